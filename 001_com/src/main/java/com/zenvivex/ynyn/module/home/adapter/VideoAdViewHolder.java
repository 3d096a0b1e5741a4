/*
 * Holds one feed row that shows an express ad view inside its FrameLayout container.
 */
package com.zenvivex.ynyn.module.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zenvivex.ynyn.R;

/**
 * 视频广告界面
 */
class VideoAdViewHolder extends RecyclerView.ViewHolder {
    private FrameLayout layoutAd;

    VideoAdViewHolder(View itemView) {
        super(itemView);
        layoutAd = itemView.findViewById(R.id.layout_adv);
    }

    /**
     * 显示广告页面
     *
     * @param nativeExpressAd 穿山甲广告对象
     */
    void updateViewData(TTNativeExpressAd nativeExpressAd) {
        // A null ad, or a layout without the container, leaves the row as it is.
        if (nativeExpressAd != null) {
            if (layoutAd == null) {
                return;
            }
            // The ad fills the container's width and takes its own height.
            FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // The ad is attached unless the holder already shows this same ad. A different ad
            // replaces the one shown.
            View adView = nativeExpressAd.getExpressAdView();
            if (layoutAd.getChildAt(0) != adView) {
                layoutAd.removeAllViews();
                // An ad view still attached to another FrameLayout is detached first, because
                // Android's addView throws for a child that already has a parent. A parent of any
                // other type is not detached.
                ViewParent parent = adView.getParent();
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(adView);
                }
                layoutAd.addView(adView, adLayoutParams);
            }
        }
    }
}
