package com.zenvivex.ynyn.bean;

/**
 * A row of assets/cars.json: name and its initial letter.
 */
public class CityBean {
    private String name;
    private String zimu;

    public String getName() {
        return name;
    }

    public String getZimu() {
        return zimu;
    }
}
