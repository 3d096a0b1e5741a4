/*
 * Shows map search results (PoiItem) as padded text rows with their titles. A tap passes the view
 * and current adapter position to OnItemListener if one is set. The caller maps that position back
 * into the list it supplied, since the adapter keeps that list by reference.
 */
package com.zenvivex.ynyn.shortvideo.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.zenvivex.ynyn.listener.OnItemListener;

import java.util.List;

/**
 * Places found on the add-location screen; a tap reports the position.
 */
public class SearchLocationAdapter extends RecyclerView.Adapter<SearchLocationAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's own list. After changing it, the caller has to notify the adapter for rows to
     * update.
     */
    private List<PoiItem> list;
    private OnItemListener onItemListener;

    public SearchLocationAdapter(Context context, List<PoiItem> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // Padding is in pixels, not dp.
        view.setPadding(32, 32, 32, 32);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(list.get(position).getTitle());
        // getAdapterPosition is read at tap time, so the position matches the current list.
        holder.title.setOnClickListener(v -> {
            if (onItemListener != null) {
                onItemListener.onItemClickListener(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ViewHolder(TextView itemView) {
            super(itemView);
            title = itemView;
        }
    }
}
