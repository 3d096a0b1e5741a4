package com.zenvivex.ynyn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.SignBean;

import java.util.List;

/**
 * One row per sign-in day. Rows have no click handling; the tag set below is not read here.
 */
public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.ViewHolder> {
    private List<SignBean.SignlistBean> list;
    private Context context;

    public SignInAdapter(Context context, List<SignBean.SignlistBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sign_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        if (list.size() > 0) {
            SignBean.SignlistBean signlistBean = list.get(position);
            // Day label is 1-based: position 0 shows "1".
            holder.tvNum.setText(String.valueOf(position + 1));
            // State 1 shows the earned reward, e.g. "+5", in place of the image. Both branches set
            // both views so recycled rows reset.
            if (signlistBean.getSign_state() == 1) {
                holder.img.setVisibility(View.GONE);
                holder.tvScore.setVisibility(View.VISIBLE);
                holder.tvScore.setText("+" + signlistBean.getReward_point());
            } else {
                holder.img.setVisibility(View.VISIBLE);
                holder.tvScore.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        CheckBox tvNum;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.img)
        ImageView img;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
