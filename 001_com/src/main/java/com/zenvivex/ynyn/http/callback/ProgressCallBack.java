/*
 * Base Retrofit callback that pairs a request with a loading dialog and dismisses it on either
 * outcome before calling a hook. A status-200 reply calls onSuccess with the parsed body. Any
 * other status calls onError with the "message" field of the JSON error body. Transport failures,
 * and exceptions raised while handling a reply, call onFail.
 */
package com.zenvivex.ynyn.http.callback;

import android.content.Context;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.widget.LoadingDialog;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 自定义网络请求返回值的 回调  带进度条
 */

public abstract class ProgressCallBack<T> implements Callback<T> {

    private LoadingDialog dialog;
    private Context context;

    /**
     * LoadingDialog shows itself when created here; the response and failure paths below dismiss it.
     */
    public ProgressCallBack(Context context) {
        this.context = context;
        dialog = new LoadingDialog(context);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Only 200 counts as success. Other 2xx codes, such as 204, have no error body, so
            // they throw in the error branch and end up in onFail.
            if (response.code() == 200) {
                onSuccess(response.code(), response.body());
            } else {
                // For example, a 404 with the body {"message":"no user"} calls onError(404, "no
                // user"). A body that is not JSON, or that lacks "message", throws JSONException
                // and goes to onFail.
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                onError(response.code(), jsonObject.getString("message"));
            }
        } catch (Exception e) {
            // This also catches exceptions thrown by a subclass's onSuccess or onError, so those
            // failures surface through onFail.
            onFail(e);
            MyLog.i("ynyn_video", "网络请求时捕获到的异常信息：" + e.toString());
        }

    }


    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (dialog != null) {
            dialog.dismiss();
        }
        onFail(t);
    }

    /**
     * 获取到 对应的 code  message
     */
    public abstract void onError(int code, String message);

    /**
     * 请求失败或处理异常
     */
    public abstract void onFail(Throwable t);

    public abstract void onSuccess(int code, T t);

}
