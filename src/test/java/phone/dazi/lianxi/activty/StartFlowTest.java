package phone.dazi.lianxi.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.After;
import org.junit.Test;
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

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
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
        assertTrue(start.isFinishing());

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, next).setup().get();
        TextView record = launcher.findViewById(R.id.tv_record_number);
        TestSupport.idleUntil(() -> record.getText().length() > 0);
        System.out.println("== LauncherActivity, record number: " + record.getText());
        assertEquals("京ICP备00000000号-1", record.getText().toString());
        assertEquals("887000001", AdConfig.getSplashCodeId());
        assertFalse(AdConfig.closeAd);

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
            String page = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getClass().getSimpleName();
            System.out.println(tabs.getTab(i).getText() + " -> " + page);
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
            assertEquals(pages[i], page);
        }
    }
}
