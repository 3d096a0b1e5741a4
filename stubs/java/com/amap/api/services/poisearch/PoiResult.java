// Stand-in for the AMap search SDK (com.amap.api.services): it needs AMap's servers, so POI search runs over a small built-in list (see PoiSearch).
// PoiResult: one page of search hits.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public final class PoiResult {
    private final ArrayList<PoiItem> pois;

    PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
