/*
 * Binds eight views of a SubjectFragment layout to its fields and sends clicks on the login button
 * to the fragment's no-argument onViewClicked. Any missing id or view of the wrong type throws at
 * construction with the quoted description. unbind clears the fields and the login listener, and
 * may run only once.
 */
package com.zenvivex.ynyn.module.home.subject;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SubjectFragment_ViewBinding implements Unbinder {
    private SubjectFragment target;

    /**
     * The login button has no field on the fragment; this reference exists only so unbind can
     * remove its listener.
     */
    private View btnLoginView;

    public SubjectFragment_ViewBinding(final SubjectFragment target, View source) {
        this.target = target;

        View view;
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'constraintLayout'", ConstraintLayout.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager2.class);
        // refreshLayout is the androidx SwipeRefreshLayout, while refreshFans below is a
        // SmartRefreshLayout; the two fields use different refresh widgets.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.lyTeenager = Utils.findRequiredViewAsType(source, R.id.ly_teenager, "field 'lyTeenager'", ConstraintLayout.class);
        target.layoutNoLogin = Utils.findRequiredViewAsType(source, R.id.layout_no_login, "field 'layoutNoLogin'", ConstraintLayout.class);
        target.layoutFriend = Utils.findRequiredViewAsType(source, R.id.layout_friend, "field 'layoutFriend'", ConstraintLayout.class);
        target.listFansRecycler = Utils.findRequiredViewAsType(source, R.id.list_fans_recycler, "field 'listFansRecycler'", RecyclerView.class);
        target.refreshFans = Utils.findRequiredViewAsType(source, R.id.refresh_fans, "field 'refreshFans'", SmartRefreshLayout.class);
        // Only a listener is attached here, so the view is not cast to a type and the message
        // names just the method.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no argument, so this single binding does not pass the clicked
                // view on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SubjectFragment target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.constraintLayout = null;
        target.vpMain = null;
        target.refreshLayout = null;
        target.lyTeenager = null;
        target.layoutNoLogin = null;
        target.layoutFriend = null;
        target.listFansRecycler = null;
        target.refreshFans = null;

        // Clearing the listener drops its captured reference to the fragment.
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
    }
}
