/*
 * Orders countries by their pinyin string with plain string comparison. Entries whose pinyin is
 * "@" come before all others, and entries whose pinyin is "#" come after all others.
 */
package com.zenvivex.ynyn.utils;

import com.zenvivex.ynyn.bean.Country;

import java.util.Comparator;

public class CoutryComparator implements Comparator<Country> {
    @Override
    public int compare(Country lhs, Country rhs) {
        if (lhs.getPinyin().equals(rhs.getPinyin())) {
            return 0;
        } else if(lhs.getPinyin().equals("@")||rhs.getPinyin().equals("#")){
            return -1;
        }else if (lhs.getPinyin().equals("#")||rhs.getPinyin().equals("@")) {
            return 1;
        } else {
            return lhs.getPinyin().compareTo(rhs.getPinyin());
        }
    }

}
