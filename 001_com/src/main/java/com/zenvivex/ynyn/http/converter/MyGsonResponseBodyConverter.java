/*
 * Reads the response text once, checks the server's envelope, then parses the same text into the
 * requested type with Gson. Bodies that contain "out_room_ServerAddress" skip the envelope checks.
 * Any other body is parsed as BaseModel for its codes and, when needed, as BaseResp for the error
 * message.
 */
package com.zenvivex.ynyn.http.converter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.zenvivex.ynyn.http.callback.BaseModel;
import com.zenvivex.ynyn.http.response.BaseResp;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 自定义Gson数据解析器
 */
final class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private Gson gson;
    private Type type ;
    public MyGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() drains the body, so the text is kept and parsed again rather than read twice;
        // the finally block closes the body on every path.
        String response = value.string();
        try {
            if(response.contains("out_room_ServerAddress")){
                return gson.fromJson(response, type);
            }
            BaseModel result = gson.fromJson(response, BaseModel.class);
            int code = result.getCode();
            if ("E10004".equals(result.getRespCode())) {
                //定义一个服务器返回的错误异常
                throw new JsonIOException(result.respMsg);
            }else if(code!=200){
                // A code other than 200 becomes a checked ResultException carrying BaseResp's code
                // and message.
                BaseResp resp = gson.fromJson(response, BaseResp.class);
                throw new ResultException(resp.getCode(), resp.getMsg());
            }
            return gson.fromJson(response, type);
        }catch (JsonIOException e){
            // JsonIOException is unchecked, and every one raised in the try is replaced by one
            // with this fixed message: the "E10004" case and any thrown by Gson itself.
            throw new JsonIOException("登录状态失效");
        } finally {
            value.close();
        }
    }
}
