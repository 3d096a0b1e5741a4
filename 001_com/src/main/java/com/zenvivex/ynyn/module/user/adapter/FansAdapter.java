/*
 * Shows a list of fans as RecyclerView rows: avatar, nickname, a fixed "followed you" line, the
 * follow date and a follow-state button. onBindViewHolder takes everything from the shared list of
 * ConcernOrFansBean. Button clicks go to the OnFansClickListener, which gets the holder and the
 * position. Once a follow result arrives, the owner calls setFriendView with that holder, position
 * and NoticeBean. setFriendView updates the button, writes the new flag into the list, posts a
 * FansEvent and redraws every row. Clicking the row body opens AuthorInfoActivity for that fan.
 */
package com.zenvivex.ynyn.module.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.format.Time;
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
import com.zenvivex.ynyn.bean.ConcernOrFansBean;
import com.zenvivex.ynyn.bean.NoticeBean;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.TimeUtil;
import com.zenvivex.ynyn.view.ClickCheckBox;
import com.vondear.rxtool.view.RxToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FansAdapter extends RecyclerView.Adapter<FansAdapter.ViewHolder> {
    /**
     * The caller keeps a reference to this list, and setFriendView changes the flags inside it.
     * Later rebinds therefore show the stored state.
     */
    private List<ConcernOrFansBean> list;
    private Context context;
    /**
     * Must be set before a row's button is clicked, because the click handler calls it directly.
     */
    private OnFansClickListener onFansClickListener;

    public void setOnFansClickListener(OnFansClickListener onFansClickListener) {
        this.onFansClickListener = onFansClickListener;
    }

    public FansAdapter(List<ConcernOrFansBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_concern_secent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //设置view的tag
        holder.itemView.setTag(position);
        // Every row fills all of its views on each bind, so a recycled holder never shows data
        // from its previous row.
        if (list.size() > 0) {
            ConcernOrFansBean concernFansBean = list.get(position);
            String iconUrl = concernFansBean.getUserAvatar();
            //设置图片
            GlideUtil.addImage(context, iconUrl, holder.img, R.mipmap.user_default);
            //昵称
            holder.tvName.setText(concernFansBean.getNick_name());
            //设置粉丝时间
            holder.tvFansId.setText("关注了你");
            holder.tvFans_time.setVisibility(View.VISIBLE);
            Time time = new Time();
            time.setToNow();
            // create_date holds a numeric timestamp string, and parseLong throws for anything
            // else. A follow from the current year shows month and day only, because the formatted
            // "yyyy" year is compared with the year of Time.setToNow(). A follow from an earlier
            // year shows the full date. An empty string is shown as-is, which leaves the text
            // blank.
            if (!concernFansBean.getCreate_date().isEmpty()) {
                if ((time.year + "").equals(TimeUtil.timeStamp2Date(Long.parseLong(concernFansBean.getCreate_date()),
                        "yyyy"))) {
                    holder.tvFans_time.setText(TimeUtil.timeStamp2Date(Long.parseLong(concernFansBean.getCreate_date()),
                            "MM-dd"));
                } else {
                    holder.tvFans_time.setText(TimeUtil.timeStamp2Date(Long.parseLong(concernFansBean.getCreate_date()),
                            "yyyy-MM-dd"));
                }
            } else {
                holder.tvFans_time.setText(concernFansBean.getCreate_date());
            }
            //如果粉丝Id和当前登录的Id一样则隐藏关注按钮
            if (SharedPreferenceUtil.getLoginUser().getId().equals(list.get(position).getId() + "")) {
                holder.btnConcern.setVisibility(View.GONE);
            } else {
                holder.btnConcern.setVisibility(View.VISIBLE);
                // Flag 0 shows the button checked with fans_btn_notice. Flag 1 shows it unchecked
                // with fans_btn_followed. Flag 2 shows it unchecked with fans_btn_other_notice.
                // Any other value leaves the button's checked state and text as they were.
                if (concernFansBean.getFlag() == 0) {
                    holder.btnConcern.setChecked(true);
                    holder.btnConcern.setText(R.string.fans_btn_notice);
                } else if (concernFansBean.getFlag() == 1) {
                    holder.btnConcern.setChecked(false);
                    holder.btnConcern.setText(R.string.fans_btn_followed);
                } else if (concernFansBean.getFlag() == 2) {
                    holder.btnConcern.setChecked(false);
                    holder.btnConcern.setText(R.string.fans_btn_other_notice);
                }
            }

            // This adapter never uses the "more" control, so it is hidden on every row.
            holder.btn_more.setVisibility(View.GONE);
            // The position captured here is the one used at bind time, and the listener gets it
            // together with the holder.
            holder.btnConcern.setOnClickListener(view -> onFansClickListener.addAttFriend(holder, position));

            holder.concat_item.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The profile screen gets the fan's id as a String under
                // AuthorInfoActivity.USERID.
                bundle.putString(AuthorInfoActivity.USERID, concernFansBean.getId() + "");
                AuthorInfoActivity.jumpTo(context, bundle);
            });
        }
    }

    /**
     * Applies the follow state from b to one row. The string flag "0", "1" or "2" sets the same
     * button look as in onBindViewHolder and is stored as an int in the list. A FansEvent with the
     * fan id, the string flag and true is posted to the default EventBus, and a toast is shown.
     * Flag "0" uses the cancel-success text; the other two use the follow-success text. Any other
     * flag changes nothing and posts nothing.
     */
    public void setFriendView(ViewHolder holder, final int position, NoticeBean b) {
        if (b.getFlag().equals("0")) {
            holder.btnConcern.setChecked(true);
            list.get(position).setFlag(0);
            EventBus.getDefault().post(new FansEvent(list.get(position).getId(), b.getFlag(), true));
            holder.btnConcern.setText(R.string.fans_btn_notice);
            // The flag has already been written to the list at this point, so the full rebind
            // shows the new state even if the holder has been recycled.
            notifyDataSetChanged();
            RxToast.info(context.getResources().getString(R.string.cancel_notice_success));

        } else if (b.getFlag().equals("1")) {
            holder.btnConcern.setChecked(false);
            holder.btnConcern.setText(R.string.fans_btn_followed);
            list.get(position).setFlag(1);
            EventBus.getDefault().post(new FansEvent(list.get(position).getId(), b.getFlag(), true));
            notifyDataSetChanged();
            RxToast.info(context.getResources().getString(R.string.notice_success));

        } else if (b.getFlag().equals("2")) {
            holder.btnConcern.setChecked(false);
            holder.btnConcern.setText(R.string.fans_btn_other_notice);
            list.get(position).setFlag(2);
            EventBus.getDefault().post(new FansEvent(list.get(position).getId(), b.getFlag(), true));
            notifyDataSetChanged();
            RxToast.info(context.getResources().getString(R.string.notice_success));
        }

    }

    public void errorAttention(ViewHolder holder) {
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
        ClickCheckBox btnConcern;
        @BindView(R.id.btn_more)
        LinearLayout btn_more;
        @BindView(R.id.concat_item)
        LinearLayout concat_item;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnFansClickListener {
        void addAttFriend(ViewHolder holder, int position);
    }
}
