/*
 * Shows online tracks with name, singer and a play button whose label follows the bean's play
 * flag. Each row also shows either the download button or the use button, depending on whether the
 * track has been downloaded. Row taps go to OnItemListener when it is set, and play, pause,
 * download and use all go to Callback by current adapter position. The adapter only reports
 * actions: the callback owner changes the play and download flags and rebinds the rows so labels
 * and buttons update.
 */
package com.zenvivex.ynyn.shortvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.NetMusicBean;
import com.zenvivex.ynyn.listener.OnItemListener;

import java.util.List;

/**
 * Online music rows: name and singer, play/pause, download, and "use" once the track is on the
 * device.
 */
public class NetMusicListAdapter extends RecyclerView.Adapter<NetMusicListAdapter.ViewHolder> {
    private Context context;
    private List<NetMusicBean> list;
    private OnItemListener onItemListener;
    /**
     * Receives all button actions. Row taps use onItemListener instead.
     */
    private Callback callback;

    public NetMusicListAdapter(Context context, List<NetMusicBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_net_music, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NetMusicBean bean = list.get(position);
        holder.name.setText(bean.getName());
        holder.singer.setText(bean.getSinger());
        // Shows "暂停" (pause) while the track plays and "播放" (play) otherwise.
        holder.play.setText(bean.isPlay() ? "暂停" : "播放");
        // Download and use exclude each other, so each row shows exactly one of them.
        holder.down.setVisibility(bean.isDown() ? View.GONE : View.VISIBLE);
        holder.use.setVisibility(bean.isDown() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (onItemListener != null) {
                onItemListener.onItemClickListener(v, holder.getAdapterPosition());
            }
        });
        // Reads the play flag from the list at click time, not from the bean bound earlier. A
        // playing row therefore sends pauseMusic, and a stopped row sends playMusic.
        holder.play.setOnClickListener(v -> {
            if (list.get(holder.getAdapterPosition()).isPlay()) {
                // Unlike the row listener, callback is used without a null check, so setCallback
                // has to be called before these buttons can be tapped.
                callback.pauseMusic(holder.getAdapterPosition());
            } else {
                callback.playMusic(holder.getAdapterPosition());
            }
        });
        // Download shows only for tracks not yet downloaded, and use only for downloaded ones, as
        // set above.
        holder.down.setOnClickListener(v -> callback.downLoadMusic(holder.getAdapterPosition()));
        holder.use.setOnClickListener(v -> callback.useMusic(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Actions the host screen handles, each given the row's adapter position.
     */
    public interface Callback {
        void downLoadMusic(int position);

        void useMusic(int position);

        void playMusic(int position);

        void pauseMusic(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView singer;
        TextView play;
        TextView down;
        TextView use;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            singer = itemView.findViewById(R.id.tv_singer);
            play = itemView.findViewById(R.id.tv_play);
            down = itemView.findViewById(R.id.tv_down);
            use = itemView.findViewById(R.id.tv_use);
        }
    }
}
