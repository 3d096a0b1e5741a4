/*
 * Binds a ranking list of VideoBean rows into item_active_finish views, one row per entry in list
 * order. onCreateViewHolder inflates a row, and ViewHolder looks up its four views once per row.
 * onBindViewHolder fills in the rank, author name, formatted hot score and cover image, and wires
 * the row click to the listener held by the adapter. The listener may be set at any time, because
 * each click reads the field only when it happens.
 */
package com.zenvivex.ynyn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.StringUtil;

import java.util.List;

/**
 * 活动结束榜单列表：名次、封面、作者、热度
 */
public class ActiveFinishAdapter extends RecyclerView.Adapter<ActiveFinishAdapter.ViewHolder> {
    private final Context context;
    private final List<VideoBean> list;
    private ItemClickListener onItemClickListener;

    public ActiveFinishAdapter(Context context, List<VideoBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_active_finish, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoBean bean = list.get(position);
        // The rank is the 1-based position: the first entry (position 0) shows "1" and the tenth
        // shows "10".
        holder.tvRank.setText(String.valueOf(position + 1));
        holder.tvName.setText(bean.getUser_name());
        // A null hot score is shown as 0.0, so StringUtil.getFormatNumberStr never receives null.
        holder.tvInfo.setText(StringUtil.getFormatNumberStr(bean.getHot_score() == null ? 0.0 : bean.getHot_score()));
        GlideUtil.addImage(context, bean.getJpg_adress(), holder.img, R.drawable.video_item_bg);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition is read at click time instead of capturing position, so after
                // inserts or moves the listener gets the row's current index. It is
                // RecyclerView.NO_POSITION when the row is no longer in the adapter.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked for a row and list.get
        // is never called on null.
        return list == null ? 0 : list.size();
    }

    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRank;
        ImageView img;
        TextView tvName;
        TextView tvInfo;

        ViewHolder(View view) {
            super(view);
            tvRank = view.findViewById(R.id.tv_rank);
            img = view.findViewById(R.id.img);
            tvName = view.findViewById(R.id.tv_name);
            tvInfo = view.findViewById(R.id.tv_info);
        }
    }
}
