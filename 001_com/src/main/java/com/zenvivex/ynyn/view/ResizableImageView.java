/*
 * Sizes the image view so that its height follows the drawable's aspect ratio at the width the
 * parent offers, and falls back to normal ImageView measuring when no drawable is set.
 */
package com.zenvivex.ynyn.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 一个可以根据图片宽高比重新计算界面大小的ImageView，如果没有图片则恢复默认行为
 */
public class ResizableImageView extends AppCompatImageView{

    public ResizableImageView(Context context) {
        super(context);

    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        Drawable drawable = getDrawable();

        if (drawable != null){
            //以宽为基准
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // The float cast avoids integer division before rounding up. For example, width 300
            // with a 400x200 drawable gives ceil(300*200/400) = 150.
            int height = (int)Math.ceil((float)width * drawable.getIntrinsicHeight() /drawable.getIntrinsicWidth()); // 按图片宽高比计算高度
            setMeasuredDimension(width,height);

        }else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
