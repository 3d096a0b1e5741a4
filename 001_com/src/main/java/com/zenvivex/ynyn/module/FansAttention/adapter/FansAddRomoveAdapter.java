/*
 * Lists users in a RecyclerView as ConcernAdapter does, with avatar, nickname, ID and a follow
 * button whose state comes from the bean's flag. It adds a more button that is shown only when
 * type is 0. That button opens a centered two-entry XPopup list, and choosing the first entry
 * passes the row index to the listener's removeFans. removeFansData deletes that entry from the
 * shared list, posts a RemoveFansEvent and redraws, while follow taps go to addFriend and
 * setFriendView applies a NoticeBean result.
 */
package com.zenvivex.ynyn.module.FansAttention.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.ConcernOrFansBean;
import com.zenvivex.ynyn.bean.NoticeBean;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.event.RemoveFansEvent;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.lxj.xpopup.XPopup;
import com.vondear.rxtool.view.RxToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FansAddRomoveAdapter extends RecyclerView.Adapter<FansAddRomoveAdapter.ViewHolder> {


    /**
     * A value of 0 shows each row's more button and any other value hides it. It is set only in
     * the constructor.
     */
    private int type = 0;
    /**
     * Shared with the caller by reference; setFriendView and removeFansData change it in place.
     */
    private List<ConcernOrFansBean> list;

    public void setOnFansListClickListener(OnFansListClickListener onFansListClickListener) {
        this.onFansListClickListener = onFansListClickListener;
    }

    private OnFansListClickListener onFansListClickListener;

    public interface OnFansListClickListener {
        void addFriend(ViewHolder holder, int position);
        /**
         * Called with the row's bound index when the first entry of the more popup is chosen.
         */
        void removeFans(int position);
    }

    private Context context;

    public FansAddRomoveAdapter(List<ConcernOrFansBean> list, int type, Context context) {
        this.type = type;
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same item layout as ConcernAdapter, which must therefore also hold btn_more and
        // tv_fans_number for this holder to bind.
        View view = LayoutInflater.from(context).inflate(R.layout.item_concern_secent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        if (list.size() > 0) {
            ConcernOrFansBean bean = list.get(position);
            String userAvatar = bean.getUserAvatar();
            GlideUtil.addImage(context, userAvatar, holder.img, R.mipmap.user_default);
            holder.tvName.setText(bean.getNick_name());
            holder.tvFansId.setText("ID:" + bean.getId_number());
            // A match with the signed-in user's ID, compared as text, hides the follow button on
            // that user's own row.
            if (SharedPreferenceUtil.getLoginUser().getId().equals("" + list.get(position).getId())) {
                holder.btnConcern.setVisibility(View.GONE);
            } else {
                holder.btnConcern.setVisibility(View.VISIBLE);
                if (bean.getFlag() == 0) {
                    holder.btnConcern.setChecked(true);
                    holder.btnConcern.setText(R.string.fans_btn_notice);
                } else if (bean.getFlag() == 1) {
                    holder.btnConcern.setChecked(false);
                    holder.btnConcern.setText(R.string.fans_btn_followed);
                } else if (bean.getFlag() == 2) {
                    holder.btnConcern.setChecked(false);
                    holder.btnConcern.setText(R.string.fans_btn_other_notice);
                }
            }
            // Visibility is set on every bind because a recycled row keeps whatever the previous
            // item set.
            if (type == 0) {
                holder.btn_more.setVisibility(View.VISIBLE);
            } else {
                holder.btn_more.setVisibility(View.GONE);
            }
            holder.btnConcern.setOnClickListener(view -> {
                onFansListClickListener.addFriend(holder, position);
            });
            // The popup callback's which is the index of the tapped entry. Only index 0 acts, and
            // the second entry triggers nothing here.
            holder.btn_more.setOnClickListener(view -> {
                new XPopup.Builder(context)
                        .maxWidth(600)
                        .asCenterList("", new String[]{"移除粉丝", "取消"}, (which, text) -> {
                            if (which == 0) {
                                onFansListClickListener.removeFans(position);
                            }
                        })
                        .show();
            });
            // Opens the user's profile and passes the bean ID, as a string, under
            // AuthorInfoActivity.USERID.
            holder.concat_item.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString(AuthorInfoActivity.USERID, String.valueOf(bean.getId()));
                AuthorInfoActivity.jumpTo(context, bundle);
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        CircleImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_fans_id)
        TextView tvFansId;
        @BindView(R.id.tv_fans_number)
        TextView tvFans_time;
        @BindView(R.id.btn_concern)
        CheckBox btnConcern;
        @BindView(R.id.btn_more)
        LinearLayout btn_more;
        @BindView(R.id.concat_item)
        LinearLayout concat_item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void errorAttention(ViewHolder holder) {
    }

    /**
     * Maps the flag string "0", "1" or "2" to the button states used in onBindViewHolder and
     * stores the same value into the list as an int literal. It posts a FansEvent with the user's
     * ID, the flag string and true, then redraws. It shows cancel_notice_success for "0" or
     * notice_success otherwise, and any other string does nothing.
     */
    public void setFriendView(ViewHolder holder, int position, NoticeBean bean) {
        if (bean.getFlag().equals("0")) {
            holder.btnConcern.setChecked(true);
            list.get(position).setFlag(0);
            EventBus.getDefault().post(new FansEvent(list.get(position).getId(),bean.getFlag(),true));
            holder.btnConcern.setText(R.string.fans_btn_notice);
            notifyDataSetChanged();
            RxToast.info(context.getResources().getString(R.string.cancel_notice_success));
        } else if (bean.getFlag().equals("1")) {
            holder.btnConcern.setChecked(false);
            holder.btnConcern.setText(R.string.fans_btn_followed);
            list.get(position).setFlag(1);
            EventBus.getDefault().post(new FansEvent(list.get(position).getId(),bean.getFlag(),true));
            notifyDataSetChanged();
            RxToast.info(context.getResources().getString(R.string.notice_success));
        } else if (bean.getFlag().equals("2")) {
            holder.btnConcern.setChecked(false);
            holder.btnConcern.setText(R.string.fans_btn_other_notice);
            list.get(position).setFlag(2);
            EventBus.getDefault().post(new FansEvent(list.get(position).getId(),bean.getFlag(),true));
            notifyDataSetChanged();
            RxToast.info(context.getResources().getString(R.string.notice_success));
        }
    }

    /**
     * Removes the entry at position, which must be a valid index or List.remove throws. It then
     * toasts romove_fans_success and posts a RemoveFansEvent that carries no data. Items after the
     * removed index shift down by one. The full rebind from notifyDataSetChanged gives every row's
     * click listeners their new indices.
     */
    public void removeFansData(int position) {
        list.remove(position);
        RxToast.info(context.getResources().getString(R.string.romove_fans_success));
        EventBus.getDefault().post(new RemoveFansEvent());
        notifyDataSetChanged();
    }
}
