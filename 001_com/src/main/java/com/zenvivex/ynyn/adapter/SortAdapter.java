package com.zenvivex.ynyn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.CityBean;

import java.util.List;

/**
 * City list grouped by getZimu initial, reusing the country row layout. A header shows on the
 * first row of each letter, so rows should be sorted by zimu.
 */
public class SortAdapter extends RecyclerView.Adapter<SortAdapter.ViewHolder> {
    private List<CityBean> mData;
    private Context mContext;
    private LayoutInflater mInflater;
    private CallBack callBack;

    public SortAdapter(Context mContext, List<CityBean> mData) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mData = mData;
        this.mContext = mContext;
    }
  
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void isChecked(int id, boolean isChecked);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No click listener is attached. Callers handle selection outside this adapter.
        View itemView = mInflater.inflate(R.layout.sort_car_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        int section = getSectionForPosition(position);
        // The header shows only when this row is the first with its initial.
        if (position == getPositionForSection(section)) {
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(mData.get(position).getZimu());
        } else {
            holder.tvTag.setVisibility(View.GONE);
        }
        holder.tvName.setText(mData.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void updateList(List<CityBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    public int getSectionForPosition(int position) {
        // Zimu must be non-empty. The raw first char is compared with upper-cased initials, so
        // headers match only for values starting upper-case.
        return (int) mData.get(position).getZimu().charAt(0);
    }

    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String pinyin = mData.get(i).getZimu();
            String firstChar = pinyin.toUpperCase().charAt(0) + "";
            if (firstChar.charAt(0) == section) {
                return i;
            }
        }
        // No match. -1 is never a valid position, so no header is shown.
        return -1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tag)
        TextView tvTag;
        @BindView(R.id.name)
        TextView tvName;
        @BindView(R.id.layout)
        LinearLayout layout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
