/*
 * Draws the grid of videos the user has liked, built on BaseRecAdapter. convert always shows the
 * bottom bar with the formatted play count and hides the center block. It then chooses between a
 * "deleted" image and a loaded thumbnail. The thumbnail URL is built from width and height, which
 * the owner sets through updateWidthAndHeight.
 */
package com.zenvivex.ynyn.module.user.adapter;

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

public class MyLikeVideoAdapter extends BaseRecAdapter<VideoBean> {

    /**
     * Both start at 0, and any row bound before updateWidthAndHeight is called asks for its
     * thumbnail with 0 and 0.
     */
    private int width = 0;
    private int height = 0;

    public MyLikeVideoAdapter(Context context, List<VideoBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    public void updateWidthAndHeight(int width, int height) {
        this.height = height;
        this.width = width;
    }

    @Override
    public void convert(BaseRecViewHolder holder, VideoBean bean, int position, boolean isScrolling) {
        holder.getView(R.id.item_bottom_rl).setVisibility(View.VISIBLE);
        holder.getView(R.id.item_center_ll).setVisibility(View.GONE);

        // The checks run in order: deleted, then audit status -1, then status 0. The first match
        // wins, so a deleted video shows the deleted image whatever its audit status is.
        if (bean.isDel_flag()) {
            holder.setText(R.id.tv_movie_auditStatus, "");
            holder.getView(R.id.item_my_movie_bg).setVisibility(View.GONE);
            holder.getView(R.id.img_del).setVisibility(View.VISIBLE);

        } else if (bean.getAudit_status() == -1) {
            holder.getView(R.id.item_my_movie_bg).setVisibility(View.GONE);
            holder.getView(R.id.img_del).setVisibility(View.VISIBLE);

        } else if (bean.getAudit_status() == 0) {
            holder.setText(R.id.tv_movie_auditStatus, "");
            holder.getView(R.id.item_my_movie_bg).setVisibility(View.GONE);
            holder.getView(R.id.img_del).setVisibility(View.VISIBLE);

        } else {
            holder.getView(R.id.img_del).setVisibility(View.GONE);
            holder.getView(R.id.item_my_movie_bg).setVisibility(View.VISIBLE);
            // Only videos that are not deleted and whose audit status is neither -1 nor 0 get a
            // thumbnail; the placeholder image is used while it loads.
            GlideUtil.addImage(context, bean.getSrc_mp4_address_thumb(width, height),
                    (ImageView) holder.getView(R.id.item_my_movie_bg), R.mipmap.test_bg);
        }
        holder.setText(R.id.item_play_count, StringUtil.getFormatNumberStr(bean.getLook_number()));
    }
}
