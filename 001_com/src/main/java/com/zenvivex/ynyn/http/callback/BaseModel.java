package com.zenvivex.ynyn.http.callback;

/**
 * Envelope {code, data, respCode, respMsg}; code 200 is success.
 */
public class BaseModel<T> {

    private int code;

    private T data;

    private String respCode;

    private String respMsg;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }
}
