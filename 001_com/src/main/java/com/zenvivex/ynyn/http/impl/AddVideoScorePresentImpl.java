/*
 * Runs two authorized requests built by AppPresent, the video contribution award and the award
 * count, and reports each outcome to an AddVideoScoreView. Both callbacks follow the same pattern.
 * HTTP 200 passes the converted body to the view, and any other status passes the error body's
 * "message". An exception or transport failure passes the generic net_request_fail string. context
 * comes from BasePresent and is used only to look up that string.
 */
package com.zenvivex.ynyn.http.impl;

import android.content.Context;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.base.BasePresent;
import com.zenvivex.ynyn.bean.GDPScore;
import com.zenvivex.ynyn.bean.VideoAwardTimes;
import com.zenvivex.ynyn.http.iview.AddVideoScoreView;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddVideoScorePresentImpl extends BasePresent {
    private AddVideoScoreView addVideoScoreView;

    public AddVideoScorePresentImpl(Context context, AddVideoScoreView addVideoScoreView) {
        super(context);
        this.addVideoScoreView = addVideoScoreView;
    }


    public void getVideoScore() {
        AppPresent.getInstance().addVideoScore().enqueue(new Callback<GDPScore>() {
            @Override
            public void onResponse(Call<GDPScore> call, Response<GDPScore> response) {
                try {
                    // The test is exactly 200, so a 201 or any other 2xx status takes the error
                    // branch.
                    if (response.code() == 200) {
                        // If body() is null, score.toString() throws a NullPointerException, and
                        // the catch reports the generic error instead of calling getVideoScore.
                        GDPScore score = response.body();
                        MyLog.i("ynyn_video","观看视频贡献度："+score.toString());
                        addVideoScoreView.getVideoScore(score);
                    } else {
                        // Reads the error body's "message" field. If the body is missing, is not
                        // JSON or has no "message", this throws. The catch below then logs it and
                        // reports the generic error to the view.
                        String reason = new JSONObject(response.errorBody().string()).getString("message");
                        MyLog.i("ynyn_video","观看视频贡献度，error reason is:"+reason);
                        addVideoScoreView.onError(reason);
                    }
                }catch (Exception e){
                    // Exceptions are logged and the view gets the generic error string.
                    MyLog.i("ynyn_video","观看贡献度成功的异常信息："+e.toString());
                    addVideoScoreView.onError(context.getResources().getString(R.string.net_request_fail));
                }
            }

            // Retrofit calls onFailure for transport errors and for exceptions thrown while
            // converting the body, so both end with the generic message.
            @Override
            public void onFailure(Call<GDPScore> call, Throwable e) {
                MyLog.i("ynyn_video","观看视频贡献度，fail reason is:"+e.toString());
                addVideoScoreView.onError(context.getResources().getString(R.string.net_request_fail));
            }
        });
    }

    /**
     * Same flow as getVideoScore, with a VideoAwardTimes body.
     */
    public void getTimes() {
        AppPresent.getInstance().getTimes().enqueue(new Callback<VideoAwardTimes>() {
            @Override
            public void onResponse(Call<VideoAwardTimes> call, Response<VideoAwardTimes> response) {
                try {
                    if (response.code() == 200) {
                        // body() returns the same converted object each time, so reading it here
                        // and on the next line gives one value.
                        MyLog.i("ynyn_video","获取贡献度次数："+response.body().toString());
                        addVideoScoreView.getTimes(response.body());
                    } else {
                        String reason = new JSONObject(response.errorBody().string()).getString("message");
                        MyLog.i("ynyn_video","获取贡献度次数，error reason is:"+reason);
                        addVideoScoreView.onError(reason);
                    }
                }catch (Exception e){
                    MyLog.i("ynyn_video","获取贡献度次数的异常信息："+e.toString());
                    addVideoScoreView.onError(context.getResources().getString(R.string.net_request_fail));
                }
            }

            @Override
            public void onFailure(Call<VideoAwardTimes> call, Throwable e) {
                MyLog.i("ynyn_video","获取贡献度次数，fail reason is:"+e.toString());
                addVideoScoreView.onError(context.getResources().getString(R.string.net_request_fail));
            }
        });
    }
}
