/*
 * Generic single-layout adapter. onCreateViewHolder inflates layoutId into a BaseRecViewHolder,
 * and onBindViewHolder hands the holder, item, position and current scrolling flag to the
 * subclass's convert. A scroll listener added on attach keeps isScrolling current and rebinds
 * every row when scrolling stops, so rows bound while moving are bound again with isScrolling
 * false. Row clicks go to one OnItemClickListener together with the RecyclerView the adapter was
 * last attached to.
 */
package com.zenvivex.ynyn.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list and one item layout; subclasses fill a row in convert().
 */
public abstract class BaseRecAdapter<T> extends RecyclerView.Adapter<BaseRecViewHolder> {

    protected Context context;

    protected List<T> data;

    protected int layoutId;

    private boolean isScrolling;

    /**
     * Set in onAttachedToRecyclerView and null until then; it is what the click listener receives
     * as parent.
     */
    private RecyclerView recyclerView;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public BaseRecAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    public abstract void convert(BaseRecViewHolder holder, T bean, int position, boolean isScrolling);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // Any state other than idle, such as dragging or settling, counts as scrolling.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!isScrolling) {
                    // Rebinding every row on each stop makes convert run again for all visible
                    // items, this time with isScrolling false.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public BaseRecViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseRecViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecViewHolder holder, int position) {
        convert(holder, data.get(position), position, isScrolling);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(recyclerView, v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null data list is treated as zero items, so onBindViewHolder never calls data.get on
        // null.
        return data == null ? 0 : data.size();
    }
}
