/*
 * Shows the chosen labels as text chips, each name followed by " ×". A tap passes the chip's
 * current position to OnItemListener. The adapter never changes the list, so removing the label
 * and notifying the adapter are up to that listener.
 */
package com.zenvivex.ynyn.shortvideo.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.bean.LabelBean;
import com.zenvivex.ynyn.listener.OnItemListener;

import java.util.List;

/**
 * The chosen tags as chips; a tap on one reports its position (to remove it).
 */
public class TagChooseAdapter extends RecyclerView.Adapter<TagChooseAdapter.ViewHolder> {
    private Context context;
    private List<LabelBean> list;
    private OnItemListener onItemListener;

    /**
     * Takes the list first and the context second, the reverse of the adapters that take context
     * first.
     */
    public TagChooseAdapter(List<LabelBean> list, Context context) {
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
        view.setPadding(16, 16, 16, 16);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(list.get(position).getName() + " ×");
        // Reports the position only; nothing is removed here.
        holder.name.setOnClickListener(v -> {
            if (onItemListener != null) {
                onItemListener.onItemClickListener(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no chips.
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
