package com.zenvivex.ynyn.http.response;

/**
 * An error from a request, filled by SimpleOb: code is the HTTP status or one of SimpleOb's own
 * codes, errorCode the server's own code.
 */
public class ErrorResult {

    private int code;

    private String msg;

    private String errorCode;

    private Throwable error;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    /**
     * The token was refused (HTTP 401).
     */
    public boolean isAuthField() {
        return code == 401;
    }

    @Override
    public String toString() {
        return "ErrorResult{code=" + code + ", msg='" + msg + "', errorCode='" + errorCode + "'}";
    }
}
