/*
 * Base Retrofit callback for replies wrapped in BaseModel. It unwraps data for onSuccess and
 * reports other outcomes to onFailed as a single message string.
 */
package com.zenvivex.ynyn.http.callback;

import android.widget.Toast;

import com.google.gson.JsonSyntaxException;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.http.converter.ResultException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

abstract public class ResponseCallback<T> implements Callback<BaseModel<T>> {

    @Override
    public void onResponse(Call<BaseModel<T>> call, Response<BaseModel<T>> response) {
        BaseModel<T> body = response.body();
        // Retrofit gives a null body for non-2xx responses, so these show a toast and report
        // through onFailed.
        if (body != null) {
            // Success needs both a 2xx HTTP status and a numeric code of 200 inside the body. A
            // 2xx reply carrying any other code goes to checkError.
            if (response.isSuccessful() && response.body().code == 200 && body != null) {
                onSuccess(body.data);
            } else {
                checkError(response);
            }
        } else {
            Toast.makeText(MyApplication.getInstance().getApplicationContext(), "服务器异常", Toast.LENGTH_SHORT).show();
            onFailed("服务器异常");
        }
    }

    @Override
    public void onFailure(Call<BaseModel<T>> call, Throwable t) {

        // ResultException carries its own message. JsonSyntaxException means Gson could not map
        // the reply onto BaseModel<T>. Anything else, such as an I/O failure or a timeout, is
        // reported as a connection failure.
        if (t instanceof ResultException) {
            onFailed(((ResultException) t).getErrMsg());
        } else if (t instanceof JsonSyntaxException) {
            onFailed("JSON格式异常或类型转换异常");
        } else {
            onFailed("服务器连接失败");
        }
    }

    /**
     * This reads the string respCode and respMsg, not the numeric code. For E10004 neither
     * onSuccess nor onFailed runs, so the caller receives no callback at all.
     */
    private void checkError(Response<BaseModel<T>> response) {
        String code = response.body().respCode;

        //若token过期 则不提示
        if (!"E10004".equals(code)) {
            onFailed(response.body().respMsg);
        }

    }

    // 成功返回
    public abstract void onSuccess(T t);

    // 失败返回
    protected abstract void onFailed(String errMsg);

}
