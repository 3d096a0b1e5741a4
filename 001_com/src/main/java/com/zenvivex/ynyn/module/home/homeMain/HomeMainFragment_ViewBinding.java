/*
 * Binds the views of a HomeMainFragment layout to its fields and routes clicks on the attention
 * tab, the record tab and the mall image to target.onViewClicked(View). The constructor looks up
 * each id under source, and a missing id or a view of the wrong type throws at bind time with the
 * quoted field description. The three clickable views are also kept here so unbind can detach
 * their listeners. unbind nulls every bound field and may run only once per binding.
 */
package com.zenvivex.ynyn.module.home.homeMain;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.widget.CircleProgressView;

public class HomeMainFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value is how a second unbind is detected.
     */
    private HomeMainFragment target;

    /**
     * These three references exist only so unbind can remove the click listeners after the target
     * fields are cleared.
     */
    private View btnAttentionView;
    private View btnRecordView;
    private View ivMallView;

    public HomeMainFragment_ViewBinding(final HomeMainFragment target, View source) {
        this.target = target;

        View view;
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // The raw View is fetched first and cast separately because the same view both fills a
        // field and receives a listener; the message names both uses for the error.
        view = Utils.findRequiredView(source, R.id.btn_attention, "field 'btnAttention' and method 'onViewClicked'");
        target.btnAttention = Utils.castView(view, R.id.btn_attention, "field 'btnAttention'", RadioButton.class);
        btnAttentionView = view;
        // Each listener captures target, so until unbind clears it the view keeps the fragment
        // reachable; the debouncing base swallows a quick repeat click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through, so the fragment's single handler must tell
                // the three buttons apart by the view itself.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'onViewClicked'");
        target.btnRecord = Utils.castView(view, R.id.btn_record, "field 'btnRecord'", RadioButton.class);
        btnRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutAddScore = Utils.findRequiredViewAsType(source, R.id.layout_add_score, "field 'layoutAddScore'", RelativeLayout.class);
        // The field named rollingTextView is bound to the tv_score id and typed as a plain
        // TextView.
        target.rollingTextView = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'rollingTextView'", TextView.class);
        target.lottie = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottie'", LottieAnimationView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_mall, "field 'ivMall' and method 'onViewClicked'");
        target.ivMall = Utils.castView(view, R.id.iv_mall, "field 'ivMall'", ImageView.class);
        ivMallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutNumNotice = Utils.findRequiredViewAsType(source, R.id.layout_num_notice, "field 'layoutNumNotice'", LinearLayout.class);
        target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circleProgressView, "field 'circleProgressView'", CircleProgressView.class);
    }

    @Override
    public void unbind() {
        HomeMainFragment target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.btnAttention = null;
        target.btnRecord = null;
        target.layoutAddScore = null;
        target.rollingTextView = null;
        target.lottie = null;
        target.tvNum = null;
        target.ivMall = null;
        target.layoutNumNotice = null;
        target.circleProgressView = null;

        // Listeners are cleared through the stored views because the target fields were nulled
        // above; this drops the listener's hold on the fragment.
        btnAttentionView.setOnClickListener(null);
        btnAttentionView = null;
        btnRecordView.setOnClickListener(null);
        btnRecordView = null;
        ivMallView.setOnClickListener(null);
        ivMallView = null;
    }
}
