/*
 * Shows a full-screen popup that reports the permission state for publishing a video. Each show()
 * starts in the "checking" state (type 0, button "取消"). A later call to updateHintContent with a
 * non-zero type turns the button into "去开通". In that state the button both dismisses the popup and
 * runs goToSettingBlock. Tapping the background only dismisses it.
 */
package com.zenvivex.ynyn.view.popView;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvivex.ynyn.R;

import kotlin.jvm.functions.Function0;

/**
 * 发布视频权限提示弹窗
 */
public class VideoReleasePermissionPopupWindow extends PopupWindow {

    /**
     * Set only through updateHintContent, and it decides what the button does.
     */
    private int type;//0：正在验证权限，非0：可去开通
    private TextView tvGoToOpen, tvHintContent;

    public VideoReleasePermissionPopupWindow(Activity mContext, Function0<String> goToSettingBlock) {
        super(mContext);

        ViewGroup contentView = (ViewGroup) mContext.getWindow().getDecorView();
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.popup_video_relase_permission, contentView, false);
        setContentView(popupView);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setAnimationStyle(R.style.custom_pop_window_ani);
        tvGoToOpen = popupView.findViewById(R.id.tv_go_to_open);
        tvHintContent = popupView.findViewById(R.id.tv_hint_content);

        //点击空白处隐藏pop
        popupView.setOnClickListener(view -> dismiss());

        //去开通
        tvGoToOpen.setOnClickListener(view -> {
            // Both branches dismiss the popup, and only a non-zero type also runs the settings
            // block.
            if (type != 0) {
                dismiss();
                goToSettingBlock.invoke();
            } else {
                dismiss();
            }
        });
    }

    /**
     * Call this after show(), because show() resets the text and type to the checking state.
     */
    public void updateHintContent(int type, String content) {
        this.type = type;
        tvHintContent.setText(content);
        tvGoToOpen.setText(type == 0 ? "取消" : "去开通");
    }

    private void updateHintContent() {
        updateHintContent(0, "正在验证权限");
    }


    public void show(View parent) {
        // A repeat call while the popup is visible returns early, so it does not reset content
        // that has already been updated.
        if (isShowing()) return;
        updateHintContent();
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
