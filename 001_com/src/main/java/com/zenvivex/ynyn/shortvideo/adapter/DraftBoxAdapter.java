/*
 * Shows saved drafts from a list the caller owns. Each row binds a local thumbnail through
 * GlideUtil, the title (or the "无标题" placeholder), and the size text. Row taps go to the
 * OnItemListener and delete taps go to the CallBack, each by adapter position. The adapter never
 * changes the list, so removing the item and notifying the adapter are left to whoever handles
 * deleteVideo.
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
import com.zenvivex.ynyn.bean.DarfBoxVideo;
import com.zenvivex.ynyn.listener.OnItemListener;
import com.zenvivex.ynyn.utils.GlideUtil;

import java.util.List;

/**
 * Draft rows: thumbnail, title and size; a tap opens the draft, "删除" deletes it.
 */
public class DraftBoxAdapter extends RecyclerView.Adapter<DraftBoxAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference and may be null. getItemCount treats null as empty.
     */
    private List<DarfBoxVideo> list;
    private CallBack callBack;
    private OnItemListener onItemListener;

    public DraftBoxAdapter(Context context, List<DarfBoxVideo> list) {
        this.context = context;
        this.list = list;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_draft_box, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DarfBoxVideo video = list.get(position);
        GlideUtil.setLocalFileImage(context, video.getPath(), holder.thumb);
        // A null title and an empty title both fall back to the placeholder.
        holder.title.setText(video.getTitle() == null || video.getTitle().isEmpty() ? "无标题" : video.getTitle());
        holder.size.setText(video.getFsize());
        // Listeners are set again on each bind because holders are recycled. They read
        // getAdapterPosition at click time, not the bound position, so they stay correct when rows
        // shift without a rebind. The value is -1 (NO_POSITION) if the row has just been removed.
        holder.itemView.setOnClickListener(v -> {
            if (onItemListener != null) {
                onItemListener.onItemClickListener(v, holder.getAdapterPosition());
            }
        });
        // Only reports the position; nothing is deleted here.
        holder.delete.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.deleteVideo(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface CallBack {
        void deleteVideo(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumb;
        TextView title;
        TextView size;
        TextView delete;

        /**
         * The row's views are looked up once per holder, so binding does no view searches.
         */
        ViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.iv_thumb);
            title = itemView.findViewById(R.id.tv_title);
            size = itemView.findViewById(R.id.tv_size);
            delete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
