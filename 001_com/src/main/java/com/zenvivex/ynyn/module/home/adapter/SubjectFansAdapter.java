/*
 * Fills the same follow/fans row layout as HomeConcernFansAdapter, but through BaseQuickAdapter,
 * which owns the data list and click dispatch. Row and follow-button taps are registered as child
 * clicks, so they reach the adapter's child click listener instead of being handled here.
 */
package com.zenvivex.ynyn.module.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.FansBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.view.ClickCheckBox;

/**
 * 粉丝列表
 */
public class SubjectFansAdapter extends BaseQuickAdapter<FansBean, BaseViewHolder> {

    /**
     * Read once in the constructor, so a login or logout after that is not reflected. Empty when
     * no user is logged in.
     */
    private String mineId;

    public SubjectFansAdapter() {
        super(R.layout.item_concern);
        UserBean userBean = SharedPreferenceUtil.getLoginUser();
        if (userBean != null) {
            this.mineId = userBean.getId();
        } else {
            mineId = "";
        }
        // Without this registration, taps on these two views would not reach the child click
        // listener.
        addChildClickViewIds(R.id.concat_item, R.id.btn_concern);
    }

    @Override
    protected void convert(BaseViewHolder holder, FansBean item) {
        String userAvatar = item.getUserAvatar();
        ImageView img = holder.getView(R.id.img);
        GlideUtil.addImage(getContext(), userAvatar, img, R.mipmap.user_default);
        holder.setText(R.id.tv_name, item.getNick_name());
        holder.setText(R.id.tv_fans_id, "ID:" + item.getId_number());
        holder.setText(R.id.tv_fans_number, "粉丝:" + item.getFans_number());
        // Hides the follow button on the logged-in user's own row, comparing ids as strings.
        if (mineId.equals("" + item.getId())) {
            holder.setVisible(R.id.btn_concern, false);
        } else {
            holder.setVisible(R.id.btn_concern, true);
            ClickCheckBox btnConcern = holder.getView(R.id.btn_concern);

            String concernStatus = item.getFlag();
            //关注(0：没有关注，1：已关注，2：已关注他人)
            switch (concernStatus) {
                case "0":
                    btnConcern.setChecked(true);
                    btnConcern.setText(R.string.fans_btn_notice);
                    break;
                case "1":
                    btnConcern.setChecked(false);
                    btnConcern.setText(R.string.fans_btn_followed);
                    break;
                case "2":
                    btnConcern.setChecked(false);
                    btnConcern.setText(R.string.fans_btn_other_notice);
                    break;
            }
        }


    }
}
