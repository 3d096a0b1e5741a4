/*
 * Does the same lookup for FansAddRomoveAdapter.ViewHolder. When ButterKnife.bind runs in the
 * holder's constructor, its seven row views are bound by resource ID, and unbind sets them back to
 * null. The row layout must contain every one of these IDs, and each view must be of the listed
 * class, or construction throws.
 */
package com.zenvivex.ynyn.module.FansAttention.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FansAddRomoveAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FansAddRomoveAdapter.ViewHolder target;

    public FansAddRomoveAdapter$ViewHolder_ViewBinding(FansAddRomoveAdapter.ViewHolder target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvFansId = Utils.findRequiredViewAsType(source, R.id.tv_fans_id, "field 'tvFansId'", TextView.class);
        // The field tvFans_time is bound to the view with ID tv_fans_number, so the field name and
        // the layout ID differ.
        target.tvFans_time = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFans_time'", TextView.class);
        // Bound as a plain CheckBox here, while the ConcernAdapter holder binds the same ID as a
        // ClickCheckBox.
        target.btnConcern = Utils.findRequiredViewAsType(source, R.id.btn_concern, "field 'btnConcern'", CheckBox.class);
        target.btn_more = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btn_more'", LinearLayout.class);
        target.concat_item = Utils.findRequiredViewAsType(source, R.id.concat_item, "field 'concat_item'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FansAddRomoveAdapter.ViewHolder target = this.target;
        // A second unbind throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.tvName = null;
        target.tvFansId = null;
        target.tvFans_time = null;
        target.btnConcern = null;
        target.btn_more = null;
        target.concat_item = null;
    }
}
