package com.zenvivex.ynyn.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.CommentBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.listener.OnItemListener;
import com.zenvivex.ynyn.listener.OnLongItemClickListener;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Comment list adapter. One adapter instance handles click and long-click for every row and reads
 * the row position back from the item view's tag.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    private List<CommentBean> list;
    private Context context;
    private OnItemListener onItemListener;
    private OnLongItemClickListener onLongItemClickListener;
    private VideoBean videoBean;// 视频信息
    public void setOnLongItemClickListener(OnLongItemClickListener onLongItemClickListener) {
        this.onLongItemClickListener = onLongItemClickListener;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
    public CommentAdapter(Context context, List<CommentBean> list, VideoBean bean) {
        this.list = list;
        this.context = context;
        this.videoBean = bean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Listeners are attached once per created view, not per bind. The position they report
        // comes from the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This must run on every bind. Recycled views still carry the previous position, and
        // onClick/onLongClick cast this tag to int.
        holder.itemView.setTag(position);
        if (list.size() > 0) {
            CommentBean bean = list.get(position);
            String img = bean.getUserAvatar();
            GlideUtil.addImage(context, img, holder.headImg, R.mipmap.user_default);
            // A new listener is made on each bind and captures the current bean, so a recycled
            // holder opens the right commentator's profile.
            holder.headImg.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString(AuthorInfoActivity.USERID, bean.getCommentator_id());
                AuthorInfoActivity.jumpTo(context, bundle);
            });
            holder.tvContent.setText(bean.getContent());
            holder.tvName.setText(bean.getNick_name());
            holder.tvTime.setText(TimeUtil.getShowString(Long.valueOf(bean.getComment_time())));
            // The author badge shows when the commentator id equals the video owner's id as a
            // string. The commentator id must be non-null. Both branches set visibility so
            // recycled rows do not keep a stale badge.
            if (bean.getCommentator_id().equals(videoBean.getUser_id()+"")) {
                holder.tvAuther.setVisibility(View.VISIBLE);
            } else {
                holder.tvAuther.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        if (onItemListener != null) {
            onItemListener.onItemClickListener(view, (int) view.getTag());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (onLongItemClickListener != null) {
            onLongItemClickListener.onLongItemClickListener((int) v.getTag());
        }
        // Returning false leaves the long press unconsumed, so the framework may also deliver a
        // click on release.
        return false;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.head_img)
        CircleImageView headImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_auther)
        TextView tvAuther;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
