/*
 * Orders cities by their zimu letter, with "@" first, "#" last, and everything else in natural
 * String order. Equal letters compare as 0, so a stable sort keeps the input order within each
 * letter.
 */
package com.zenvivex.ynyn.utils;

import com.zenvivex.ynyn.bean.CityBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<CityBean> {
    @Override
    public int compare(CityBean o1, CityBean o2) {
        // 按照字母重排
        if (o1.getZimu().equals(o2.getZimu())) {
            return 0;
        } else if (o1.getZimu().equals("@")
                || o2.getZimu().equals("#")) {
            return -1;
        } else if (o1.getZimu().equals("#")
                || o2.getZimu().equals("@")) {
            return 1;
        } else {
            return o1.getZimu().compareTo(o2.getZimu());
        }
    }
}
