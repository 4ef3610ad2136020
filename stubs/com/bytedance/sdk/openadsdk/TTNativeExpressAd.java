// Stand-in for com.bytedance.sdk.openadsdk.TTNativeExpressAd of the Pangle/CSJ ad SDK (not served).
// The stand-in never fills a banner request, so no instance is ever made.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * A loaded express (banner) ad.
 */
public interface TTNativeExpressAd {
    View getExpressAdView();

    void render();
}
