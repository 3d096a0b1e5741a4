package com.zenvivex.ynyn.http.response;

/**
 * Envelope with a string code and a message.
 */
public class BaseResp {

    private String code;

    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
