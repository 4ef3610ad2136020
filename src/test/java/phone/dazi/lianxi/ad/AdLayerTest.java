/*
 * Checks the ad step in front of a tab fragment's action, and that the personal recommendation
 * switch is stored. With ads on but no fill, and again with ads off, a click on the Tab4Fragment
 * top-bar button must start SettingActivity exactly once. The switch test turns the switch off in
 * one SettingActivity and expects a new instance to show the off icon.
 */
package phone.dazi.lianxi.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import phone.dazi.lianxi.R;
import phone.dazi.lianxi.TestSupport;
import phone.dazi.lianxi.activty.SettingActivity;
import phone.dazi.lianxi.fragment.Tab4Fragment;

/** Issue 3: the tab fragments' ad step and the stored recommendation switch. */
@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    @Before
    public void adsOn() {
        // closeAd is static, so resetting it keeps values left by other tests out of these.
        AdConfig.closeAd = false;
    }

    @Test
    public void showAdWithoutAdRunsPendingHookOnce() {
        Tab4Fragment tab = new Tab4Fragment();
        AppCompatActivity host = TestSupport.host(tab);
        for (boolean closeAd : new boolean[] {false, true}) {
            AdConfig.closeAd = closeAd; // no fill from the ad SDK, then ads off
            tab.getView().findViewById(R.id.topbar_image_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The hook must start SettingActivity in both passes of the loop.
            assertEquals(SettingActivity.class.getName(),
                    shadowOf(host).getNextStartedActivity().getComponent().getClassName());
            // A second take returns null, which shows that the hook ran once per click and not
            // twice.
            assertNull(shadowOf(host).getNextStartedActivity());
        }
    }

    @Test
    public void recommendationSwitchSurvivesNewScreen() {
        SettingActivity first = Robolectric.setupActivity(SettingActivity.class);
        ImageView icon = first.findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.ic_switch_on, shadowOf(icon.getDrawable()).getCreatedFromResId());
        icon.performClick();
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // Once the first screen has finished, only stored state can carry the setting over to the
        // second.
        first.finish();

        SettingActivity again = Robolectric.setupActivity(SettingActivity.class);
        ImageView stored = again.findViewById(R.id.qib_user_notice);
        assertEquals(R.mipmap.ic_switch_off, shadowOf(stored.getDrawable()).getCreatedFromResId());
    }
}
