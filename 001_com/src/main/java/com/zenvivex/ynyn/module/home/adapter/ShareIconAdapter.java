/*
 * RecyclerView adapter for the share panel. Each row shows one ShareIconBean's icon and name.
 * Clicks are reported to an optional OnItemListener with the row's position at the time of the
 * click, and the caller uses that position to find out which share target was chosen.
 */
package com.zenvivex.ynyn.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.ShareIconBean;
import com.zenvivex.ynyn.listener.OnItemListener;

import java.util.List;

/**
 * 分享面板的图标列表，点击时回调条目位置
 */
public class ShareIconAdapter extends RecyclerView.Adapter<ShareIconAdapter.ViewHolder> {
    private Context context;
    private List<ShareIconBean> list;
    private OnItemListener onItemListener;

    public ShareIconAdapter(Context context, List<ShareIconBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Can be set before or after binding, because the click lambda reads this field at click time
     * rather than capturing it.
     */
    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the parent's layout params without attaching it,
        // which RecyclerView requires.
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_icon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShareIconBean bean = list.get(position);
        holder.img.setImageResource(bean.getIconRes());
        holder.tvName.setText(bean.getName());
        // A new click listener is set on each bind, replacing the one from the holder's previous
        // position.
        holder.itemView.setOnClickListener(view -> {
            // With no listener set, clicks are silently ignored.
            if (onItemListener != null) {
                // getAdapterPosition is read at click time rather than using the bound position,
                // so it stays correct after items move; it is RecyclerView.NO_POSITION (-1) if the
                // holder has been removed.
                onItemListener.onItemClickListener(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
