// Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk of the Pangle/CSJ ad SDK (not served).
// Init always succeeds; nothing is fetched.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Entry point of the ad SDK: init, start and the ad manager.
 */
public final class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    /** Accepts the config; the stand-in keeps nothing. */
    public static void init(Context context, TTAdConfig config) {
    }

    /** Reports success at once, on the calling thread. */
    public static void start(Callback callback) {
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    /** Result of {@link #start(Callback)}. */
    public interface Callback {
        void success();

        void fail(int code, String message);
    }
}
