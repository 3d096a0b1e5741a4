/*
 * Shows one RecyclerView row per ConcernOrFansBean, with avatar, nickname, ID number and a follow
 * button whose checked state and label come from the bean's integer flag. Tapping the button hands
 * the holder and position to an outside OnConcernListClickListener. setFriendView takes that same
 * holder and position together with a NoticeBean, updates the button, writes the new flag back
 * into the shared list, posts a FansEvent and redraws. Tapping the rest of the row opens
 * AuthorInfoActivity for that user.
 */
package com.zenvivex.ynyn.module.FansAttention.adapter;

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
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.ConcernOrFansBean;
import com.zenvivex.ynyn.bean.NoticeBean;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.view.ClickCheckBox;
import com.vondear.rxtool.view.RxToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConcernAdapter extends RecyclerView.Adapter<ConcernAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. onBindViewHolder reads from it and setFriendView writes flags
     * into it.
     */
    private List<ConcernOrFansBean> list;

    public void setOnConcernListClickListener(OnConcernListClickListener onConcernListClickListener) {
        this.onConcernListClickListener = onConcernListClickListener;
    }

    /**
     * Must be set before any follow button is tapped, because the click handler calls it directly.
     */
    private OnConcernListClickListener onConcernListClickListener;

    public interface OnConcernListClickListener {
        /**
         * Receives the row's holder and the index it was bound with, so both can later be passed
         * back to setFriendView.
         */
        void addFriend(ViewHolder holder, int position);
    }

    private Context context;

    /**
     * context is used to inflate rows, load avatars, resolve toast strings and start
     * AuthorInfoActivity.
     */
    public ConcernAdapter(Context context, List<ConcernOrFansBean> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_concern_secent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Stores the bound index on the row view so it can be read back from the view.
        holder.itemView.setTag(position);
        if (list.size() > 0) {
            ConcernOrFansBean bean = list.get(position);
            String userAvatar = bean.getUserAvatar();
            GlideUtil.addImage(context, userAvatar, holder.img, R.mipmap.user_default);
            holder.tvName.setText(bean.getNick_name());
            holder.tvFansId.setText("ID:" + bean.getId_number());
            // The login user's ID string is compared with the bean ID turned into text, so a bean
            // ID of 42 becomes "42". A match means the row is the signed-in user, and that user's
            // follow button is hidden.
            if (SharedPreferenceUtil.getLoginUser().getId().equals("" + list.get(position).getId())) {
                holder.btnConcern.setVisibility(View.GONE);
            } else {
                holder.btnConcern.setVisibility(View.VISIBLE);
                // Flag 0 shows a checked button labelled fans_btn_notice. Flags 1 and 2 show it
                // unchecked, labelled fans_btn_followed or fans_btn_other_notice. Any other value
                // leaves the checked state and label that the recycled view already had.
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
            // Each bind replaces this listener with one carrying the new index, so the listener
            // always gets the index from the row's latest bind.
            holder.btnConcern.setOnClickListener(view -> {
                MyLog.i("ynyn_video", "关注列表点击，关注按钮");
                onConcernListClickListener.addFriend(holder, position);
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

    /**
     * Applies a follow result in which the NoticeBean flag is the string "0", "1" or "2". Each
     * value maps to the same button state as in onBindViewHolder, and any other string changes
     * nothing. For a match it posts a FansEvent with the row user's ID, the flag string and true.
     * It then stores the flag as an int in the list so later binds keep it, redraws, and shows
     * cancel_notice_success for "0" or notice_success for "1" and "2".
     */
    public void setFriendView(ViewHolder holder, int position, NoticeBean bean) {
        if (bean.getFlag().equals("0")) {
            holder.btnConcern.setChecked(true);
            holder.btnConcern.setText(R.string.fans_btn_notice);
            EventBus.getDefault().post(new FansEvent(list.get(position).getId(), bean.getFlag(), true));
            list.get(position).setFlag(Integer.valueOf(bean.getFlag()));
            // Rebinds every visible row, so this button is drawn again from the flag just stored.
            notifyDataSetChanged();
            RxToast.info(context.getResources().getString(R.string.cancel_notice_success));
        } else if (bean.getFlag().equals("1")) {
            holder.btnConcern.setChecked(false);
            holder.btnConcern.setText(R.string.fans_btn_followed);
            EventBus.getDefault().post(new FansEvent(list.get(position).getId(), bean.getFlag(), true));
            list.get(position).setFlag(Integer.valueOf(bean.getFlag()));
            notifyDataSetChanged();
            RxToast.info(context.getResources().getString(R.string.notice_success));
        } else if (bean.getFlag().equals("2")) {
            holder.btnConcern.setChecked(false);
            holder.btnConcern.setText(R.string.fans_btn_other_notice);
            EventBus.getDefault().post(new FansEvent(list.get(position).getId(), bean.getFlag(), true));
            list.get(position).setFlag(Integer.valueOf(bean.getFlag()));
            notifyDataSetChanged();
            RxToast.info(context.getResources().getString(R.string.notice_success));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        CircleImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_fans_id)
        TextView tvFansId;
        @BindView(R.id.btn_concern)
        ClickCheckBox btnConcern;
        @BindView(R.id.concat_item)
        LinearLayout concat_item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
