/*
 * Binds the daily-task activity's views and clicks. The constructor looks up each required view
 * under a root view and stores it in the activity's fields. It also wires two clickable views to
 * the activity's single onViewClicked method. unbind reverses this exactly once, clearing the
 * fields and both listeners.
 */
package com.zenvivex.ynyn.module.user.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.view.ad.CustomAdView;

import de.hdodenhof.circleimageview.CircleImageView;

public class EveryDayTaskActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as already cleared.
     */
    private EveryDayTaskActivity target;

    /**
     * Kept so unbind can detach the listener from the back view.
     */
    private View view7f0900ba;

    /**
     * Kept so unbind can detach the listener from the img_sign view.
     */
    private View view7f090208;

    public EveryDayTaskActivity_ViewBinding(EveryDayTaskActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's layout
        // must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public EveryDayTaskActivity_ViewBinding(final EveryDayTaskActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted field
        // name only appears in that error message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.imgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'imgTag'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
        // The customAdView field is filled from the view whose id is bottom.
        target.customAdView = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'customAdView'", CustomAdView.class);
        view7f0900ba = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores a click that follows another too quickly, so a rapid
        // double tap yields one call.
        view7f0900ba.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both clickable views share onViewClicked, so the activity must tell them apart
                // by the view it is passed.
                target.onViewClicked(v);
            }
        });
        view7f090208 = Utils.findRequiredView(source, R.id.img_sign, "method 'onViewClicked'");
        view7f090208.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        EveryDayTaskActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.img = null;
        target.tvName = null;
        target.imgTag = null;
        target.tvNumber = null;
        target.recyclerView = null;
        target.imgBanner = null;
        target.customAdView = null;

        // Clearing the listeners drops the anonymous classes that hold the activity, so these
        // views stop referencing it.
        view7f0900ba.setOnClickListener(null);
        view7f0900ba = null;
        view7f090208.setOnClickListener(null);
        view7f090208 = null;
    }
}
