/*
 * Shows nearby points of interest as check boxes, one per LocationPoi. Each box takes its text
 * from the PoiItem title and its state from the bean's checked flag. Changes are reported by
 * position through CallBack. The adapter does not write the flag back, so the bean changes only
 * when the callback owner updates it and rebinds.
 */
package com.zenvivex.ynyn.shortvideo.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.bean.LocationPoi;

import java.util.List;

/**
 * Nearby places on the publish screen; a tap checks or unchecks one.
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {
    private Context context;
    private List<LocationPoi> list;
    private CallBack callBack;

    public LocationAdapter(Context context, List<LocationPoi> list) {
        this.context = context;
        this.list = list;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Padding is in pixels, not dp.
        return new ViewHolder(new CheckBox(context));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The old listener is removed before setChecked. Otherwise restoring a recycled box's
        // state would fire the previous row's callback as if the user had tapped.
        holder.box.setOnCheckedChangeListener(null);
        holder.box.setText(list.get(position).getPoiItem().getTitle());
        holder.box.setChecked(list.get(position).isChecked());
        // getAdapterPosition is read when the state changes, so the reported position is the row's
        // current one.
        holder.box.setOnCheckedChangeListener((button, isChecked) -> {
            if (callBack != null) {
                callBack.onCheckItem(holder.getAdapterPosition(), isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface CallBack {
        void onCheckItem(int position, boolean isChecked);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox box;

        ViewHolder(CheckBox itemView) {
            super(itemView);
            box = itemView;
        }
    }
}
