/*
 * Feeds a list of team member beans into a RecyclerView, one inflated row per entry.
 * onCreateViewHolder inflates the row layout and the holder binds its text views. onBindViewHolder
 * copies the bean at that position into them; position 0 gets a fixed text color and a fixed label
 * in the contribution column. The adapter keeps the caller's list reference, so the item count
 * follows that list.
 */
package com.zenvivex.ynyn.module.team.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.TeamBean;

import java.util.List;

public class TeamListAdapter extends RecyclerView.Adapter<TeamListAdapter.ViewHolder> {
    private List<TeamBean.DatasBean> list;
    private Context context;

    public TeamListAdapter(Context context, List<TeamBean.DatasBean> list) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_team_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.itemView.setTag(i);
        if (list.size() > 0) {
            TeamBean.DatasBean bean = list.get(i);
            // Row 0 gets the fixed color on all four views and the literal label in place of the
            // bean's contribution value. Its id, name and time still come from its bean.
            if (i == 0) {
                viewHolder.id_number.setTextColor(Color.parseColor("#8D8D90"));
                viewHolder.user_name.setTextColor(Color.parseColor("#8D8D90"));
                viewHolder.contribution_num.setTextColor(Color.parseColor("#8D8D90"));
                viewHolder.created_time.setTextColor(Color.parseColor("#8D8D90"));
                viewHolder.id_number.setText(bean.getId_number());
                viewHolder.user_name.setText(bean.getUser_name());
                viewHolder.contribution_num.setText("贡献度");
                viewHolder.created_time.setText(bean.getCreate_time());
            } else {
                viewHolder.id_number.setText(bean.getId_number());
                viewHolder.user_name.setText(bean.getUser_name());
                viewHolder.contribution_num.setText(bean.getContribution_num());
                viewHolder.created_time.setText(bean.getCreate_time());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView requests no binding and list.size() in
        // onBindViewHolder is not reached with a null list.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_team_idNumber)
        TextView id_number;
        @BindView(R.id.tv_team_user_name)
        TextView user_name;
        @BindView(R.id.tv_team_contribution_num)
        TextView contribution_num;
        @BindView(R.id.tv_team_created_time)
        TextView created_time;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
