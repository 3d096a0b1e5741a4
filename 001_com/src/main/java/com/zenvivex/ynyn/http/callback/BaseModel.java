/*
 * Generic response envelope with public fields for an int status, a typed payload, and a string
 * code and message. Deserialization fills the fields directly, and the getters return them as they
 * are, so any of the object fields may be null.
 */
package com.zenvivex.ynyn.http.callback;

/**
 * Envelope {code, data, respCode, respMsg}; code 200 is success.
 */
public class BaseModel<T> {

    public int code;

    public T data;

    public String respCode;

    public String respMsg;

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
