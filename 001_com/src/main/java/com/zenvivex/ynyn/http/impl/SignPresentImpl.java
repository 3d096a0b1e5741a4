/*
 * Fetches the sign-in state and submits a sign-in through AppPresent, reporting to a SignView.
 * Both methods use the same callback shape. HTTP 200 passes the converted body to getSign or
 * addSign, and another status passes the error body's "message" to onError. An exception or
 * failure passes net_request_fail.
 */
package com.zenvivex.ynyn.http.impl;

import android.content.Context;
import android.util.Log;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.SignBean;
import com.zenvivex.ynyn.bean.SignResult;
import com.zenvivex.ynyn.http.iview.SignView;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignPresentImpl {

    private Context context;
    private SignView signView ;


    public SignPresentImpl(Context context, SignView signView) {
        this.context = context;
        this.signView = signView;
    }

    /**
     * Calls AppPresent.getSignSate, which builds its Authorization header from the stored JWT.
     */
    public void getSignState(){
        AppPresent.getInstance().getSignSate().enqueue(new Callback<SignBean>() {
            @Override
            public void onResponse(Call<SignBean> call, Response<SignBean> response) {
                try{
                    if(response.code()==200){
                        // The log calls toString() on the body, so a null body throws here and the
                        // catch reports the generic error before getSign runs.
                        Log.i("ynyn_video","get sign result is :"+response.body().toString());
                        signView.getSign(response.body());
                    }else{
                        // Every status other than exactly 200 lands here; reading errorBody
                        // consumes it.
                        JSONObject value = new JSONObject(response.errorBody().string());
                        signView.onError(value.getString("message"));
                    }
                }catch (Exception e){
                    // Exceptions are printed and reported to the view as a request failure.
                    e.printStackTrace();
                    signView.onError(context.getResources().getString(R.string.net_request_fail));
                }
            }

            @Override
            public void onFailure(Call<SignBean> call, Throwable e) {
                signView.onError(context.getResources().getString(R.string.net_request_fail));
            }
        });

    }

    /**
     * Submits a sign-in. The result arrives as SignResult, not the SignBean used for the state
     * query.
     */
    public void addSign(){
        AppPresent.getInstance().addSign().enqueue(new Callback<SignResult>() {
            @Override
            public void onResponse(Call<SignResult> call, Response<SignResult> response) {
                try{
                    if(response.code()==200){
                        Log.i("ynyn_video","add sign result is :"+response.body().toString());
                        signView.addSign(response.body());
                    }else{
                        // An error body that is not JSON or lacks "message" throws, and the catch
                        // turns that into the generic message.
                        JSONObject value = new JSONObject(response.errorBody().string());
                        signView.onError(value.getString("message"));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    signView.onError(context.getResources().getString(R.string.net_request_fail));
                }
            }

            @Override
            public void onFailure(Call<SignResult> call, Throwable e) {
                // Transport failures and body conversion errors end here with the generic message.
                signView.onError(context.getResources().getString(R.string.net_request_fail));
            }
        });

    }



}
