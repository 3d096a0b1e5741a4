/*
 * Shows FansBean entries as rows with avatar, nickname, ID number, fan count and a follow toggle,
 * and opens the author page when a row is tapped. Each bean's flag ("0", "1" or "2") picks the
 * toggle's checked state and label, and the row matching the logged-in user hides the toggle. A
 * toggle tap is passed to the registered OnFansListClickListener with the holder and position.
 * setFriendView applies a returned NoticeBean flag to that row, stores it in the list, posts a
 * FansEvent and redraws.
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
import com.zenvivex.ynyn.bean.FansBean;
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

public class FansListAdapter extends RecyclerView.Adapter<FansListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so changes the owner makes to this list show up after the next notify; a
     * null list counts as zero rows.
     */
    private List<FansBean> list;
    /**
     * Must be set before any toggle is tapped, because the toggle's click handler calls it
     * directly.
     */
    private OnFansListClickListener onFansListClickListener;

    public void setOnFansListClickListener(OnFansListClickListener onFansListClickListener) {
        this.onFansListClickListener = onFansListClickListener;
    }

    /**
     * Receives the tapped row's holder and its position at bind time.
     */
    public interface OnFansListClickListener{
        void addFriend(ViewHolder holder, int positon);
    }

    public FansListAdapter(Context context, List<FansBean> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public FansListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_concern, parent, false);
        return new FansListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        // Rows are only filled when the list has entries.
        if (list.size() > 0) {
            final FansBean bean = list.get(position);
            String avatar = bean.getUserAvatar();
            //根据URL地址加载图片
            GlideUtil.addImage(context, avatar, holder.img, R.mipmap.user_default);
            holder.tvName.setText(bean.getNick_name());
            holder.tvFansId.setText("ID:" + bean.getId_number());
            holder.tvFansNumber.setText("粉丝:"+bean.getFans_number());
//                如果和登录用户的ID相同则不显示关注按钮
            if (SharedPreferenceUtil.getLoginUser().getId().equals(list.get(position).getId()+"")){
                holder.btnConcern.setVisibility(View.GONE);
            }else {
                holder.btnConcern.setVisibility(View.VISIBLE);
                // Flag "0" gives a checked toggle with the notice label, "1" an unchecked toggle
                // with the followed label, and "2" an unchecked toggle with the other-notice
                // label. Any other value leaves whatever state the recycled holder last had.
                if (bean.getFlag().equals("0")){
                    holder.btnConcern.setChecked(true);
                    holder.btnConcern.setText(R.string.fans_btn_notice);
                }else if (bean.getFlag().equals("1")){
                    holder.btnConcern.setChecked(false);
                    holder.btnConcern.setText(R.string.fans_btn_followed);
                }else if (bean.getFlag().equals("2")){
                    holder.btnConcern.setChecked(false);
                    holder.btnConcern.setText(R.string.fans_btn_other_notice);
                }
            }

            // The position captured here is the one bound at this time, and it is handed to the
            // listener unchanged.
            holder.btnConcern.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFansListClickListener.addFriend(holder,position);
                }
            });
            holder.concat_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The author page receives the bean id as a string under
                    // AuthorInfoActivity.USERID.
                    bundle.putString(AuthorInfoActivity.USERID, String.valueOf(bean.getId()));
                    AuthorInfoActivity.jumpTo(context, bundle);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated binding class, so their ids must
     * exist in item_concern.
     */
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



        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
    /**
     * 设置基本关注按钮相应
     * @param holder
     * @param position
     * @param bean
     */
    public void setFriendView(ViewHolder holder, int position, NoticeBean bean){
        // Uses the same flag-to-toggle mapping as onBindViewHolder. For each known flag it also
        // posts a FansEvent with the row's id and the new flag, writes the flag into the list so
        // later binds keep it, and rebinds every row. Flag "0" shows the cancel-notice toast,
        // while "1" and "2" show the notice toast. Any other flag changes nothing.
        if (bean.getFlag().equals("0")){
            holder.btnConcern.setChecked(true);
            holder.btnConcern.setText(R.string.fans_btn_notice);
            EventBus.getDefault().post(new FansEvent(list.get(position).getId(),bean.getFlag()));
            list.get(position).setFlag(bean.getFlag());
            notifyDataSetChanged();
            RxToast.info(context.getResources().getString(R.string.cancel_notice_success));
        }else if (bean.getFlag().equals("1")){
            holder.btnConcern.setChecked(false);
            holder.btnConcern.setText(R.string.fans_btn_followed);
            EventBus.getDefault().post(new FansEvent(list.get(position).getId(),bean.getFlag()));
            list.get(position).setFlag(bean.getFlag());
            notifyDataSetChanged();
            RxToast.info(context.getResources().getString(R.string.notice_success));
        }else if (bean.getFlag().equals("2")){
            holder.btnConcern.setChecked(false);
            holder.btnConcern.setText(R.string.fans_btn_other_notice);
            EventBus.getDefault().post(new FansEvent(list.get(position).getId(),bean.getFlag()));
            list.get(position).setFlag(bean.getFlag());
            notifyDataSetChanged();
            RxToast.info(context.getResources().getString(R.string.notice_success));
        }
    }
    public void addFriend(final ViewHolder holder, final int position){

    }
}
