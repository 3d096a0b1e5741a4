/*
 * Holds one string value under the field named data, with a getter and setter.
 */
package com.zenvivex.ynyn.http.response;

public class DataResp {

    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
