package com.zenvivex.ynyn.module.user.adapter;

import android.content.Context;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.PlusPrivilegeBean;

import java.util.List;

/**
 * 会员奖励: the same rows as the privileges, in the award layout
 */
public class PlusAwardAdapter extends PlusPrivilegeAdapter {

    public PlusAwardAdapter(Context context, List<PlusPrivilegeBean> list) {
        super(context, list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_plus_award;
    }
}
