/*
 * Shows the user's score screen as one header row followed by one row per reward record. Position
 * 0 is the header, with team, personal and total points from UserWalletBean and a person/team
 * radio toggle; position n from 1 upward shows list element n-1. Data comes in through the
 * constructor and onRefreshHeadViewData, which replaces the records on page 1 and appends on later
 * pages. The toggle and the invite text report back through CallBack; the adapter only stores the
 * chosen type and passes it on.
 */
package com.zenvivex.ynyn.module.user.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.TodayScoreBeanList;

import java.util.ArrayList;
import java.util.List;

//我的-今日分数adapter

public class UserTodayScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<TodayScoreBeanList.RecordListBean> list;
    private TodayScoreBeanList.UserWalletBean userWalletBean;
    /**
     * 0 means the personal button, 1 the team button; each header bind checks the matching button
     * from this value.
     */
    private int type = 0;
    private CallBack callBack;

    /**
     * The list is taken only when todayScoreBean is non-null, and otherwise falls back to a new
     * empty list, so list is never null afterwards. For example, (context, null, records) gives an
     * empty list and a header of zeros.
     */
    public UserTodayScoreAdapter(Context context, TodayScoreBeanList todayScoreBean, List<TodayScoreBeanList.RecordListBean> list) {
        this.context = context;
        if (todayScoreBean != null) {
            this.userWalletBean = todayScoreBean.getUserWallet();
            this.list = list;
        }
        if (this.list == null) {
            this.list = new ArrayList<>();
        }


    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.today_head_view, viewGroup, false);
            return new HeadViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_appeal_video, viewGroup, false);
            return new OtherViewHolder(view);
        }
    }


    /**
     * With page 1 the list is cleared first, with page 2 or higher records are appended. A null
     * bean clears the wallet but does not notify, so the header keeps its old numbers until it is
     * next bound. getRecordList must be non-null for addAll, and clear empties the caller's list
     * when it came from the constructor.
     */
    public void onRefreshHeadViewData(TodayScoreBeanList todayScoreBean, int page) {
        if (todayScoreBean != null) {
            this.userWalletBean = todayScoreBean.getUserWallet();
            if (page == 1) {
                list.clear();
            }
            list.addAll(todayScoreBean.getRecordList());
            notifyDataSetChanged();
        } else {
            userWalletBean = null;
        }

    }


    /**
     * Shared by both radio buttons. type is set before the callback so that the next header bind
     * checks the same button that was clicked.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_team:
                    type = 1;
                    MyLog.i("ynyn_video","点击获取团队收益");
                    if (callBack != null) {
                        callBack.changeType(type);
                    }
                    break;
                case R.id.btn_person:
                    type = 0;
                    MyLog.i("ynyn_video","点击获取个人收益");
                    if (callBack != null) {
                        callBack.changeType(type);
                    }
                    break;
            }
        }
    };

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        // Marks every bound holder as not recyclable, so RecyclerView does not hand it to another
        // position while this flag is set.
        viewHolder.setIsRecyclable(false);
        switch (getItemViewType(i)) {
            case 0:
                HeadViewHolder headViewHolder = (HeadViewHolder) viewHolder;

                if (type == 0) {
                    headViewHolder.btnPerson.setChecked(true);
                } else {
                    headViewHolder.btnTeam.setChecked(true);
                }

                // With no wallet data, all three score fields show "0".
                if (userWalletBean != null) {
                    headViewHolder.tvTeamNumber.setText(String.valueOf(userWalletBean.getTeam_points()));
                    headViewHolder.tvPersonNumber.setText(String.valueOf(userWalletBean.getMy_self_points()));
                    headViewHolder.tvTotalNumber.setText(String.valueOf(userWalletBean.getAccum_points()));
                }else {
                    headViewHolder.tvTeamNumber.setText("0");
                    headViewHolder.tvPersonNumber.setText("0");
                    headViewHolder.tvTotalNumber.setText("0");
                }

                // The lambda reads callBack when clicked, so a callback set after binding still
                // receives share.
                headViewHolder.tvInviteFriend.setOnClickListener(v -> {
                    if (callBack != null) {
                        callBack.share();
                    }
                });
                headViewHolder.btnTeam.setOnClickListener(listener);
                headViewHolder.btnPerson.setOnClickListener(listener);
                break;
            case 1:
                OtherViewHolder otherViewHolder = (OtherViewHolder) viewHolder;

                // The header takes position 0, so records are offset by one: position 3 shows list
                // index 2.
                TodayScoreBeanList.RecordListBean recordListBean = list.get(i - 1);
                Log.i("ynyn_video","贡献度明细："+recordListBean.toString());
                otherViewHolder.tvTitle.setText(recordListBean.getReward_name());
                otherViewHolder.tvTime.setText(recordListBean.getReward_date());
                // Negative points keep their own minus sign and use release_bg, for example -5
                // shows "-5点". Zero and positive values get a "+" prefix in white: 0 shows "+0点",
                // 12 shows "+12点".
                if (recordListBean.getReward_points() < 0){
                    otherViewHolder.tvNumber.setTextColor(context.getResources().getColor(R.color.release_bg));
                    otherViewHolder.tvNumber.setText(recordListBean.getReward_points()+"点");
                }else {
                    otherViewHolder.tvNumber.setTextColor(context.getResources().getColor(R.color.white));
                    otherViewHolder.tvNumber.setText("+"+recordListBean.getReward_points()+"点");
                }

        }
    }

    /**
     * share is called on an invite click, and changeType with 0 (personal) or 1 (team) on a toggle
     * click.
     */
    public interface CallBack {
        void share();

        void changeType(int type);
    }


    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still yields a count of 1, showing only
        // the header.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // These two values must match the branches in onCreateViewHolder and onBindViewHolder: 0
        // is the header, every other position is a record.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }

    }

    /**
     * Both holder classes are inner classes and bind their fields with ButterKnife in the
     * constructor.
     */
    class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total_number)
        TextView tvTotalNumber;
        @BindView(R.id.tv_invite_friend)
        TextView tvInviteFriend;
        @BindView(R.id.tv_person_number)
        TextView tvPersonNumber;
        @BindView(R.id.tv_team_number)
        TextView tvTeamNumber;
        @BindView(R.id.radioGroup)
        RadioGroup radioGroup;
        @BindView(R.id.btn_team)
        RadioButton btnTeam;
        @BindView(R.id.btn_person)
        RadioButton btnPerson;

        HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    class OtherViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        OtherViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
