/*
 * Shows music category names as text chips, coloured by each MusicTagBean's checked flag:
 * highlighted when checked, dark grey otherwise. A tap reports the position and the opposite of
 * the bean's current flag to the OnItemCheckListener. The adapter changes neither the flag nor the
 * colour, so the highlight moves only after the listener updates the beans and notifies the
 * adapter.
 */
package com.zenvivex.ynyn.shortvideo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.bean.MusicTagBean;
import com.zenvivex.ynyn.listener.OnItemCheckListener;

import java.util.List;

/**
 * Music category chips; the checked one is highlighted, a tap reports its position.
 */
public class MusicTagAdapter extends RecyclerView.Adapter<MusicTagAdapter.ViewHolder> {
    private Context context;
    private List<MusicTagBean> list;
    private OnItemCheckListener onItemCheckListener;

    public MusicTagAdapter(Context context, List<MusicTagBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.onItemCheckListener = onItemCheckListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        // Padding is in pixels, not dp.
        view.setPadding(24, 16, 24, 16);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MusicTagBean bean = list.get(position);
        holder.name.setText(bean.getName());
        // The colour is set on every bind because a recycled chip may keep the other colour.
        holder.name.setTextColor(bean.isChecked() ? Color.parseColor("#FFFF2D55") : Color.DKGRAY);
        holder.name.setOnClickListener(v -> {
            if (onItemCheckListener != null) {
                // Sends the requested new state: tapping an unchecked chip sends true, and tapping
                // a checked one sends false.
                onItemCheckListener.onItemCheckedListener(holder.getAdapterPosition(), !bean.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
