/*
 * Shows price-plan choices using the quick-adapter base and the item_more_price layout. convert
 * draws each row from its MoreComboPriceBean: the checked state picks the focus/yellow or
 * plain/gray backgrounds, and the type, price, old price and discount texts are copied in.
 * Selection lives in the bean, so changing isChecked only shows once the row is rebound.
 */
package com.zenvivex.ynyn.module.user.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.MoreComboPriceBean;

public class MoreComboPriceAdapter extends BaseQuickAdapter<MoreComboPriceBean, BaseViewHolder> {

    public MoreComboPriceAdapter() {
        super(R.layout.item_more_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreComboPriceBean item) {

        if (item.isChecked()) {
            helper.getView(R.id.layout).setBackgroundResource(R.drawable.more_price_focus_shape);
            helper.getView(R.id.btn).setBackgroundResource(R.drawable.plus_price_bg_yellow_shape);
        } else {
            helper.getView(R.id.layout).setBackgroundResource(R.drawable.more_price_shape);
            helper.getView(R.id.btn).setBackgroundResource(R.drawable.plus_price_bg_gray_shape);
        }

        // Only the first row shows the tag image. INVISIBLE rather than GONE keeps the space, so
        // every row has the same layout.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.img_tag).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_tag).setVisibility(View.INVISIBLE);
        }

        helper.setText(R.id.tv_type, item.getType());
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_old_price, item.getOldPrice());
        helper.setText(R.id.btn, item.getPreferential());
    }
}
