// Stand-in for the ObvaDex ad SDK (com.obvadex.b.main.info.ObvaDexAD): the settings of one ad request.
package com.obvadex.b.main.info;

import android.view.ViewGroup;

public class ObvaDexAD {
    private String positionId;
    private int expressViewWidth;
    private float expressViewHeight;
    private ViewGroup view;
    private int adCount = 1;
    private int rewardOrientation;

    public ViewGroup getView() {
        return view;
    }

    public int getAdCount() {
        return adCount;
    }

    public static class Builder {
        private final ObvaDexAD ad = new ObvaDexAD();

        public Builder setPositionid(String positionId) {
            ad.positionId = positionId;
            return this;
        }

        public Builder setExpressViewWidth(int width) {
            ad.expressViewWidth = width;
            return this;
        }

        public Builder setExpressViewHeight(float height) {
            ad.expressViewHeight = height;
            return this;
        }

        public Builder setView(ViewGroup view) {
            ad.view = view;
            return this;
        }

        public Builder setAdCount(int adCount) {
            ad.adCount = adCount;
            return this;
        }

        public Builder setRewardOrientation(int orientation) {
            ad.rewardOrientation = orientation;
            return this;
        }

        public ObvaDexAD build() {
            return ad;
        }
    }
}
