/*
 * Read-only country entry with no setters, so name, tel and pinyin are filled only by parsing.
 */
package com.zenvivex.ynyn.bean;

/**
 * 国家/地区及电话区号（assets/country.json）
 */
public class Country {
    private String name;
    private String tel;
    private String pinyin;

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getPinyin() {
        return pinyin;
    }
}
