/*
 * Shows trading records with PlusPrivilegeAdapter's binding in the item_trading_record layout,
 * which must therefore hold the img, tv_title and tv_desc views that the binding fills.
 */
package com.zenvivex.ynyn.module.user.adapter;

import android.content.Context;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.PlusPrivilegeBean;

import java.util.List;

/**
 * 交易记录: one row per record (title, description)
 */
public class PlusTradingRecordAdapter extends PlusPrivilegeAdapter {

    public PlusTradingRecordAdapter(Context context, List<PlusPrivilegeBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_trading_record;
    }
}
