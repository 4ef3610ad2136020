// Stand-in for com.bytedance.sdk.openadsdk.CSJAdError of the Pangle/CSJ ad SDK (not served).
package com.bytedance.sdk.openadsdk;

/**
 * Why a splash request or render failed.
 */
public class CSJAdError {
    private final int code;
    private final String message;

    CSJAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
