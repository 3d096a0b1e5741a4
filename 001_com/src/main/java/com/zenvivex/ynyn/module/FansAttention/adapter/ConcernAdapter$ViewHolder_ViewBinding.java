/*
 * Fills and clears the row views of a ConcernAdapter.ViewHolder. The constructor finds each view
 * by resource ID inside the inflated row and stores it in the matching holder field.
 * ButterKnife.bind in the holder's constructor creates this object, so the fields are set before
 * onBindViewHolder reads them. unbind can run only once.
 */
package com.zenvivex.ynyn.module.FansAttention.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.view.ClickCheckBox;

import de.hdodenhof.circleimageview.CircleImageView;

public class ConcernAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ConcernAdapter.ViewHolder target;

    @UiThread
    public ConcernAdapter$ViewHolder_ViewBinding(ConcernAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing from the row or the view is not of the given
        // class. The quoted string names the field in that error.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFansId = Utils.findRequiredViewAsType(source, R.id.tv_fans_id, "field 'tvFansId'", TextView.class);
        target.btnConcern = Utils.findRequiredViewAsType(source, R.id.btn_concern, "field 'btnConcern'", ClickCheckBox.class);
        target.concat_item = Utils.findRequiredViewAsType(source, R.id.concat_item, "field 'concat_item'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConcernAdapter.ViewHolder target = this.target;
        // target is cleared before the fields are nulled, so a second unbind fails here rather
        // than running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.tvName = null;
        target.tvFansId = null;
        target.btnConcern = null;
        target.concat_item = null;
    }
}
