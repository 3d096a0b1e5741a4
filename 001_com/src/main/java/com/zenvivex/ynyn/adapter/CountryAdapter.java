package com.zenvivex.ynyn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.Country;
import com.zenvivex.ynyn.listener.OnItemListener;

import java.util.List;

/**
 * Country list grouped by pinyin initial. A letter header shows on the first row of each group, so
 * grouping only reads right when rows are sorted by pinyin.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {
    private List<Country> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    private CallBack callBack;
    private OnItemListener onItemListener;

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    public CountryAdapter(Context mContext, List<Country> mData) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mData = mData;
        this.mContext = mContext;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.sort_car_item, parent, false);
        final ViewHolder viewHolder = new ViewHolder(itemView);
        // The click listener is wired only if onItemListener was set before holders are created.
        // Setting it later does not reach rows that already exist.
        if (onItemListener != null) {
            itemView.setOnClickListener(v -> onItemListener.onItemClickListener(itemView, (int) itemView.getTag()));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        int section = getSectionForPosition(position);
        // The header shows only on the first row whose initial matches this row's section.
        if (position == getPositionForSection(section)) {
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(mData.get(position).getPinyin());
        } else {
            holder.tvTag.setVisibility(View.GONE);
        }
        // Shows name and dialing code, e.g. "China  +86".
        holder.tvName.setText(mData.get(position).getName() + "  +" + mData.get(position).getTel());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void updateList(List<Country> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    public int getSectionForPosition(int position) {
        // Pinyin must be non-empty. The raw first char is compared with upper-cased initials, so
        // headers match only for values starting upper-case.
        return mData.get(position).getPinyin().charAt(0);
    }

    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String pinyin = mData.get(i).getPinyin();
            String firstChar = pinyin.toUpperCase().charAt(0) + "";
            if (firstChar.charAt(0) == section) {
                return i;
            }
        }
        // No row matched. -1 never equals a position, so no header is shown.
        return -1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag)
        TextView tvTag;
        @BindView(R.id.name)
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface CallBack {
        void isChecked(int position, boolean isChecked);
    }
}
