// Stand-in for com.bytedance.sdk.openadsdk.TTAdManager of the Pangle/CSJ ad SDK (not served).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Hands out ad loaders; got from {@link TTAdSdk#getAdManager()}.
 */
public final class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
