/*
 * Carries one product's fields as strings and lets Android pass the object between components as a
 * Parcelable. writeToParcel writes the seven fields in a fixed order. The Parcel constructor reads
 * them back in that same order, and CREATOR uses it to rebuild a copy on the receiving side.
 */
package com.zenvivex.ynyn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品信息
 */
public class GoodsContent implements Parcelable {
    private String goods_id;
    private String title;
    private String images;
    private String sold;
    private String stock;
    private String price;
    private String distributionId;

    public GoodsContent() {
    }

    /**
     * Each read must match writeToParcel field by field. Adding or reordering a field on only one
     * side would shift every later value, so price would come back holding distributionId, and so
     * on.
     */
    protected GoodsContent(Parcel in) {
        goods_id = in.readString();
        title = in.readString();
        images = in.readString();
        sold = in.readString();
        stock = in.readString();
        price = in.readString();
        distributionId = in.readString();
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR field by name to rebuild single
     * instances and typed arrays.
     */
    public static final Creator<GoodsContent> CREATOR = new Creator<GoodsContent>() {
        @Override
        public GoodsContent createFromParcel(Parcel in) {
            return new GoodsContent(in);
        }

        @Override
        public GoodsContent[] newArray(int size) {
            return new GoodsContent[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because only strings are written and no file descriptors are parcelled.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goods_id);
        dest.writeString(title);
        dest.writeString(images);
        dest.writeString(sold);
        dest.writeString(stock);
        dest.writeString(price);
        dest.writeString(distributionId);
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImages() {
        return images;
    }

    public String getSold() {
        return sold;
    }

    public String getStock() {
        return stock;
    }

    public String getPrice() {
        return price;
    }

    public String getDistributionId() {
        return distributionId;
    }

    public void setDistributionId(String distributionId) {
        this.distributionId = distributionId;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setSold(String sold) {
        this.sold = sold;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
