/*
 * One membership plan price row. The four text getters return "" for null fields. checked is a
 * selection flag set through setChecked.
 */
package com.zenvivex.ynyn.bean;

/**
 * 会员套餐价格
 */
public class MoreComboPriceBean {
    private String type;    //套餐名
    private String price;
    private String oldPrice;
    private String preferential;    //优惠说明
    private boolean checked;

    /**
     * Returning "" instead of null lets callers call string methods on the result directly.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getOldPrice() {
        return oldPrice == null ? "" : oldPrice;
    }

    public String getPreferential() {
        return preferential == null ? "" : preferential;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
