/*
 * Draws the grid of the user's own videos, built on BaseRecAdapter. Position 0 is a special drafts
 * tile that shows only the center block with a draft count. Every later row shows a thumbnail
 * sized by width and height, plus a status line. Each branch sets the visibility of all the views
 * it uses, so recycled holders switch cleanly between the drafts tile and video tiles.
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

public class MyVideoAdapter extends BaseRecAdapter<VideoBean> {

    private int width = 0;
    private int height = 0;

    public MyVideoAdapter(Context context, List<VideoBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    public void updateWidthAndHeight(int width, int height) {
        this.height = height;
        this.width = width;
    }

    @Override
    public void convert(BaseRecViewHolder holder, VideoBean bean, int position, boolean isScrolling) {
        // The bean at position 0 is treated as the drafts entry whatever it contains, so the
        // caller's list must hold an entry in that slot.
        if (position == 0) {
            holder.setText(R.id.tv_movie_auditStatus, "");
            holder.getView(R.id.item_bottom_rl).setVisibility(View.GONE);
            holder.getView(R.id.item_center_ll).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_my_movie_bg).setVisibility(View.GONE);
            holder.getView(R.id.img_del).setVisibility(View.GONE);
            // The draft count is read from look_number of the first bean and followed by the
            // draft-number suffix string; it is not an actual play count.
            holder.setText(R.id.item_draft_count,
                    bean.getLook_number() + context.getString(R.string.fragment_item_mine_draft_num));
        } else {
            holder.getView(R.id.item_bottom_rl).setVisibility(View.VISIBLE);
            holder.getView(R.id.item_center_ll).setVisibility(View.GONE);
            holder.getView(R.id.item_my_movie_bg).setVisibility(View.VISIBLE);

            // The thumbnail request is made before the status checks. For deleted and status -1
            // videos the image view is then hidden and the deleted image is shown instead.
            GlideUtil.addImage(context, bean.getSrc_mp4_address_thumb(width, height),
                    (ImageView) holder.getView(R.id.item_my_movie_bg), R.mipmap.test_bg);

            //先看删除标记，再看审核状态（0待审核）
            if (bean.isDel_flag()) {
                holder.setText(R.id.tv_movie_auditStatus, "");
                holder.getView(R.id.item_my_movie_bg).setVisibility(View.GONE);
                holder.getView(R.id.img_del).setVisibility(View.VISIBLE);

            } else if (bean.getAudit_status() == 0) {
                // Status 0 keeps the thumbnail and adds the to_examine label on top of it.
                holder.setText(R.id.tv_movie_auditStatus, context.getResources().getString(R.string.to_examine));
                holder.getView(R.id.img_del).setVisibility(View.GONE);

            } else if (bean.getAudit_status() == -1) {
                holder.setText(R.id.tv_movie_auditStatus, "");
                holder.getView(R.id.item_my_movie_bg).setVisibility(View.GONE);
                holder.getView(R.id.img_del).setVisibility(View.VISIBLE);

            } else {
                holder.setText(R.id.tv_movie_auditStatus, "");
                holder.getView(R.id.img_del).setVisibility(View.GONE);
            }
        }
        // Runs for every row, the drafts tile included.
        holder.setText(R.id.item_play_count, StringUtil.getFormatNumberStr(bean.getLook_number()));
    }
}
