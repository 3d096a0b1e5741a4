// Stand-in for the AMap search SDK (com.amap.api.services): it needs AMap's servers, so POI search runs over a small built-in list (see PoiSearch).
// PoiItem: one place; like the real one, toString() gives the title.
package com.amap.api.services.core;

public class PoiItem {
    private final String title;
    private final LatLonPoint point;

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.point = point;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    @Override
    public String toString() {
        return title;
    }
}
