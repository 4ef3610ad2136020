// Stand-in for com.bytedance.sdk.openadsdk.AdSlot of the Pangle/CSJ ad SDK (not served).
package com.bytedance.sdk.openadsdk;

/**
 * Describes one ad request; the stand-in fills no request, so the values are not kept.
 */
public final class AdSlot {
    private AdSlot() {
    }

    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        /** Size in dp. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        /** Size in px. */
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
