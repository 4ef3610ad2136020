/*
 * Subclasses record what a tap should do, call showAd(), and put the work in applyPendingState().
 * showAd() decides whether that runs at once or after a full-screen ad. Ad timestamps land in
 * AdActivity's static fields, which the activity-side ad code shares. loadBannerAd() is the
 * fragment counterpart of AdActivity.loadBanner and uses the host activity kept in onAttach.
 */
package phone.dazi.lianxi.ad;

import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import phone.dazi.lianxi.base.BaseFragment;

/**
 * Base of the tab fragments: a banner, and a full-screen ad before each tap's action. A tap records
 * what to do and calls showAd(); applyPendingState() does it once the ad is over.
 */
public abstract class AdFragment extends BaseFragment {
    private static final String TAG = "AdFragment";

    /** Requests a banner into container, unless ads or banners are off. */
    protected void loadBannerAd(ViewGroup container) {
        AdManager adManager = AdManager.getInstance();
        // activity is set only in onAttach, so banners must be requested from an attached
        // fragment.
        adManager.setActivity(activity);
        adManager.loadBanner(container);
    }

    /**
     * Shows a full-screen ad, then runs applyPendingState() once: when the ad closes, or at once
     * when ads are off or no ad is filled.
     */
    protected void showAd() {
        if (AdConfig.closeAd) {
            applyPendingState();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getDialogCodeId())
                .build();
        AdManager2.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot,
                new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // A failed load still runs the pending action, so an ad error never
                        // swallows the tap.
                        Log.i(TAG, "full-screen ad: " + code + " " + message);
                        applyPendingState();
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        ad.setFullScreenVideoAdInteractionListener(
                                new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                                    @Override
                                    public void onAdShow() {
                                        // Recorded here on show, and below on close, in wall-clock
                                        // ms into the shared AdActivity fields.
                                        AdActivity.lastAdShowTime = System.currentTimeMillis();
                                    }

                                    @Override
                                    public void onAdClose() {
                                        AdActivity.lastAdCloseTime = System.currentTimeMillis();
                                        // The pending action runs only after the user closes the
                                        // ad, not when it starts.
                                        applyPendingState();
                                    }
                                });
                        // The listener is attached before showing so that onAdShow is not missed.
                        ad.showFullScreenVideoAd(activity);
                    }
                });
    }

    /** Does what the last tap asked for; called by showAd() once the ad is over. */
    protected void applyPendingState() {
    }
}
