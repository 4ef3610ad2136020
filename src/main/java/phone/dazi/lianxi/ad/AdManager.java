/*
 * A single shared instance takes the current activity through setActivity(). loadBanner() then
 * checks its own switch and AdConfig's, sizes a 600:150 express slot from the screen width, and
 * fills the container in the SDK callback. Callers set the activity right before each load, so the
 * last screen to ask is the one used. The enabled flag belongs to the instance and nothing here
 * sets it back.
 */
package phone.dazi.lianxi.ad;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Loads banners for AdActivity and AdFragment into the current activity. setEnabled(false) stops
 * all later banner requests.
 */
public class AdManager {
    private static final String TAG = "AdManager";
    /**
     * Created eagerly; getInstance() always returns this object.
     */
    private static final AdManager INSTANCE = new AdManager();

    /** Weak, so the shared instance does not keep a finished activity alive. */
    private WeakReference<Activity> activity = new WeakReference<>(null);
    private boolean enabled = true;

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** The activity banners are requested for. */
    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Requests one banner into container. Does nothing when this manager is disabled, ads or
     * banners are off, container is null or no activity is set. On a fill the container's views
     * are replaced by the banner.
     */
    void loadBanner(ViewGroup container) {
        // Read once so that the checks and the request use the same activity.
        Activity host = activity.get();
        if (!enabled || AdConfig.closeAd || AdConfig.bannerDisabled || container == null || host == null) {
            return;
        }
        // The banner spans the screen width at the code id's 600:150 ratio.
        float width = ScreenUtils.getExpressWidth(host);
        // For a screen 360 dp wide the slot is 360 x 90 dp, from 360 * 150 / 600.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId600x150())
                .setExpressViewAcceptedSize(width, width * 150 / 600)
                .build();
        AdManager2.getAdManager().createAdNative(host).loadBannerExpressAd(adSlot,
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        Log.i(TAG, "banner: " + code + " " + message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // An empty fill leaves the container's current views as they are.
                        if (ads == null || ads.isEmpty()) {
                            return;
                        }
                        TTNativeExpressAd ad = ads.get(0);
                        // Clearing first keeps one banner per container when loadBanner runs for
                        // it again.
                        container.removeAllViews();
                        container.addView(ad.getExpressAdView());
                        ad.render();
                    }
                });
    }
}
