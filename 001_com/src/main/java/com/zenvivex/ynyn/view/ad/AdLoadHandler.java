package com.zenvivex.ynyn.view.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 广告加载处理器，由 {@link CustomAdView} 按 {@link AdType} 创建；只有 loadAdView 必须实现
 */
public interface AdLoadHandler {

    /**
     * 加载广告；返回的 view 由 CustomAdView 加入容器，返回 null 表示处理器自己填充容器
     */
    View loadAdView(Context context, ViewGroup parent);

    default void onRelease() {
    }

    default void setOnAdLoadResult(CustomAdView.OnAdLoadResult onAdLoadResult) {
    }

    default void onPause() {
    }

    default void onResume() {
    }

    default void onRetryAction() {
    }

    default void setNextAction(SpreadVideoAdLoadHandler.NextAction nextAction) {
    }

    default void showAd(View view) {
    }

    /**
     * px 转 dp
     */
    default int px2dip(Context context, int pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
