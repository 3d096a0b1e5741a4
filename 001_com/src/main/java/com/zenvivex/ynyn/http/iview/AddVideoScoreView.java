/*
 * Callback interface with two results: a GDPScore object and a VideoAwardTimes object.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.GDPScore;
import com.zenvivex.ynyn.bean.VideoAwardTimes;

public interface AddVideoScoreView extends BaseView {
    void getVideoScore(GDPScore gdpScore);

    void getTimes(VideoAwardTimes videoAwardTimes);
}
