/*
 * A checked IOException that carries the server's error code and message separately; the converter
 * throws it when the envelope code is not 200.
 */
package com.zenvivex.ynyn.http.converter;

import java.io.IOException;

/**
 * 该异常是服务器返回的异常
 */
public class ResultException extends IOException {

    private String respMsg;
    private String code;

    /**
     * No message is passed to the superclass, so getMessage() returns null; use getErrMsg().
     */
    public ResultException(String code,String errMsg) {
        this.respMsg = errMsg;
        this.code = code;
    }
    public String getErrMsg() {
        return respMsg;
    }
    public void setErrMsg(String errMsg) {
        this.respMsg = errMsg;
    }
    public String getErrCode() {
        return code;
    }
    public void setErrCode(String errCode) {
        this.code = errCode;
    }
}
