/*
 * Requests one page of the network music list and reports the outcome to MusicView. getMusicList
 * only enqueues the call, so the callback runs once the request completes. On success the raw body
 * is read as a string, parsed into a list of NetMusicBean and passed to musicView.getMusicList.
 * The onError path passes its own error text to musicView.onError, while every failure, including
 * a body that cannot be read, passes the fixed net_request_fail string instead.
 */
package com.zenvivex.ynyn.http.impl;

import android.content.Context;
import android.util.Log;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.base.BasePresent;
import com.zenvivex.ynyn.bean.NetMusicBean;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.http.callback.ProgressCallBack;
import com.zenvivex.ynyn.http.iview.MusicView;
import com.zenvivex.ynyn.utils.GsonUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 网络音乐列表
 */
public class MusicPresentImpl extends BasePresent {
    private MusicView musicView;

    public MusicPresentImpl(Context context, RetrofitHelper help, MusicView musicView) {
        super(help, context);
        this.musicView = musicView;
    }

    /**
     * Loads one page of the music list (optionally filtered by key) and hands it to MusicView.
     */
    public void getMusicList(String page, String pageSize, String key) {
        // All three arguments are strings and go to retrofitHelper unchanged; retrofitHelper and
        // context are inherited from BasePresent.
        retrofitHelper.getMusicList(page, pageSize, key).enqueue(new ProgressCallBack<ResponseBody>(context) {
            @Override
            public void onSuccess(int statusCode, ResponseBody response) {
                try {
                    // string() reads the whole body into memory, and an IOException here is
                    // treated the same as a network failure.
                    String resultStr = response.string();
                    Log.e("ynyn_video", "music list result is :" + resultStr);
                    List<NetMusicBean> list = GsonUtil.praseJsonToList(resultStr, NetMusicBean.class);
                    musicView.getMusicList(list);
                } catch (IOException e) {
                    // Routing through onFail means the view sees the generic failure message, not
                    // the exception's text.
                    onFail(e);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                musicView.onError(error);
            }

            @Override
            public void onFail(Throwable e) {
                musicView.onError(context.getResources().getString(R.string.net_request_fail));
            }
        });
    }
}
