package com.zenvivex.ynyn.module.home;

/**
 * 当前是否在播放广告或者视频
 **/
public interface PlayingStatusView {
    /**
     * 是否正在播放广告或普通播放视频
     *
     * @return 如果正在播放，返回true，反之，false
     */
    boolean isPlayingAdOrVideo();
}
