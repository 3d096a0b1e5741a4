// Stand-in for the city picker library (com.lljjcoder.Interface.OnCityItemClickListener): told the chosen area.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    /** district is null when the picker shows provinces and cities only. */
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }
}
