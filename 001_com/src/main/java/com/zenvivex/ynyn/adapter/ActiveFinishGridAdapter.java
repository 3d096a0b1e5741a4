/*
 * Shows a VideoBean list as a grid of cover images only. It inflates item_active_finish_grid for
 * each row and loads each cover through GlideUtil. It takes ActiveFinishAdapter.ItemClickListener,
 * so one listener object can serve both this grid and the ranked list.
 */
package com.zenvivex.ynyn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.utils.GlideUtil;

import java.util.List;

/**
 * 活动结束作品宫格
 */
public class ActiveFinishGridAdapter extends RecyclerView.Adapter<ActiveFinishGridAdapter.ViewHolder> {
    private final Context context;
    private final List<VideoBean> list;
    private ActiveFinishAdapter.ItemClickListener onItemClickListener;

    public ActiveFinishGridAdapter(Context context, List<VideoBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(ActiveFinishAdapter.ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_active_finish_grid, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cover address and R.drawable.video_item_bg are both handed to GlideUtil; what it
        // shows while loading or on failure is decided there.
        GlideUtil.addImage(context, list.get(position).getJpg_adress(), holder.img, R.drawable.video_item_bg);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The index is read at click time, so after the list changes it still names the
                // clicked entry. A row already removed reports RecyclerView.NO_POSITION.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as zero items, so binding never reaches list.get.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
        }
    }
}
