/*
 * Adapts the RxJava Observer to four simpler callbacks: onBegin gets the Disposable, onData each
 * item, onError(ErrorResult) a classified failure, and onEnd the finish. Implementers write only
 * those four, because default methods route onSubscribe, onNext, onError(Throwable) and onComplete
 * to them. On failure the Throwable becomes an ErrorResult holding a numeric code, a message and
 * the original exception, and onEnd is then called, so onEnd runs after both completion and error.
 */
package com.zenvivex.ynyn.http.ob;

import com.google.gson.JsonSyntaxException;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.exception.CustomException;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.utils.LogHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * 说明： 简化ob
 */
public interface SimpleOb<T> extends Observer<T>{

    String TAG = "SimpleOb";

    /**
     * 未知异常
     */
    int OTHER_ERROR = -1;

    /**
     * json解析异常
     */
    int JSON_SYNTAX_ERROR = 10;

    /**
     * 链接超时
     */
    int SOCKET_TIMEOUT_ERROR = 11;


    /**
     * 自定义错误，一般直接返回的是string
     */
    int CUSTOM_ERROR = 12;

    /**
     * 返回的错误内容json解析异常
     */
    int ERROR_CONTENT_JSON_SYNTAX_ERROR = 13;

    @Override
    default void onSubscribe(Disposable d) {
        this.onBegin(d);
    }

    @Override
    default void onNext(T t) {
        this.onData(t);
    }

    @Override
    default void onError(Throwable e) {

        ErrorResult result = new ErrorResult();
        // Starts at -1; an HTTP error overwrites it with the status code (e.g. 404), and each
        // typed branch below replaces it with its own constant.
        result.setCode(OTHER_ERROR);
        result.setError(e);

        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            result.setCode(exception.code());

            // 获取服务器返回的错误内容
            ResponseBody body = exception.response().errorBody();

            // With no error body the HTTP status is dropped and the code is reset to OTHER_ERROR.
            if (body == null) {
                result.setCode(OTHER_ERROR);
                result.setMsg("没有获取到请求数据");
            } else {
                try {
                    String responseBodyString = body.string();

                    // The error body must be a JSON object; a non-JSON body throws JSONException
                    // and yields code 13. If it parses, the HTTP status stays as the code, the
                    // message field becomes the message and the code field is stored separately as
                    // a string errorCode.
                    JSONObject jsonObject = new JSONObject(responseBodyString);

                    if (jsonObject.has("message")) {
                        result.setMsg(jsonObject.getString("message"));
                    } else {
                        result.setMsg("请求获取数据失败");
                    }

                    if (jsonObject.has("code")){
                        result.setErrorCode(jsonObject.getString("code"));
                    }

                } catch (IOException e1) {
                    result.setCode(OTHER_ERROR);
                    result.setMsg("返回错误内容读取失败");
                } catch (JSONException e1) {
                    result.setCode(ERROR_CONTENT_JSON_SYNTAX_ERROR);
                    result.setMsg("链接不到服务器了...");
                }
            }

        } else if (e instanceof JsonSyntaxException) {
            result.setCode(JSON_SYNTAX_ERROR);

            result.setMsg(String.format(Locale.CHINESE, "json解析错误:%s", e.getLocalizedMessage()));
        } else if (e instanceof SocketTimeoutException) {
            result.setCode(SOCKET_TIMEOUT_ERROR);
            result.setMsg("链接超时");
        } else if (e instanceof CustomException) {
            result.setCode(CUSTOM_ERROR);
            result.setMsg(e.getLocalizedMessage());

        } else {
            // Any other exception type keeps code -1, and its class name is logged to both
            // loggers.
            result.setMsg("数据加载失败");
            MyLog.i("ynyn_video", "网络请求错误,异常类型" + e.getClass().getName());
            LogHelper.deBugLog(TAG, "网络请求错误,异常类型" + e.getClass().getName());
        }

        // Calls the ErrorResult overload, not this method; onEnd follows here because an Observer
        // receives no onComplete after onError.
        this.onError(result);
        this.onEnd();
    }

    @Override
    default void onComplete() {
        this.onEnd();
    }

    /**
     * @param d 订阅的Disposable
     */
    void onBegin(Disposable d);

    /**
     * @param t 返回数据
     */
    void onData(T t);

    /**
     * @param result 异常
     */
    void onError(ErrorResult result);

    /**
     * 任务结束
     */
    void onEnd();


}
