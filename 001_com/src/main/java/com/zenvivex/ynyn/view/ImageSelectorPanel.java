/*
 * Shows a horizontal strip of twelve fixed pictures, each with a label and a drawable, and passes
 * the tapped picture's resource id to a registered listener. The constructor fills the list,
 * inflates the panel layout into this view, finds its recycler, and gives it a horizontal linear
 * layout manager and an adapter over the list. The listener field is read only when a tap happens,
 * so a listener set after construction still receives taps.
 */
package com.zenvivex.ynyn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.ImageBean;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectorPanel extends LinearLayout {

    private RecyclerView mImageListView;
    private List<ImageBean> imgs;
    private Context mContext;
    private OnImageSelectedListener mOnImageSelectedListener;

    public ImageSelectorPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        imgs = new ArrayList<>();
        imgs.add(new ImageBean("比心", R.mipmap.tz1_bx));
        imgs.add(new ImageBean("打响指", R.mipmap.tz2_dxz));
        imgs.add(new ImageBean("点赞", R.mipmap.tz3_dz));
        imgs.add(new ImageBean("求关注", R.mipmap.tz4_qgz));
        imgs.add(new ImageBean("收下膝盖", R.mipmap.tz5_sxxg));
        imgs.add(new ImageBean("小心心", R.mipmap.tz6_xxx));
        imgs.add(new ImageBean("耶~", R.mipmap.tz7_y));
        imgs.add(new ImageBean("嘴唇", R.mipmap.tz8_zc));
        imgs.add(new ImageBean("我太难了", R.mipmap.tz9_zc));
        imgs.add(new ImageBean("你真棒", R.mipmap.tz10_zc));
        imgs.add(new ImageBean("好生气", R.mipmap.tz11_zc));
        imgs.add(new ImageBean("星星", R.mipmap.tz12_zc));
        // Inflating with this as the root attaches the layout to the panel, so findViewById
        // searches the content just added.
        mImageListView = LayoutInflater.from(context).inflate(R.layout.panel_image_selector, this).findViewById(R.id.recycler_paint_image);
        mImageListView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mImageListView.setAdapter(new ImageListAdapter(imgs));
    }

    public void setOnImageSelectedListener (OnImageSelectedListener listener) {
        this.mOnImageSelectedListener = listener;
    }
    private class ImageListAdapter extends RecyclerView.Adapter<ItemViewHolder> {

        private List<ImageBean> imgs;

        public ImageListAdapter(List<ImageBean> imgs) {
            this.imgs = imgs;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // attachToRoot is false because the RecyclerView adds item views itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_item,viewGroup,false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
            holder.mName.setText(imgs.get(position).getName());
            holder.mIcon.setImageResource(imgs.get(position).getResId());
            // Each bind replaces the recycled view's click listener with one that reports the item
            // bound here.
            holder.mIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps are ignored.
                    if (mOnImageSelectedListener != null) {
                        mOnImageSelectedListener.onImageSelected(imgs.get(position).getResId());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return imgs.size();
        }
    }

    /**
     * Finds the icon and name views once per item view, so later binds reuse them without
     * searching again.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView mIcon;
        public TextView mName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(R.id.icon);
            mName = itemView.findViewById(R.id.name);
        }
    }
    /**
     * Receives the drawable resource id of the tapped picture.
     */
    public interface OnImageSelectedListener {
         void onImageSelected(int resId);
    }
}
