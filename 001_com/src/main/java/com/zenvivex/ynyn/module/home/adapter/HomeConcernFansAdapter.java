/*
 * Shows a list of users with avatar, nickname, ID number and fans count, plus a follow button
 * whose look depends on the row's flag. The adapter holds the caller's list by reference. Taps on
 * the button are passed by position to an optional Callback, and taps on the row open the author
 * page for that user. Views are bound through ButterKnife in ViewHolder.
 */
package com.zenvivex.ynyn.module.home.adapter;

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
import com.zenvivex.ynyn.bean.FansBean;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.view.ClickCheckBox;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeConcernFansAdapter extends RecyclerView.Adapter<HomeConcernFansAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference as given. A null list shows zero rows.
     */
    private List<FansBean> list;
    private Callback callback;


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public HomeConcernFansAdapter(Context context, List<FansBean> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_concern, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        if (list.size() > 0) {
            FansBean fansBean = list.get(position);

            String userAvatar = fansBean.getUserAvatar();
            GlideUtil.addImage(context, userAvatar, holder.img, R.mipmap.user_default);
            holder.tvName.setText(fansBean.getNick_name());
            holder.tvFansId.setText("ID:" + fansBean.getId_number());
            holder.tvFansNumber.setText("粉丝:" + fansBean.getFans_number());
            // Hides the button on the logged-in user's own row. Ids are compared as strings, so
            // the list's id is prefixed with "" first. With no logged-in user, every row shows the
            // button.
            if (SharedPreferenceUtil.getLoginUser() != null
                    && SharedPreferenceUtil.getLoginUser().getId().equals("" + list.get(position).getId())) {
                holder.btnConcern.setVisibility(View.GONE);
            } else {
                holder.btnConcern.setVisibility(View.VISIBLE);
                //关注(0：没有关注，1：已关注，2：已关注他人)
                if (fansBean.getFlag().equals("0")) {
                    holder.btnConcern.setChecked(true);
                    holder.btnConcern.setText(R.string.fans_btn_notice);
                } else if (fansBean.getFlag().equals("1")) {
                    holder.btnConcern.setChecked(false);
                    holder.btnConcern.setText(R.string.fans_btn_followed);
                } else if (fansBean.getFlag().equals("2")) {
                    holder.btnConcern.setChecked(false);
                    holder.btnConcern.setText(R.string.fans_btn_other_notice);
                }
            }
            // The listener captures the position at bind time. The Callback is looked up on each
            // tap, so one set later still applies; with none set, the tap does nothing.
            holder.btnConcern.setOnClickListener(v -> {
                if (callback != null) {
                    callback.addConcern(position);
                }
            });

            holder.concat_item.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The author page receives the user's id as a string under
                // AuthorInfoActivity.USERID.
                bundle.putString(AuthorInfoActivity.USERID, String.valueOf(fansBean.getId()));
                AuthorInfoActivity.jumpTo(context, bundle);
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
        @BindView(R.id.tv_fans_number)
        TextView tvFansNumber;
        @BindView(R.id.btn_concern)
        ClickCheckBox btnConcern;
        @BindView(R.id.concat_item)
        LinearLayout concat_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The position passed in indexes the list held by this adapter.
     */
    public interface Callback {
        void addConcern(int position);
    }

}
