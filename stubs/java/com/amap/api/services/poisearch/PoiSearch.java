// Stand-in for the AMap search SDK (com.amap.api.services): it needs AMap's servers, so POI search runs over a small built-in list (see PoiSearch).
// PoiSearch: searches the list below by keyword (title, type or address), type, city (city code, ad code or
// name; empty = whole country) and search bound (radius in metres around a centre), nearest first when a
// location is given, one page at a time; the listener is called on the main looper with code 1000 (success).
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    static final int SUCCESS = 1000;
    // title | type | address | lat | lng | city code | ad code | city
    private static final String[] POIS = {
            "中心城购物广场|购物服务;商场;购物中心|福田区福华一路|22.5367|114.0569|0755|440300|深圳",
            "南山海岸商场|购物服务;商场;购物中心|南山区文心五路|22.5170|113.9360|0755|440300|深圳",
            "华强北电子商场|购物服务;商场;电子产品|福田区华强北路|22.5470|114.0850|0755|440300|深圳",
            "东门步行街商场|购物服务;商场;步行街|罗湖区东门中路|22.5480|114.1190|0755|440300|深圳",
            "深圳湾公园|风景名胜;公园|南山区滨海大道|22.5080|113.9520|0755|440300|深圳",
            "莲花山公园|风景名胜;公园|福田区红荔路|22.5550|114.0590|0755|440300|深圳",
            "福田站|交通设施服务;火车站|福田区深南大道|22.5380|114.0500|0755|440300|深圳",
            "蛇口美食街|餐饮服务;中餐厅|南山区蛇口望海路|22.4840|113.9140|0755|440300|深圳",
            "王府井百货商场|购物服务;商场|东城区王府井大街|39.9140|116.4110|010|110000|北京",
            "西单购物中心|购物服务;商场;购物中心|西城区西单北大街|39.9100|116.3740|010|110000|北京",
            "三里屯商场|购物服务;商场|朝阳区三里屯路|39.9330|116.4540|010|110000|北京",
            "天坛公园|风景名胜;公园|东城区天坛路|39.8820|116.4060|010|110000|北京",
            "南京路步行街商场|购物服务;商场;步行街|黄浦区南京东路|31.2350|121.4800|021|310000|上海",
            "陆家嘴购物中心|购物服务;商场;购物中心|浦东新区陆家嘴环路|31.2370|121.5010|021|310000|上海",
            "外滩观景平台|风景名胜|黄浦区中山东一路|31.2400|121.4900|021|310000|上海",
            "天河城购物中心|购物服务;商场;购物中心|天河区天河路|23.1320|113.3230|020|440100|广州",
            "北京路步行街|购物服务;步行街|越秀区北京路|23.1250|113.2700|020|440100|广州",
    };
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The whole search runs on the calling thread here, and only the listener call is posted to
     * the main looper, whereas AMap's searchPOIAsyn does its network search off the calling
     * thread.
     */
    public void searchPOIAsyn() {
        LatLonPoint from = bound != null ? bound.center : query.location;
        List<PoiItem> hits = new ArrayList<>();
        for (String row : POIS) {
            String[] f = row.split("\\|");
            PoiItem item = new PoiItem(f[5] + "-" + f[0], new LatLonPoint(Double.parseDouble(f[3]), Double.parseDouble(f[4])), f[0], f[2]);
            if (has(f[0] + f[1] + f[2], query.keyword) && type(f[1], query.type) && city(f, query.city)
                    && (bound == null || distance(bound.center, item.getLatLonPoint()) <= bound.radius)) hits.add(item);
        }
        if (from != null && (bound == null || bound.distanceSort)) {
            hits.sort(Comparator.comparingDouble(p -> distance(from, p.getLatLonPoint())));
        }
        int start = Math.max(query.pageNum - 1, 0) * query.pageSize;
        ArrayList<PoiItem> page = new ArrayList<>(hits.subList(Math.min(start, hits.size()), Math.min(start + query.pageSize, hits.size())));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(page), SUCCESS);
        });
    }

    private static boolean has(String text, String word) {
        return word == null || word.trim().isEmpty() || text.contains(word.trim());
    }

    private static boolean type(String type, String wanted) {
        if (wanted == null || wanted.isEmpty()) return true;
        for (String t : wanted.split("\\|")) if (!t.isEmpty() && type.contains(t)) return true;
        return false;
    }

    private static boolean city(String[] f, String city) {
        // The city acts as a strict filter here, as if city limiting were switched on, while AMap
        // without that limit can also return places outside the given city.
        return city == null || city.isEmpty() || city.equals(f[5]) || city.equals(f[6]) || city.startsWith(f[7]);
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double la1 = Math.toRadians(a.getLatitude()), la2 = Math.toRadians(b.getLatitude());
        double dLa = la2 - la1, dLo = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword, type, city;
        private LatLonPoint location;
        private int pageSize = 20, pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.keyword = query;
            this.type = ctgr;
            this.city = city;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        public void setPageNum(int num) {
            pageNum = num;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }
}
