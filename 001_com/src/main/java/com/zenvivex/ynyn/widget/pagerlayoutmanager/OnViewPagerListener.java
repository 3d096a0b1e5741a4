package com.zenvivex.ynyn.widget.pagerlayoutmanager;

/**
 * @ Package Name: com.zenvivex.ynyn.widget.pagerlayoutmanager
 * @ Describe： 视频监听Interface
 */
public interface OnViewPagerListener {
    /**
     * 初始化完成
     */
    default void onInitComplete() {

    }

    /**
     * 释放监听
     *
     * @param isNext   是否上拉还是下拉
     * @param position position
     */
    default void onPageRelease(boolean isNext, int position) {

    }

    /**
     * 选中监听
     *
     * @param position position
     */
    default void onPageSelected(int position, boolean isBottom) {

    }


}
