/*
 * Callback interface with three results: an image token String, an argument-free add signal, and
 * ShopInfoBean data.
 */
package com.zenvivex.ynyn.http.iview;

import com.zenvivex.ynyn.base.BaseView;
import com.zenvivex.ynyn.bean.ShopInfoBean;

public interface ShoppingView extends BaseView {
    void getImgToken(String s);

    void addShopInfo();

    void getShopInfo(ShopInfoBean shopInfoBean);
}
