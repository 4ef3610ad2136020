/*
 * Gives banner screens one call that points the shared AdManager at this activity and then asks it
 * for a banner in each container.
 */
package phone.dazi.lianxi.ad;

import android.view.ViewGroup;

import phone.dazi.lianxi.base.BaseActivity;

/**
 * Base of the activities that show banners. The static times are shared by all ad screens and
 * reset by LauncherActivity on each fresh launch.
 */
public abstract class AdActivity extends BaseActivity {
    /** When the last full-screen ad was shown / closed, in ms since the epoch; 0 for none. */
    public static long lastAdShowTime;
    public static long lastAdCloseTime;
    public static boolean firstLaunch;

    /** Requests a banner into each non-null container, unless ads or banners are off. */
    protected void loadBanner(ViewGroup... containers) {
        AdManager adManager = AdManager.getInstance();
        // Set before loading, because AdManager holds the activity only weakly and skips the
        // request when it has none.
        adManager.setActivity(this);
        for (ViewGroup container : containers) {
            adManager.loadBanner(container);
        }
    }
}
