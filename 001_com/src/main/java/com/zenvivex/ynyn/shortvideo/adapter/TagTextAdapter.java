/*
 * Lists labels as check boxes prefixed with "#", each box's state taken from its LabelBean's flag.
 * Unlike the other tag adapters, a change writes the new state back into the bean before reporting
 * the bean and state to OnCheckItemListener. A later rebind therefore keeps the user's choice.
 */
package com.zenvivex.ynyn.shortvideo.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.bean.LabelBean;

import java.util.List;

/**
 * Tags offered on the publish screen; checking one reports it.
 */
public class TagTextAdapter extends RecyclerView.Adapter<TagTextAdapter.ViewHolder> {
    private Context context;
    private List<LabelBean> list;
    private OnCheckItemListener listener;

    public TagTextAdapter(Context context, List<LabelBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(OnCheckItemListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(new CheckBox(context));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LabelBean bean = list.get(position);
        // Detached first, so setChecked on a recycled box does not write into or report a
        // different row's bean.
        holder.box.setOnCheckedChangeListener(null);
        holder.box.setText("#" + bean.getName());
        holder.box.setChecked(bean.isChecked());
        holder.box.setOnCheckedChangeListener((button, isChecked) -> {
            // bean is the one captured at this bind, so the write goes to the label shown in this
            // row.
            bean.setChecked(isChecked);
            if (listener != null) {
                listener.onCheckItemListener(bean, isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no boxes.
        return list == null ? 0 : list.size();
    }

    public interface OnCheckItemListener {
        void onCheckItemListener(LabelBean name, boolean isChecked);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox box;

        ViewHolder(CheckBox itemView) {
            super(itemView);
            box = itemView;
        }
    }
}
