/*
 * Walks the app's start-up path under Robolectric: StartActivity's consent dialog,
 * LauncherActivity's config request to AppBackend, and MainActivity's four tabs. Each step takes
 * the intent the previous activity started and builds the next activity from it, and the first
 * test prints what each screen shows. LauncherActivity sets AdConfig.closeAd and the splash code
 * id, which are static. So resetAdConfig clears them before each test, and stopBackend shuts down
 * whichever server ran afterwards. Other tests cover refusing consent, remembered consent, a
 * channel value that turns ads off, and a backend that only answers with errors.
 */
package phone.dazi.lianxi.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import phone.dazi.lianxi.MainActivity;
import phone.dazi.lianxi.R;
import phone.dazi.lianxi.TestSupport;
import phone.dazi.lianxi.ad.AdConfig;
import server.AppBackend;

/**
 * Jobs 1-3: consent, splash against the backend stand-in, main screen. The first test is the
 * README's start command: it prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private AppBackend backend;
    /**
     * A raw server that answers 500 to every request, used only by the failing-backend test.
     */
    private HttpServer down;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void resetAdConfig() {
        // These statics would otherwise keep values set by LauncherActivity in an earlier test and
        // hide whether this run set them.
        AdConfig.closeAd = false;
        AdConfig.setSplashCodeId(null);
    }

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
        if (down != null) {
            down.stop(0);
        }
    }

    @Test
    public void agreeLeadsThroughSplashToMainScreen() throws Exception {
        backend = TestSupport.startBackend(AppBackend.DEFAULT_DATA_FILE);
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        String dialog = TestSupport.latestDialogText();
        System.out.println("== StartActivity, consent dialog:\n" + dialog);
        assertTrue(dialog.contains("隐私政策") && dialog.contains("用户协议"));
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        // Agreeing finishes StartActivity and starts LauncherActivity, whose intent is taken next.
        assertTrue(start.isFinishing());

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        TextView record = launcher.findViewById(R.id.tv_record_number);
        // The record number comes from the backend asynchronously, so non-empty text shows that
        // the response has been handled.
        TestSupport.idleUntil(() -> record.getText().length() > 0);
        System.out.println("== LauncherActivity, record number: " + record.getText());
        assertEquals("京ICP备00000000号-1", record.getText().toString());
        // The splash code id and the open ad flag both come from the default data file.
        assertEquals("887000001", AdConfig.getSplashCodeId());
        assertFalse(AdConfig.closeAd);

        // LauncherActivity starts MainActivity only after the config step, so the test waits for
        // it.
        TestSupport.idleUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Intent main = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        QMUITabSegment tabs = mainActivity.findViewById(R.id.tabSegment);
        QMUIViewPager pager = mainActivity.findViewById(R.id.viewPager);
        String[] titles = {"打字练习", "学习教程", "新华字典", "汉字转拼音"};
        String[] pages = {"HomeFrament", "Tab2Frament", "Tab3Frament", "Tab4Fragment"};
        assertEquals(4, tabs.getTabCount());
        System.out.println("== MainActivity, tabs:");
        for (int i = 0; i < 4; i++) {
            // Casting to FragmentPagerAdapter lets the test ask for each page's fragment class by
            // position.
            String page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass().getSimpleName();
            System.out.println(tabs.getTab(i).getText() + " -> " + page);
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
            assertEquals(pages[i], page);
        }
    }

    @Test
    public void disagreeFinishesAndConsentSkipsDialogLater() {
        StartActivity first = Robolectric.setupActivity(StartActivity.class);
        // Refusing finishes the screen without starting anything.
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意");
        assertTrue(first.isFinishing());
        assertNull(shadowOf(first).getNextStartedActivity());

        StartActivity agree = Robolectric.setupActivity(StartActivity.class);
        TestSupport.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        // Dialogs are counted after agreeing; the third StartActivity must add none, because
        // consent is remembered, and must go straight to LauncherActivity.
        int dialogs = ShadowDialog.getShownDialogs().size();
        StartActivity again = Robolectric.setupActivity(StartActivity.class);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals("", TestSupport.latestDialogText());
        assertTrue(again.isFinishing());
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void channelValue31ClosesAds() throws Exception {
        File data = tmp.newFile("data.json");
        String json = new String(Files.readAllBytes(Paths.get(AppBackend.DEFAULT_DATA_FILE)), StandardCharsets.UTF_8);
        // Changes one channel value from 3.0 to 3.1 in a temporary copy of the default data; the
        // launcher then closes ads but keeps the same splash code id.
        Files.write(data.toPath(), json.replace("\"vivo\": \"3.0\"", "\"vivo\": \"3.1\"").getBytes(StandardCharsets.UTF_8));
        backend = TestSupport.startBackend(data.getPath());
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        TestSupport.idleUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertTrue(AdConfig.closeAd);
        assertEquals("887000001", AdConfig.getSplashCodeId());
        assertEquals(MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backendDownThreeTriesThenMainAndBroughtToFrontFinishes() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        down = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        down.createContext("/", exchange -> {
            requests.incrementAndGet();
            // A length of -1 sends no body, so every request fails with status 500.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        down.start();
        // The server's port goes into the http.proxyPort system property; the test then expects
        // exactly three requests to reach this server.
        System.setProperty("http.proxyPort", String.valueOf(down.getAddress().getPort()));

        // An intent flagged as brought to front makes LauncherActivity finish at once, and the
        // last assert shows it started nothing.
        Intent front = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        LauncherActivity extra = Robolectric.buildActivity(LauncherActivity.class, front).setup().get();
        assertTrue(extra.isFinishing());

        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        TestSupport.idleUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        // Three failed requests come before LauncherActivity moves on to MainActivity anyway.
        assertEquals(3, requests.get());
        assertNull(shadowOf(extra).getNextStartedActivity());
    }
}
