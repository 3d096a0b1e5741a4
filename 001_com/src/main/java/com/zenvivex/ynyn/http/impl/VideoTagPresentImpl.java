/*
 * Loads the video tag list through the RetrofitHelper inherited from BasePresent and hands it to a
 * VideoTagView as VideoTagBean items. API errors pass their message to the view. Transport and
 * read failures pass the generic net_request_fail string.
 */
package com.zenvivex.ynyn.http.impl;

import android.content.Context;
import android.util.Log;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.base.BasePresent;
import com.zenvivex.ynyn.bean.VideoTagBean;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.http.callback.ProgressCallBack;
import com.zenvivex.ynyn.http.iview.VideoTagView;
import com.zenvivex.ynyn.utils.GsonUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class VideoTagPresentImpl extends BasePresent{
    private VideoTagView videoTagView ;
    public VideoTagPresentImpl(Context context, RetrofitHelper help, VideoTagView videoTagView) {
        super(help, context);
        this.videoTagView = videoTagView;
    }

    public void getVideoTagList(){
        retrofitHelper.getVideoTagList().enqueue(new ProgressCallBack<ResponseBody>(context) {
            @Override
            public void onSuccess(int statusCode,ResponseBody response) {
                try {
                    // string() consumes the body, so the text is kept for both parsing and the
                    // log.
                    String resultStr = response.string();
                    // Parsing comes first, so the log line runs only after GsonUtil returns.
                    List<VideoTagBean> list = GsonUtil.praseJsonToList(resultStr, VideoTagBean.class);
                    Log.e("ynyn_video", "video tag result is :" + resultStr);
                    videoTagView.getTagList(list);
                } catch (IOException e) {
                    // A read failure is printed and the view gets the generic request-failed string.
                    e.printStackTrace();
                    videoTagView.onError(context.getResources().getString(R.string.net_request_fail));
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                // The error text reaches the view unchanged, and errorCode is not used.
                videoTagView.onError(error);
            }

            @Override
            public void onFail(Throwable e) {
                // Transport failures map to the same generic message used for read errors above.
                videoTagView.onError(context.getResources().getString(R.string.net_request_fail));
            }
        });
    }

}
