// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.AdSlot): the settings of one ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    /**
     * The code id, user id, auto-play, deep-link and width values are stored but read by nothing
     * in this stub, whereas Pangle uses the code id to pick the ad placement to fill.
     */
    private String codeId;
    private String userId;
    private boolean autoPlay;
    private boolean supportDeepLink;
    private float expressViewWidth;
    private float expressViewHeight;
    private int adCount = 1;

    public int getAdCount() {
        return adCount;
    }

    public float getExpressViewAcceptedHeight() {
        return expressViewHeight;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setIsAutoPlay(boolean autoPlay) {
            slot.autoPlay = autoPlay;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        /** Width and height in dp. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressViewWidth = width;
            slot.expressViewHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
