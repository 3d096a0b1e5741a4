// Stand-in for the city picker library (com.lljjcoder.style.cityjd.JDCityPicker): list dialogs that ask
// for a province, a city and a district in turn, over a small built-in table of mainland areas and their
// administrative codes.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JDCityPicker {
    /** One row per city: province code, province, city code, city, then district code and name pairs. */
    private static final String[][] AREAS = {
            {"110000", "北京市", "110100", "北京市", "110101", "东城区", "110102", "西城区", "110105", "朝阳区", "110108", "海淀区"},
            {"310000", "上海市", "310100", "上海市", "310101", "黄浦区", "310104", "徐汇区", "310115", "浦东新区"},
            {"330000", "浙江省", "330100", "杭州市", "330102", "上城区", "330106", "西湖区"},
            {"330000", "浙江省", "330200", "宁波市", "330203", "海曙区", "330205", "江北区"},
            {"440000", "广东省", "440100", "广州市", "440104", "越秀区", "440106", "天河区"},
            {"440000", "广东省", "440300", "深圳市", "440304", "福田区", "440305", "南山区"},
            {"510000", "四川省", "510100", "成都市", "510104", "锦江区", "510107", "武侯区"},
    };
    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        Map<String, List<String[]>> provinces = new LinkedHashMap<>();
        for (String[] row : AREAS) {
            if (!provinces.containsKey(row[0])) {
                provinces.put(row[0], new ArrayList<>());
            }
            provinces.get(row[0]).add(row);
        }
        List<List<String[]>> groups = new ArrayList<>(provinces.values());
        String[] names = new String[groups.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = groups.get(i).get(0)[1];
        }
        choose("选择省份", names, p -> {
            List<String[]> cities = groups.get(p);
            ProvinceBean province = new ProvinceBean(cities.get(0)[0], cities.get(0)[1]);
            String[] cityNames = new String[cities.size()];
            for (int i = 0; i < cityNames.length; i++) {
                cityNames[i] = cities.get(i)[3];
            }
            choose("选择城市", cityNames, c -> {
                String[] row = cities.get(c);
                CityBean city = new CityBean(row[2], row[3]);
                if (config.getShowType() == JDCityConfig.ShowType.PRO_CITY) {
                    selected(province, city, null);
                    return;
                }
                String[] districtNames = new String[(row.length - 4) / 2];
                for (int i = 0; i < districtNames.length; i++) {
                    districtNames[i] = row[5 + 2 * i];
                }
                choose("选择区县", districtNames, d -> selected(province, city, new DistrictBean(row[4 + 2 * d], row[5 + 2 * d])));
            });
        });
    }

    private void selected(ProvinceBean province, CityBean city, DistrictBean district) {
        if (listener != null) {
            listener.onSelected(province, city, district);
        }
    }

    private void choose(String title, String[] items, Choice choice) {
        new AlertDialog.Builder(context).setTitle(title).setItems(items, (dialog, which) -> choice.chosen(which)).show();
    }

    private interface Choice {
        void chosen(int which);
    }
}
