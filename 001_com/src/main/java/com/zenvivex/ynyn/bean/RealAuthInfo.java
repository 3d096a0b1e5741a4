/*
 * Write-only holder for real-name verification input: type, area, names, id number, expiry and the
 * keys of the front and back images. It has setters only. Because each field name becomes a
 * request body key, renaming a field changes the request that is sent.
 */
package com.zenvivex.ynyn.bean;

/**
 * 实名认证提交信息; every field becomes a key of the request body (SignUtil.objectToMap)
 */
public class RealAuthInfo {
    /**
     * An int, so if setType is never called the value is 0, which matches neither 1 nor 2.
     */
    private int type;   //1 身份证 2 护照
    private String area;    //居住国家
    private String real_name;
    private String sur_name;
    private String name;
    private String id_number;
    private String expire_date;
    private String just_key;    //正面
    private String back_key;    //反面

    public void setType(int type) {
        this.type = type;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setSur_name(String sur_name) {
        this.sur_name = sur_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public void setExpire_date(String expire_date) {
        this.expire_date = expire_date;
    }

    public void setJust_key(String just_key) {
        this.just_key = just_key;
    }

    public void setBack_key(String back_key) {
        this.back_key = back_key;
    }
}
