/*
 * Event carrying the Country picked for a dialing code, set once in the constructor.
 */
package com.zenvivex.ynyn.event;

import com.zenvivex.ynyn.bean.Country;

/**
 * @描述：选择了国家/地区区号
 */
public class CountryEvent {
    private Country country;

    public CountryEvent(Country country) {
        this.country = country;
    }

    public Country getCountry() {
        return country;
    }
}
