/*
 * Fills one row of a message list from a MessageListBean.ListsBean, using BaseRecAdapter, which
 * calls convert for each bound row. The avatar and preview images load through GlideUtil with
 * fallback drawables, and the name, content and creation time go into text views. getParam() must
 * be non-null.
 */
package com.zenvivex.ynyn.module.message.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.base.BaseRecAdapter;
import com.zenvivex.ynyn.base.BaseRecViewHolder;
import com.zenvivex.ynyn.bean.MessageListBean;
import com.zenvivex.ynyn.utils.GlideUtil;

import java.util.List;

public class MsgCommentOrPointAdapter extends BaseRecAdapter<MessageListBean.ListsBean> {

    public MsgCommentOrPointAdapter(Context context, List<MessageListBean.ListsBean> dataList, int mLayoutId) {
        super(context, dataList, mLayoutId);
    }

    @Override
    public void convert(BaseRecViewHolder holder, MessageListBean.ListsBean bean, int position, boolean isScrolling) {
        GlideUtil.addImage(context, bean.getParam().getAvatar(), (ImageView) holder.getView(R.id.head_img), R.mipmap.user_default);
        // The query suffix asks the image host for a JPEG frame at offset 0, 120 wide, so the row
        // shows a small still.
        GlideUtil.addImage(context, bean.getParam().getImage()+"?vframe/jpg/offset/0/w/120", (ImageView) holder.getView(R.id.video_img), R.mipmap.test_bg);
        holder.setText(R.id.tv_name, bean.getParam().getNickname());
        holder.setText(R.id.tv_content, bean.getParam().getContent());
        holder.setText(R.id.tv_time, bean.getCreated_at());
    }
}
