/*
 * Mutable holder for a single map PoiItem; the item stays null until setPoiItem is called, so
 * readers must handle null.
 */
package com.zenvivex.ynyn.event;

import com.amap.api.services.core.PoiItem;

/**
 * The place chosen on AddLocationActivity.
 */
public class PoiEvent {
    private PoiItem poiItem;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }
}
