/*
 * Lists the membership levels as connected rows, using the item_level layout. Every item except
 * the last shows a real level: icon, name, description, and a note if it matches the logged-in
 * user's level type. It also shows a 3-column grid of that level's privileges in a nested
 * RecyclerView. The last item is always drawn as a fixed "coming soon" / "not yet open"
 * placeholder, whatever data it holds. Connector views on each side link the rows, and they are
 * hidden at the two ends.
 */
package com.zenvivex.ynyn.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.UserLevel;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import java.util.List;

public class UserLevelAdapter extends RecyclerView.Adapter<UserLevelAdapter.ViewHolder> {
    private List<UserLevel> list;
    private Context context;

    public UserLevelAdapter(Context context, List<UserLevel> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_level, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserLevelAdapter.ViewHolder holder, int position) {
        //设置view的tag
        holder.itemView.setTag(position);
        if (list.size() > 0) {
            //复用的item需先恢复两侧连线
            holder.leftView.setVisibility(View.VISIBLE);
            holder.rightView.setVisibility(View.VISIBLE);
            // The first row has no left connector and the last has no right one. With a single
            // item, position 0 takes only the first branch, so its right connector stays visible.
            if (position == 0) {
                holder.leftView.setVisibility(View.INVISIBLE);
            } else if (position == list.size() - 1) {
                holder.rightView.setVisibility(View.INVISIBLE);
            }

            // The last index is kept for the placeholder. For example, with four items, positions
            // 0 to 2 show levels and position 3 shows "coming soon".
            if (position != list.size() - 1) {
                UserLevel userLevel = list.get(position);
                String iconUrl = userLevel.getImage_url();
                GlideUtil.addheadImageNoError(context, iconUrl, holder.imgIcon);
                holder.tvName.setText(userLevel.getLevel_name());
                holder.tvCurrentDesc.setVisibility(View.VISIBLE);
                holder.tvCurrentDesc.setText(userLevel.getMessage());
                holder.tvCurrentLevel.setText(userLevel.getLevel_name());

                //如果是当前会员等级则显示提示文字
                if (SharedPreferenceUtil.getLoginUser().getLevel_type() == userLevel.getLevel_type()) {
                    holder.tvInfo.setVisibility(View.VISIBLE);
                    holder.tvInfo.setText("您已达到该等级");
                } else {
                    holder.tvInfo.setVisibility(View.GONE);
                }

                holder.tvUnknow.setVisibility(View.GONE);
                holder.recyclerViewTab.setVisibility(View.VISIBLE);
                holder.tvTab.setVisibility(View.VISIBLE);
                List<UserLevel.PrivilegesBean> privileges = userLevel.getPrivileges();
                // A new tab adapter and GridLayoutManager are created on every bind. This resets
                // the nested grid of a recycled holder to this level's privileges.
                UserLevelTabAdapter levelTabAdapter = new UserLevelTabAdapter(context, privileges);
                GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
                holder.recyclerViewTab.setLayoutManager(layoutManager);
                holder.recyclerViewTab.setAdapter(levelTabAdapter);
            } else {
                //敬请期待（最后一个item）
                holder.imgIcon.setImageResource(R.mipmap.icon_level_unknow);
                holder.tvName.setText("敬请期待");
                holder.tvCurrentLevel.setText("暂未开放");
                holder.tvCurrentDesc.setVisibility(View.GONE);
                holder.tvInfo.setVisibility(View.GONE);
                holder.tvTab.setVisibility(View.INVISIBLE);
                holder.tvUnknow.setVisibility(View.VISIBLE);
                holder.recyclerViewTab.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_icon)
        ImageView imgIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_current_desc)
        TextView tvCurrentDesc;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_tab)
        TextView tvTab;
        @BindView(R.id.tv_unknow)
        TextView tvUnknow;
        @BindView(R.id.recyclerView_tab)
        RecyclerView recyclerViewTab;
        @BindView(R.id.left_view)
        View leftView;
        @BindView(R.id.right_view)
        View rightView;
        @BindView(R.id.tv_current_level)
        TextView tvCurrentLevel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
