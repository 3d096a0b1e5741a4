/*
 * Requests the friend list through the RetrofitHelper inherited from BasePresent and reports
 * failures to a FriendView. On success the body is only logged, and the view gets no data. The
 * view is called only through onError: with the API error text, or with the generic string after a
 * read or transport failure.
 */
package com.zenvivex.ynyn.http.impl;

import android.content.Context;
import android.util.Log;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.base.BasePresent;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.http.callback.ProgressCallBack;
import com.zenvivex.ynyn.http.iview.FriendView;

import java.io.IOException;

import okhttp3.ResponseBody;

public class FriendPresentImpl extends BasePresent{
    private FriendView friendView ;


    public FriendPresentImpl(Context context, RetrofitHelper help, FriendView friendView) {
        super(help, context);
        this.friendView = friendView;
    }

    public void getFriendList(){
        retrofitHelper.getFriendList().enqueue(new ProgressCallBack<ResponseBody>(context) {
            @Override
            public void onSuccess(int statusCode,ResponseBody response) {
                try {
                    // string() consumes the body. An IOException is printed and the view gets the
                    // generic request-failed string.
                    Log.e("网络链接", "friend list result is :" +response.string());
                } catch (IOException e) {
                    e.printStackTrace();
                    friendView.onError(context.getResources().getString(R.string.net_request_fail));
                }
            }

            @Override
            public void onError(int errorCode, String error) {
                // The error text from ProgressCallBack reaches the view unchanged, and errorCode
                // is not used.
                friendView.onError(error);
            }

            @Override
            public void onFail(Throwable e) {
                // Transport failures map to the generic net_request_fail string.
                friendView.onError(context.getResources().getString(R.string.net_request_fail));
            }
        });
    }
}
