/*
 * Shows a list of UserLevel.PrivilegesBean entries, one row per element, each inflated from
 * item_level_tab. onBindViewHolder loads the icon through GlideUtil, sets title and message, and
 * hides the layout view for entries whose status is true. The adapter keeps the list reference it
 * was given, so later changes to that list appear only after a RecyclerView notify call.
 */
package com.zenvivex.ynyn.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.UserLevel;
import com.zenvivex.ynyn.utils.GlideUtil;

import java.util.List;

public class UserLevelTabAdapter extends RecyclerView.Adapter<UserLevelTabAdapter.ViewHolder> {


    private Context context;

    private List<UserLevel.PrivilegesBean> list;

    /**
     * The list is stored unchecked; it must be non-null, because getItemCount and onBindViewHolder
     * call size() on it.
     */
    public UserLevelTabAdapter(Context context, List<UserLevel.PrivilegesBean> list) {

        this.list = list;
        this.context = context;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_level_tab,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Stores the bound position as an Integer tag on the row view; nothing in this file reads
        // it back.
        viewHolder.itemView.setTag(i);
        if (list.size() > 0){
            UserLevel.PrivilegesBean privilegesBean = list.get(i);
            GlideUtil.addheadImageNoError(context,privilegesBean.getIcon() , viewHolder.icon);
            viewHolder.tvTitle.setText(privilegesBean.getTitle());
            viewHolder.tvDesc.setText(privilegesBean.getMessage());

            // Both branches set visibility explicitly because a reused holder keeps whatever
            // visibility its previous row left behind.
            if (privilegesBean.isStatus()){
                viewHolder.layout.setVisibility(View.GONE);
            }else {
                viewHolder.layout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Its four fields are filled by ButterKnife.bind in the constructor and must exist in
     * item_level_tab.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.layout)
        RelativeLayout layout;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
