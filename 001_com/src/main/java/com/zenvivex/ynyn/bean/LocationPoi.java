package com.zenvivex.ynyn.bean;

import com.amap.api.services.core.PoiItem;

/**
 * A nearby place on the publish screen and whether it is chosen.
 */
public class LocationPoi {
    private PoiItem poiItem;
    private boolean checked;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
