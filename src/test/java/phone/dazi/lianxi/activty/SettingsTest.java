/*
 * Exercises the settings screens. It checks which rows start which activities with which "type"
 * extra, and the recommendation switch's icon, stored flag and toast. It also covers how the
 * privacy page chooses between the server and the bundled asset, the feedback input checks, and
 * the about, mine and settings fragment screens. click() and assertOpens() work as a pair: a click
 * runs the main looper and takes the next started intent, and assertOpens checks its class name
 * and "type" extra. AdConfig.recordNumber is static and shared, so each test instance saves it and
 * tearDown restores it and stops any backend.
 */
package phone.dazi.lianxi.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;


import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.TestSupport;
import phone.dazi.lianxi.ad.AdConfig;
import phone.dazi.lianxi.ad.AdManager2;
import phone.dazi.lianxi.fragment.SettingFragment;
import server.AppBackend;

/** Jobs 11-16: settings, privacy policy / user agreement, feedback, about, personal centre, settings fragment. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private AppBackend backend;
    /**
     * JUnit creates a new instance for each test, so this captures the value before that test
     * changes it.
     */
    private final String recordNumber = AdConfig.recordNumber;

    @After
    public void tearDown() {
        AdConfig.recordNumber = recordNumber;
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void settingRowsOpenScreensAndSwitchFlips() {
        SettingActivity setting = Robolectric.setupActivity(SettingActivity.class);
        View root = setting.getWindow().getDecorView();
        // Type 0 opens the privacy policy and type 1 opens the user agreement, the same order that
        // assertLoads indexes its pages and titles by.
        assertOpens(click(setting, root, R.id.ll_private_manager), PrivacyActivity.class, 0);
        assertOpens(click(setting, root, R.id.ll_user_privacy), PrivacyActivity.class, 1);
        assertOpens(click(setting, root, R.id.ll_advice), FeedbackActivity.class, -1);

        ImageView notice = setting.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility()); // channel vivo
        // The switch starts on; each click swaps the icon resource, flips AdManager2's stored flag
        // and shows a toast, so two clicks bring it back to where it began.
        assertEquals(0x7f0c0027, shadowOf(notice.getDrawable()).getCreatedFromResId());
        click(setting, root, R.id.qib_user_notice);
        assertEquals(0x7f0c0026, shadowOf(notice.getDrawable()).getCreatedFromResId());
        assertFalse(AdManager2.isPersonalRecommendEnabled());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        click(setting, root, R.id.qib_user_notice);
        assertEquals(0x7f0c0027, shadowOf(notice.getDrawable()).getCreatedFromResId());
        assertTrue(AdManager2.isPersonalRecommendEnabled());
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyLoadsServerPageElseLocalAsset() throws Exception {
        // Starting the backend and stopping it at once makes every request to it fail, so both
        // pages must fall back to the bundled asset.
        backend = TestSupport.startBackend(AppBackend.DEFAULT_DATA_FILE);
        backend.stop(); // the stand-in is down
        assertLoads("file:///android_asset/");
        File data = tmp.newFile("no-policies.json");
        // With empty packages and policies, the backend has no policy for this app, which must
        // also lead to the asset pages.
        Files.writeString(data.toPath(), "{\"packages\":{},\"policies\":{}}");
        backend = TestSupport.startBackend(data.getPath()); // unknown umengid: code 404
        assertLoads("file:///android_asset/");
        backend.stop();
        backend = TestSupport.startBackend(AppBackend.DEFAULT_DATA_FILE);
        // Only the full data file gives server pages, loaded over plain http.
        assertLoads("http://");
    }

    @Test
    public void feedbackNeedsText() {
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        EditText content = feedback.findViewById(R.id.et_content);
        click(feedback, feedback.getWindow().getDecorView(), R.id.tv_commit);
        assertEquals("请输入您的反馈建议", ShadowToast.getTextOfLatestToast());
        // Empty input only shows a toast, and the screen stays open.
        assertFalse(feedback.isFinishing());
        content.setText("很好用");
        click(feedback, feedback.getWindow().getDecorView(), R.id.tv_commit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit clears the field and finishes the activity.
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutMineAndSettingFragment() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertEquals("关于我们", TestSupport.title(about));
        assertEquals("V3.1", ((TextView) about.findViewById(R.id.version)).getText().toString());

        MineActivity mine = Robolectric.setupActivity(MineActivity.class);
        View root = mine.getWindow().getDecorView();
        assertOpens(click(mine, root, R.id.feedback), FeedbackActivity.class, -1);
        assertOpens(click(mine, root, R.id.policy), PrivacyActivity.class, 1);
        assertOpens(click(mine, root, R.id.layoutPrivacy), PrivacyActivity.class, 0);

        // This is set before the fragment is built so that its view reads this value; tearDown
        // restores the saved one.
        AdConfig.recordNumber = "京ICP备12345678号-2";
        SettingFragment fragment = new SettingFragment();
        AppCompatActivity host = TestSupport.host(fragment);
        View page = fragment.getView();
        assertEquals("京ICP备12345678号-2", ((TextView) page.findViewById(R.id.tv_record_number)).getText().toString());
        assertOpens(click(host, page, R.id.ll_advice), FeedbackActivity.class, -1);
        assertOpens(click(host, page, R.id.ll_user_privacy), PrivacyActivity.class, 1);
        assertOpens(click(host, page, R.id.ll_private_manager), PrivacyActivity.class, 0);
    }

    /** Opens PrivacyActivity with type 0 and 1; each loads its page under prefix and shows its title. */
    private static void assertLoads(String prefix) {
        // Both arrays are indexed by the type extra: index 0 is the policy and index 1 is the
        // agreement.
        String[] pages = {"/privacy_policy.html", "/user_agreement.html"};
        String[] titles = {"隐私政策", "用户协议"};
        for (int type = 0; type < 2; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
            PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            WebView web = privacy.findViewById(R.id.webView);
            // The URL can be chosen after an asynchronous request, so the test waits until the
            // shadow WebView has logged a load.
            TestSupport.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
            String url = shadowOf(web).getLastLoadedUrl();
            assertTrue(url, url.startsWith(prefix) && url.endsWith(pages[type]));
            assertEquals(titles[type], TestSupport.title(privacy));
            // Running pending main-looper work first means that a loading dialog, if one was
            // shown, has had its chance to close before the check.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(TestSupport.latestDialogText().contains("加载中"));
        }
    }

    /** Clicks the view id under root, runs the looper, and returns the activity host started, if any. */
    private static Intent click(Activity host, View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each click is checked only
        // against what it started itself; it returns null if nothing started.
        return shadowOf(host).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, Class<?> screen, int type) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A missing "type" extra reads as -1, so passing -1 asserts that the screen was opened
        // without one.
        assertEquals(type, intent.getIntExtra("type", -1));
    }
}
