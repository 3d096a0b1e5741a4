/*
 * Shows MessageLabel entries in a RecyclerView, one row per entry with an icon, a title, a time
 * and an unread marker. onCreateViewHolder inflates the row and makes the adapter itself the click
 * listener of every row. onBindViewHolder fills the row and stores its position in the row view's
 * tag. onClick reads that tag back and passes the view and position to the optional
 * OnItemListener. The caller's list is held by reference, not copied.
 */
package com.zenvivex.ynyn.module.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.MessageLabel;
import com.zenvivex.ynyn.listener.OnItemListener;

import java.util.List;

public class MessageLabelAdapter extends RecyclerView.Adapter<MessageLabelAdapter.ViewHolder> implements View.OnClickListener {
    private List<MessageLabel> mData;
    private Context mContext;
    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public MessageLabelAdapter(Context mContext, List<MessageLabel> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @Override
    public MessageLabelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_label, parent, false);
        MessageLabelAdapter.ViewHolder holder = new MessageLabelAdapter.ViewHolder(view);
        // One listener serves all rows, and it tells rows apart only by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MessageLabelAdapter.ViewHolder holder, int position) {
        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);

        MessageLabel label = mData.get(position);
        holder.img.setImageResource(label.getResId());

        holder.tvName.setText(label.getTitle());

        holder.tvTime.setText(label.getTime());

        // An is_read of 0 shows the marker, and any other value, such as 1, hides it. Both
        // branches set visibility because a recycled row keeps the previous entry's state.
        if (mData.get(position).getIs_read() == 0) {
            holder.imgMessage.setVisibility(View.VISIBLE);
        } else {
            holder.imgMessage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // mData must be non-null. An empty list gives zero rows.
        return mData.size();
    }

    @Override
    public void onClick(View view) {
        // Clicks do nothing until setOnItemListener is called. The position passed is the one
        // recorded at the row's last bind.
        if (onItemListener != null)
            onItemListener.onItemClickListener(view, (Integer) view.getTag());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.img_message)
        ImageView imgMessage;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
