/*
 * Performs password login and fetches user info through AppPresent, reporting to a LoginView. This
 * class does not extend BasePresent, so it keeps its own context and uses it only for the generic
 * error string. Login hands the raw response text to the view, while user info is parsed into a
 * UserBean first. Non-200 statuses report the error body's "message", and exceptions or transport
 * failures report net_request_fail.
 */
package com.zenvivex.ynyn.http.impl;

import android.content.Context;
import android.util.Log;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.LoginRequestBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.http.iview.LoginView;
import com.zenvivex.ynyn.utils.GsonUtil;
import com.zenvivex.ynyn.utils.TimeUtil;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPwdPresentImpl {

    private Context context;
    private LoginView loginView;

    public LoginPwdPresentImpl(Context context, LoginView loginView) {
        this.context = context;
        this.loginView = loginView;
    }

    public void loginPwd(LoginRequestBean bean) {
        // Logs the time at which the login request starts.
        Log.i("ynyn_video","登录耗时："+TimeUtil.timeStamp2Date(System.currentTimeMillis(),""));
        AppPresent.getInstance().login(bean).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        // string() can be read only once, so the text is kept in resultStr for
                        // both the log and the view.
                        String resultStr = response.body().string();
                        Log.e("网络链接", "result is :" + resultStr);
                        loginView.loginResult(resultStr);
                    } else {
                        // A missing or non-JSON error body, or one without "message", throws here
                        // and ends in the generic error below.
                        String errorMessage = new JSONObject(response.errorBody().string()).getString("message");
                        loginView.onError(errorMessage);
                    }
                }catch (Exception e){
                    // Exceptions here are logged, and the view gets a generic error.
                    MyLog.i("ynyn_video","登录异常信息："+e.toString());
                    loginView.onError(context.getResources().getString(R.string.net_request_fail));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                loginView.onError(context.getResources().getString(R.string.net_request_fail));
            }
        });
    }

    /**
     * Needs a JWT already stored in SharedPreferenceUtil, because AppPresent builds the
     * Authorization header from it.
     */
    public void getUserInfo(){
        Log.i("ynyn_video","获取用户信息");
        AppPresent.getInstance().getUserInfo().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    if (response.code() == 200) {
                        // Whatever GsonUtil throws while parsing into UserBean is caught below and
                        // reported as the generic error.
                        UserBean bean = GsonUtil.praseJsonToModel(response.body().string(),UserBean.class);
                        loginView.getUserInfo(bean);
                    } else {
                        JSONObject value = new JSONObject(response.errorBody().string());
                        loginView.onError(value.getString("message"));
                    }
                }catch (Exception e){
                    MyLog.i("ynyn_video","获取用户信息异常："+e.toString());
                    loginView.onError(context.getResources().getString(R.string.net_request_fail));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                // Transport failures and conversion errors both report the generic message.
                loginView.onError(context.getResources().getString(R.string.net_request_fail));
            }
        });
    }

}
