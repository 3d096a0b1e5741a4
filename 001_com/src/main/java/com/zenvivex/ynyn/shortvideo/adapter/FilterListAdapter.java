/*
 * Lists the built-in filters as plain centred text views and tracks one selected index in checked,
 * which starts at -1 so nothing is highlighted. A tap stores the tapped position and rebinds every
 * row, so the old highlight turns white and the new one yellow. The index is then reported through
 * CallBack.
 */
package com.zenvivex.ynyn.shortvideo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;

/**
 * The built-in filters in a strip; the chosen one is highlighted and reported by index.
 */
public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.ViewHolder> {
    private Context context;
    private PLBuiltinFilter[] filters;
    private CallBack callBack;
    /**
     * Index into filters of the highlighted row; -1 means none.
     */
    private int checked = -1;

    public FilterListAdapter(Context context, PLBuiltinFilter[] filters) {
        this.context = context;
        this.filters = filters;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        // Padding is in pixels, not dp.
        view.setPadding(24, 24, 24, 24);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(filters[position].getName());
        // The colour is set on every bind because a recycled view may still carry the other
        // colour.
        holder.name.setTextColor(position == checked ? Color.YELLOW : Color.WHITE);
        holder.name.setOnClickListener(v -> {
            checked = holder.getAdapterPosition();
            // Every row is rebound because the previously highlighted row is not tracked
            // separately.
            notifyDataSetChanged();
            if (callBack != null) {
                callBack.chooseFilter(checked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return filters == null ? 0 : filters.length;
    }

    public interface CallBack {
        void chooseFilter(int i);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
