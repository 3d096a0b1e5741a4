/*
 * Binds VideoBean items into a recycled item layout. Each row shows either a deleted marker or a
 * cover image, plus a formatted play count.
 */
package com.zenvivex.ynyn.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.base.BaseRecAdapter;
import com.zenvivex.ynyn.base.BaseRecViewHolder;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.StringUtil;

import java.util.List;

public class  AuthVideoAdapter extends BaseRecAdapter<VideoBean> {
    private int type = 0;

    public AuthVideoAdapter(Context context, List<VideoBean> data, int itemLayoutId) {
        super(context, data, itemLayoutId);
    }

    /**
     * Target size for cover URLs. Both stay 0 until updateWidthAndHeight is called, and convert
     * passes them to convertImageUrl on every bind.
     */
    private int width = 0;
    private int height = 0;

    public void updateWidthAndHeight(int width, int height) {
        this.height = height;
        this.width = width;
    }

    @Override
    public void convert(BaseRecViewHolder holder, VideoBean item, int position, boolean isScrolling) {
        holder.getView(R.id.item_bottom_rl).setVisibility(View.VISIBLE);
        holder.getView(R.id.item_center_ll).setVisibility(View.GONE);
        // Both branches set both views' visibility because a recycled holder may still carry the
        // previous item's state. A deleted item loads no image at all.
        if (item.isDel_flag()) {
            holder.getView(R.id.item_my_movie_bg).setVisibility(View.GONE);
            holder.getView(R.id.img_del).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.img_del).setVisibility(View.GONE);
            holder.getView(R.id.item_my_movie_bg).setVisibility(View.VISIBLE);
            GlideUtil.addImage(context, item.convertImageUrl(width, height), (ImageView) holder.getView(R.id.item_my_movie_bg), R.mipmap.test_bg);
        }
        holder.setText(R.id.item_play_count, StringUtil.getFormatNumberStr(item.getLook_number()));
    }
}
