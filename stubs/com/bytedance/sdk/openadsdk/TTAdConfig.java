// Stand-in for com.bytedance.sdk.openadsdk.TTAdConfig of the Pangle/CSJ ad SDK (not served).
package com.bytedance.sdk.openadsdk;

/**
 * SDK settings passed to {@link TTAdSdk#init}; the stand-in reads none of them.
 */
public final class TTAdConfig {
    private TTAdConfig() {
    }

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
