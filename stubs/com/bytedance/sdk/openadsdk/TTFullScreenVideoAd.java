// Stand-in for com.bytedance.sdk.openadsdk.TTFullScreenVideoAd of the Pangle/CSJ ad SDK (not served).
// The stand-in never fills a full-screen request, so no instance is ever made.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * A loaded full-screen (interstitial) ad.
 */
public interface TTFullScreenVideoAd {
    void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);

    void showFullScreenVideoAd(Activity activity);

    interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }
}
