/*
 * Shows a horizontal row of nine colour swatches and lets the user pick one. The constructor
 * inflates panel_text_selector, gives the recycler a horizontal LinearLayoutManager, and hands it
 * an adapter over the list built by initTextInfos. The panel and the adapter share that list: the
 * count reads it as mInfos, while binding and clicks read it as textInfos. A tap marks only the
 * tapped entry checked, reports its colour resource id to the listener and redraws every row.
 */
package com.zenvivex.ynyn.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvivex.ynyn.R;

import java.util.ArrayList;
import java.util.List;

public class TextSelectorPanel extends LinearLayout{
    private Context mContext;
    private RecyclerView mTextViews;
    private List<TextInfo> textInfos;
    private OnTextSelectorListener mOnTextSelectorListener;

    /**
     * Receives an R.color resource id of the tapped swatch, not a resolved colour value.
     */
    public interface OnTextSelectorListener{
        /**
         *选中了id颜色，表现为调用该接口设置字体颜色
         * @param colorId
         */
        void onTextSelected(int colorId);
    }

    /**
     * Must be set before the user taps a swatch, because the click handler calls it directly.
     */
    public void setOnTextSelectorListener(OnTextSelectorListener mOnTextSelectorListener){
        this.mOnTextSelectorListener = mOnTextSelectorListener;
    }

    public TextSelectorPanel(Context context, AttributeSet attrs){
        super(context, attrs);

        mContext = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        // With this panel as root, the layout's children attach to the panel itself, so menu is
        // the panel and the recycler is found inside it.
        View menu = inflater.inflate(R.layout.panel_text_selector, this);

        mTextViews = menu.findViewById(R.id.recycler_text);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTextViews.setLayoutManager(linearLayoutManager);

        // initTextInfos also stores the list in textInfos, so the panel and the adapter work on
        // the same list object.
        TextEffectListAdapter imgEffectListAdapter = new TextEffectListAdapter(initTextInfos());
        mTextViews.setAdapter(imgEffectListAdapter);
    }


    public class TextEffectListAdapter extends RecyclerView.Adapter<TextEffectListAdapter.ViewHolder> {
        private List<TextInfo> mInfos;


        public TextEffectListAdapter(List<TextInfo> mInfos){
            this.mInfos = mInfos;
        }

        @Override
        public TextEffectListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_text, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(TextEffectListAdapter.ViewHolder holder, final int position) {
            //获得当前位置

            holder.itemView.setTag(position);

            final TextInfo item = textInfos.get(position);
            // Both row backgrounds are cast to GradientDrawable, so the item_text views need shape
            // backgrounds. Both get the same resolved colour, and only their visibility tells them
            // apart.
            GradientDrawable gradientDrawable = (GradientDrawable)holder.tvNormal.getBackground();
            gradientDrawable.setColor(mContext.getResources().getColor(item.getColorID()));

            gradientDrawable = (GradientDrawable) holder.tvFocus.getBackground();
            gradientDrawable.setColor(mContext.getResources().getColor(item.getColorID()));

            // A checked row shows tvFocus instead of tvNormal. INVISIBLE keeps the hidden view's
            // space in the layout.
            if (item.isChecked){
                holder.tvNormal.setVisibility(View.INVISIBLE);
                holder.tvFocus.setVisibility(View.VISIBLE);
            }else{
                holder.tvNormal.setVisibility(View.VISIBLE);
                holder.tvFocus.setVisibility(View.INVISIBLE);
            }
            holder.layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping position 2 sets entry 2 checked and entries 0, 1 and 3 to 8
                    // unchecked, so at most one swatch is ever checked.
                    for (int i = 0 ; i < textInfos.size(); i ++){
                        if (i == position)
                            textInfos.get(i).setChecked(true);
                        else textInfos.get(i).setChecked(false);
                    }

                    mOnTextSelectorListener.onTextSelected(item.getColorID());

                    // Rebinding every row moves the focus look from the old selection to the new
                    // one.
                    TextEffectListAdapter.this.notifyDataSetChanged();
                }
            });


        }

        /**
         * mInfos is the same list as textInfos, so the count matches the entries read while
         * binding.
         */
        @Override
        public int getItemCount() {
            return mInfos.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.tv_normal)
            TextView tvNormal;
            @BindView(R.id.tv_focus)
            TextView tvFocus;
            @BindView(R.id.layout)
            RelativeLayout layout;
            ViewHolder(View view){
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Holds the colour resource id and the selection flag for one swatch.
     */
    private class TextInfo{
        int colorID;
        boolean isChecked;

        public TextInfo(int colorID, boolean isChecked){
            this.colorID = colorID;
            this.isChecked = isChecked;
        }

        public int getColorID() {
            return colorID;
        }

        public void setColorID(int colorID) {
            this.colorID = colorID;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }

    /**
     * Builds the swatches in order text1 to text9, all unchecked, so no swatch is highlighted
     * until the first tap.
     */
    private List<TextInfo> initTextInfos(){

        textInfos = new ArrayList<>();

        textInfos.add(new TextInfo(R.color.text1, false));
        textInfos.add(new TextInfo(R.color.text2, false));
        textInfos.add(new TextInfo(R.color.text3, false));
        textInfos.add(new TextInfo(R.color.text4, false));
        textInfos.add(new TextInfo(R.color.text5, false));
        textInfos.add(new TextInfo(R.color.text6, false));
        textInfos.add(new TextInfo(R.color.text7, false));
        textInfos.add(new TextInfo(R.color.text8, false));
        textInfos.add(new TextInfo(R.color.text9, false));

        return textInfos;
    }
}
