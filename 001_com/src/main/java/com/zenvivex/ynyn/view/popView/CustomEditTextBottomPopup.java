/*
 * A bottom-anchored PopupWindow with one EditText for typing a comment, pre-filled with the text
 * passed in. show(View) makes the window and the field focusable, anchors the window at the bottom
 * of the given view's window, and asks for the soft keyboard once a layout pass has run. The IME
 * send action passes non-empty text to Callback.onSend, clears isSave and closes the window. Every
 * dismissal then reports any non-empty text through onSave with that flag, so the caller can tell
 * sent text from a draft to keep. setCallback must be called before text is sent or the window is
 * dismissed holding text.
 */
package com.zenvivex.ynyn.view.popView;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zenvivex.ynyn.R;
import com.vondear.rxtool.view.RxToast;

public class CustomEditTextBottomPopup extends PopupWindow {

    private EditText et;
    private Activity context;
    /**
     * Stays true until a send happens; dismiss() passes it to onSave, so a plain close reports the
     * text as a draft to keep.
     */
    private boolean isSave = true;
    private CustomEditTextBottomPopup.Callback callback;
    /**
     * Guards the global-layout listener, which runs on every layout pass, so the keyboard is
     * requested only once per popup.
     */
    private boolean showKeyboard = false;

    CustomEditTextBottomPopup(Context context, String info) {
        super(context);
        this.context = (Activity) context;
        View v = LayoutInflater.from(context).inflate(R.layout.custom_edittext_bottom_popup, null);
        et = v.findViewById(R.id.et_info);
        et.setText(info);
        et.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEND) {
                String sendText = et.getText().toString();
                if (!sendText.isEmpty()) {
                    // Cleared before dismiss() so the onSave call made inside dismiss() reports
                    // this text as sent, not as a draft.
                    isSave = false;
                    hideInput();
                    callback.onSend(sendText);
                    dismiss();
                } else {
                    RxToast.info("请输入评论内容");
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
        setContentView(v);
        //设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置宽度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置动画
        setAnimationStyle(R.style.custom_pop_window_ani);
    }

    public void setCallback(CustomEditTextBottomPopup.Callback callback) {
        this.callback = callback;
    }

    public interface Callback {

        void onSend(String info);

        void onSave(String info, boolean isSave);
    }

    private void showInput() {
        // The listener is never removed, so it fires on each later layout pass; showKeyboard turns
        // those calls into no-ops.
        et.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null && !showKeyboard) {//只有当它不在 显示状态下 才可以调出
                inputManager.showSoftInput(et, 0);
                showKeyboard = true;
            }
        });
    }

    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            View v = context.getCurrentFocus();
            if (v != null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    public void show(View v) {
        setFocusable(true);
        //设置显示容许弹出输入法
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        showAtLocation(v, Gravity.BOTTOM, 0, 0);
        //可获取焦点
        et.setFocusable(true);
        //设置有触摸效果
        et.setFocusableInTouchMode(true);
        //弹出输入法
        showInput();
        // Focus is requested after the window is shown and the field is made focusable.
        et.requestFocus();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The text is read after the window closes; empty text produces no onSave call.
        String info = et.getText().toString();
        if (!info.isEmpty()) {
            callback.onSave(info, isSave);
        }
    }
}
