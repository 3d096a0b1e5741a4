/*
 * Shows the daily-task list in a RecyclerView. Each row gets an image, a title, an optional
 * progress count and an action button whose label depends on the task id and on its finish and
 * complete flags. Button taps are passed, as the row position, to the listener set through
 * setOnFinishTaskClickListener. That listener must be set before any row is tapped, because the
 * click lambda calls it without a null check.
 */
package com.zenvivex.ynyn.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.EveryDayTask;
import com.zenvivex.ynyn.utils.GlideUtil;

import java.util.List;

public class EveryDayTaskAdapter extends RecyclerView.Adapter<EveryDayTaskAdapter.ViewHolder> {

    /**
     * Used directly for both the item count and binding, so changes to it show only after a notify
     * call.
     */
    private List<EveryDayTask.ListBean> list;
    private Context context;
    private FinishTaskClickListener finishTaskClickListener;

    public void setOnFinishTaskClickListener(FinishTaskClickListener finishTaskClickListener) {
        this.finishTaskClickListener = finishTaskClickListener;
    }

    public EveryDayTaskAdapter(Context context, List<EveryDayTask.ListBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_everyday_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        if (list.size() > 0) {
            EveryDayTask.ListBean bean = list.get(position);
            GlideUtil.addImage(context, bean.getImg_url(), holder.img, R.mipmap.rw_friend);
            holder.tvTitle.setText(bean.getTitle());
            // Progress shows only when total is positive; for example, num 2 and total 5 display
            // "2" and "/5". Otherwise both views are hidden, so recycled rows do not keep stale
            // counts.
            if (bean.getTotal()>0){
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvTotal.setVisibility(View.VISIBLE);
                holder.tvNum.setText(String.valueOf(bean.getNum()));
                holder.tvTotal.setText("/"+bean.getTotal());
            }else{
                holder.tvNum.setVisibility(View.GONE);
                holder.tvTotal.setVisibility(View.GONE);
            }

            // Button and description visibility are reset on every bind because holders are
            // recycled; only id 1 turns the description back on.
            holder.finishTask.setVisibility(View.VISIBLE);
            // The lambda captures the position at bind time, and that is the value the listener
            // receives.
            holder.finishTask.setOnClickListener((v-> finishTaskClickListener.toFinishTask(position)));
            holder.tvDesc.setVisibility(View.GONE);
            // Ids 1 to 5 choose the button label; any other id keeps whatever text the recycled
            // holder last had.
            if (bean.getId() == 1) {
                // For id 1, complete takes priority over finish; for example, a browse_times of 3
                // gives the one-tap label with 3 inserted.
                if (bean.isComplete()) {
                    holder.finishTask.setText(String.format("一键完成%s次", bean.getBrowse_times()));
                } else {
                    if (bean.isFinish()) {
                        holder.finishTask.setText("已完成");
                    } else {
                        holder.finishTask.setText("去浏览");
                    }
                }
                holder.tvDesc.setVisibility(View.VISIBLE);
                holder.tvDesc.setText(bean.getDesc());
            } else if (bean.getId() == 2) {
                if (bean.isFinish()) {
                    holder.finishTask.setText("已分享");
                }else {
                    holder.finishTask.setText("去分享");
                }
            } else if (bean.getId() == 3) {
                if (bean.isFinish()) {
                    holder.finishTask.setText("已认证");
                }else {
                    holder.finishTask.setText("去认证");
                }
            } else if (bean.getId() == 4) {
                if (bean.isFinish()) {
                    holder.finishTask.setText("已绑定");
                }else {
                    holder.finishTask.setText("去绑定");
                }
            } else if (bean.getId() == 5) {
                // Id 5 always shows the upgrade label, whatever its flags.
                holder.finishTask.setText("去升级");
            }
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows, so onBindViewHolder is not reached with an empty list.
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.finish_task)
        TextView finishTask;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface FinishTaskClickListener{
        void toFinishTask(int pos);
    }
}
