// Stand-in for com.bytedance.sdk.openadsdk.TTAdNative of the Pangle/CSJ ad SDK (not served).
// Every request answers "no fill" at once through its failure callback; nothing is fetched or shown.
package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * Loads splash, banner and full-screen ads.
 */
public final class TTAdNative {
    /** Error code of a request that got no ad. */
    static final int NO_FILL = 20001;
    static final String NO_FILL_MESSAGE = "no fill";

    TTAdNative() {
    }

    /** timeout is in milliseconds. */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        listener.onSplashLoadFail(new CSJAdError(NO_FILL, NO_FILL_MESSAGE));
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        listener.onError(NO_FILL, NO_FILL_MESSAGE);
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        listener.onError(NO_FILL, NO_FILL_MESSAGE);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }
}
