// Stand-in for the XPopup library (com.lxj.xpopup.XPopup): the builder for custom popups and a centred
// list of choices.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean moveUpToKeyboard = true;
        private int maxWidth;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder moveUpToKeyboard(boolean moveUpToKeyboard) {
            this.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.moveUpToKeyboard = moveUpToKeyboard;
            popupView.maxWidth = maxWidth;
            return popupView;
        }

        public BasePopupView asCenterList(String title, String[] data, OnSelectListener selectListener) {
            return asCustom(new CenterListPopupView(context, title, data, selectListener));
        }
    }

    /** A white card with the title (when not empty) and one row per entry; a tap closes it and reports the row. */
    private static class CenterListPopupView extends BasePopupView {

        CenterListPopupView(Context context, String title, String[] data, OnSelectListener listener) {
            super(context);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            if (!TextUtils.isEmpty(title)) {
                list.addView(row(context, title, Color.GRAY));
            }
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView row = row(context, data[i], Color.BLACK);
                row.setOnClickListener(v -> {
                    dismiss();
                    if (listener != null) {
                        listener.onSelect(position, data[position]);
                    }
                });
                list.addView(row);
            }
            addView(list);
        }

        private static TextView row(Context context, String text, int color) {
            TextView row = new TextView(context);
            row.setText(text);
            row.setTextColor(color);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setGravity(Gravity.CENTER);
            int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad * 3, pad, pad * 3, pad);
            return row;
        }
    }
}
