/*
 * Uploads a video and loads the user's tag list through the RetrofitHelper inherited from
 * BasePresent, reporting to an UpLoadView. Successful bodies are read as text. The upload result
 * goes to the view as the raw string, while the tag list is parsed into LabelBean items first.
 * Read failures are routed to onFail, so they share the generic net_request_fail message with
 * transport failures.
 */
package com.zenvivex.ynyn.http.impl;

import android.content.Context;
import android.util.Log;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.base.BasePresent;
import com.zenvivex.ynyn.bean.LabelBean;
import com.zenvivex.ynyn.bean.UpLoadVideoBean;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.http.callback.ProgressCallBack;
import com.zenvivex.ynyn.http.iview.UpLoadView;
import com.zenvivex.ynyn.utils.GsonUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class UploadPresentImpl extends BasePresent {
    private UpLoadView upLoadView;

    public UploadPresentImpl(Context context, RetrofitHelper help, UpLoadView upLoadView) {
        super(help, context);
        this.upLoadView = upLoadView;
    }

    public void uploadVideo(UpLoadVideoBean bean) {
        // The bean goes to RetrofitHelper as is; this method adds no headers or signing itself.
        retrofitHelper.getUpLoadVideo(bean).enqueue(new ProgressCallBack<ResponseBody>(context) {
            @Override
            public void onSuccess(int statusCode,ResponseBody response) {
                try {
                    String resultStr = response.string();
                    Log.e("网络链接", "result is :" + resultStr);
                    upLoadView.uploadResult(resultStr);
                } catch (IOException e) {
                    // Calling this callback's own onFail keeps the read-error handling in one
                    // place.
                    onFail(e);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                upLoadView.onError(error);
            }

            @Override
            public void onFail(Throwable e) {
                upLoadView.onError(context.getResources().getString(R.string.net_request_fail));
            }
        });
    }


    public void getUserTagList(){
        // The stored JWT is passed to RetrofitHelper as stored, whereas AppPresent first wraps it
        // with JwtUtil.getRequest.
        retrofitHelper.getUserTagList(SharedPreferenceUtil.getJWT()).enqueue(new ProgressCallBack<ResponseBody>(context) {
            @Override
            public void onSuccess(int statusCode,ResponseBody response) {
                try {
                    String resultStr = response.string();
                    Log.e("网络链接", "result is :" + resultStr);
                    // The catch covers only IOException; how malformed text is handled is up to
                    // GsonUtil.
                    List<LabelBean> list = GsonUtil.praseJsonToList(resultStr, LabelBean.class);
                    upLoadView.getTagList(list);
                } catch (IOException e) {
                    onFail(e);
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                // Only the message reaches the view, and errorCode is not used.
                upLoadView.onError(error);
            }

            @Override
            public void onFail(Throwable e) {
                upLoadView.onError(context.getResources().getString(R.string.net_request_fail));
            }
        });
    }
}
