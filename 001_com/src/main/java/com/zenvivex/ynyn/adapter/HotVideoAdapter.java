package com.zenvivex.ynyn.adapter;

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
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.listener.OnItemListener;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.StringUtil;

import java.util.List;

/**
 * Video grid adapter. When isShowWg is true, the first three rows get rank badges.
 */
public class HotVideoAdapter extends RecyclerView.Adapter<HotVideoAdapter.ViewHolder> {
    private List<VideoBean> list;
    private Context context;
    private OnItemListener onItemListener;
    /**
     * When false, imgWg is never touched and keeps its layout default visibility.
     */
    private boolean isShowWg = false;

    public HotVideoAdapter(Context context, List<VideoBean> list, boolean isShowWg) {
        this.list = list;
        this.context = context;
        this.isShowWg = isShowWg;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_video, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The listener is wired only if set before holders are created. It reads the position from
        // the tag set in onBindViewHolder.
        if (onItemListener != null) {
            view.setOnClickListener(view1 -> onItemListener.onItemClickListener(view, (int) view.getTag()));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        if (list.size() > 0) {
            if (isShowWg) {
                // Positions 0–2 show badges no_1..no_3. Others use INVISIBLE to keep the badge's
                // space and clear a badge left on a recycled holder.
                switch (position) {
                    case 0:
                        holder.imgWg.setImageResource(R.mipmap.no_1);
                        holder.imgWg.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        holder.imgWg.setImageResource(R.mipmap.no_2);
                        holder.imgWg.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        holder.imgWg.setImageResource(R.mipmap.no_3);
                        holder.imgWg.setVisibility(View.VISIBLE);
                        break;
                    default:
                        holder.imgWg.setVisibility(View.INVISIBLE);
                        break;
                }
            }
            VideoBean bean = list.get(position);
            String img = bean.getGif_adress();
            GlideUtil.addImageAsGif(context, img, holder.img, R.drawable.video_item_bg);
            // A null hot score is shown as 0.
            String hotScore = StringUtil.getFormatNumberStr(bean.getHot_score() == null ? 0.0 : bean.getHot_score().doubleValue());
            holder.tvInfo.setText(hotScore);
            // Deleted wins over audit state. Status 0 shows the pending label, status -1 looks
            // like deleted, anything else is normal. Every branch sets all three views so recycled
            // rows reset.
            if (bean.isDel_flag()) {
                holder.tvHotAuditStatus.setText("");
                holder.img.setVisibility(View.GONE);
                holder.imgDel.setVisibility(View.VISIBLE);
            } else if (bean.getAudit_status() == 0) {
                holder.tvHotAuditStatus.setText(context.getResources().getString(R.string.to_examine));
                holder.img.setVisibility(View.VISIBLE);
                holder.imgDel.setVisibility(View.GONE);
            } else if (bean.getAudit_status() == -1) {
                holder.tvHotAuditStatus.setText("");
                holder.img.setVisibility(View.GONE);
                holder.imgDel.setVisibility(View.VISIBLE);
            } else {
                holder.tvHotAuditStatus.setText("");
                holder.img.setVisibility(View.VISIBLE);
                holder.imgDel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.iv_hot_wg)
        ImageView imgWg;
        @BindView(R.id.img_del)
        ImageView imgDel;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.tv_hot_audit_status)
        TextView tvHotAuditStatus;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
