/*
 * Binds a list of PlusPrivilegeBean rows to a RecyclerView. Subclasses reuse all of the binding
 * and change only the row layout through getLayoutId, so every such layout must hold views with
 * the ids img, tv_title and tv_desc.
 */
package com.zenvivex.ynyn.module.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.PlusPrivilegeBean;
import com.zenvivex.ynyn.utils.GlideUtil;

import java.util.List;

/**
 * 会员特权: icon, title and description of each privilege
 */
public class PlusPrivilegeAdapter extends RecyclerView.Adapter<PlusPrivilegeAdapter.ViewHolder> {
    protected Context context;
    protected List<PlusPrivilegeBean> list;

    public PlusPrivilegeAdapter(Context context, List<PlusPrivilegeBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Override point read on each onCreateViewHolder; it changes only which layout is inflated.
     */
    protected int getLayoutId() {
        return R.layout.item_plus_privilege;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row take the parent's layout
        // params; RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PlusPrivilegeBean bean = list.get(position);
        // user_default is handed to GlideUtil together with the icon URL, as its last argument.
        GlideUtil.addImage(context, bean.getIconUrl(), holder.img, R.mipmap.user_default);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvDesc.setText(bean.getDesc());
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvTitle;
        TextView tvDesc;

        ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_desc);
        }
    }
}
