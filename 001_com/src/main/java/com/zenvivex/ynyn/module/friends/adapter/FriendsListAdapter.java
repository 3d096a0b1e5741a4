/*
 * Shows FriendsBean entries as rows with avatar, nickname and ID number, and opens the author page
 * for a row's user when it is tapped. The list is kept by reference from the constructor, and
 * getItemCount treats a null list as empty.
 */
package com.zenvivex.ynyn.module.friends.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.FriendsBean;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FriendsListAdapter extends RecyclerView.Adapter<FriendsListAdapter.ViewHolder> {

    private Context context;
    private List<FriendsBean> list;


    public FriendsListAdapter(Context context, List<FriendsBean> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is item_friends_list, whose ids must match the holder's bound fields.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_friends_list,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        // Rows are only filled when the list has entries.
        if (!list.isEmpty()) {
            FriendsBean bean = list.get(position);
            String avatar = bean.getUserAvatar();
            //根据URL地址加载图片
            GlideUtil.addImage(context,avatar,holder.img, R.mipmap.user_default);
            holder.tvName.setText(bean.getNick_name());
            holder.tvFansId.setText("ID:"+bean.getId_number());
            // The lambda captures this row's bean, so a tap opens that user's page with its id as
            // a string under AuthorInfoActivity.USERID.
            holder.concat_item.setOnClickListener(v-> {
                Bundle  bundle = new Bundle();
                bundle.putString(AuthorInfoActivity.USERID,String.valueOf(bean.getId()));
                AuthorInfoActivity.jumpTo(context,bundle);
            });
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        CircleImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_fans_id)
        TextView tvFansId;
        @BindView(R.id.concat_item)
        LinearLayout concat_item;



        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
