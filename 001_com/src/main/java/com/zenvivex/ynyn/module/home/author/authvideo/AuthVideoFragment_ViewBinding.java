/*
 * Connects the fragment's four view fields to views in its inflated layout and clears them again.
 * The constructor finds each view by id and checks its type, failing with the field name in the
 * message if a view is missing or of another class. unbind sets the fields to null, which is why
 * the fragment checks refresh for null.
 */
package com.zenvivex.ynyn.module.home.author.authvideo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AuthVideoFragment_ViewBinding implements Unbinder {
    private AuthVideoFragment target;

    public AuthVideoFragment_ViewBinding(AuthVideoFragment target, View source) {
        this.target = target;

        target.fragment_mine_recycler = Utils.findRequiredViewAsType(source, R.id.fragment_mine_recycler, "field 'fragment_mine_recycler'", RecyclerView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AuthVideoFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragment_mine_recycler = null;
        target.layoutEmpty = null;
        target.tvEmpty = null;
        target.refresh = null;
    }
}
