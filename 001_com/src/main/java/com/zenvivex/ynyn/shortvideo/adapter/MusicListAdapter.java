/*
 * Shows the music choices from a list the caller owns as rows with a drawable icon and a name,
 * inflated from item_video_music. A tap on a row passes the view and the row's current adapter
 * position to the OnItemListener if one is set. Selection and playback are left to that listener.
 */
package com.zenvivex.ynyn.shortvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.MusicBean;
import com.zenvivex.ynyn.listener.OnItemListener;

import java.util.List;

/**
 * The music strip of the recorder and editor: icon and name; a tap reports the position.
 */
public class MusicListAdapter extends RecyclerView.Adapter<MusicListAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference; a null list shows no rows.
     */
    private List<MusicBean> list;
    private OnItemListener onItemListener;

    public MusicListAdapter(Context context, List<MusicBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_video_music, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getIcon is used as a drawable resource id.
        holder.icon.setImageResource(list.get(position).getIcon());
        holder.name.setText(list.get(position).getName());
        // Set again on each bind. Reading getAdapterPosition at click time keeps the position
        // correct after rows shift.
        holder.itemView.setOnClickListener(v -> {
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
        ImageView icon;
        TextView name;

        /**
         * The icon and name views are resolved once per holder.
         */
        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }
    }
}
