/*
 * Shows each VideoTagBean group as a vertical block: a name line followed by one check box per
 * label in its label_list. Each block is rebuilt from scratch on every bind. Each box reports its
 * LabelBean and new state to OnItemChildCheckListener, and the adapter does not set the label's
 * flag itself.
 */
package com.zenvivex.ynyn.shortvideo.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.bean.LabelBean;
import com.zenvivex.ynyn.bean.VideoTagBean;

import java.util.List;

/**
 * Tag groups, each with its tags as check boxes; checking a tag reports it.
 */
public class TagListAdapter extends RecyclerView.Adapter<TagListAdapter.ViewHolder> {
    private Context context;
    private List<VideoTagBean> list;
    private OnItemChildCheckListener onItemChildCheckListener;

    public TagListAdapter(List<VideoTagBean> list, Context context) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemChildCheckListener(OnItemChildCheckListener onItemChildCheckListener) {
        this.onItemChildCheckListener = onItemChildCheckListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Padding is in pixels, not dp.
        layout.setPadding(24, 16, 24, 16);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoTagBean group = list.get(position);
        // Clears the views from the previous bind. Otherwise a recycled layout would add new rows
        // under the old ones.
        holder.layout.removeAllViews();
        TextView name = new TextView(context);
        name.setText(group.getName());
        holder.layout.addView(name);
        // getLabel_list must not be null, or the loop throws. Each label gets a new CheckBox on
        // each bind.
        for (LabelBean label : group.getLabel_list()) {
            CheckBox box = new CheckBox(context);
            box.setText(label.getName());
            // setChecked runs before any listener is attached, so restoring the state reports no
            // change.
            box.setChecked(label.isChecked());
            box.setOnCheckedChangeListener((button, isChecked) -> {
                if (onItemChildCheckListener != null) {
                    // Passes the LabelBean itself rather than a position, so the listener can act
                    // on the label directly.
                    onItemChildCheckListener.onItemChildCheckedListener(label, isChecked);
                }
            });
            holder.layout.addView(box);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnItemChildCheckListener {
        void onItemChildCheckedListener(LabelBean labelBean, boolean isCheck);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;

        ViewHolder(LinearLayout itemView) {
            super(itemView);
            layout = itemView;
        }
    }
}
