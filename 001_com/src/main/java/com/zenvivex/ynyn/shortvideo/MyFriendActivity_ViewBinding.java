/*
 * Connects MyFriendActivity to its layout. The constructor looks up each view by id under the
 * source root, fails if one is missing or of the wrong type, and stores it in the matching field.
 * Clicks on layout_back go to onViewClicked through a debouncing listener. unbind nulls every
 * field and detaches that listener.
 */
package com.zenvivex.ynyn.shortvideo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.widget.SideBar;

public class MyFriendActivity_ViewBinding implements Unbinder {
    private MyFriendActivity target;

    /**
     * Held only so unbind can detach the click listener.
     */
    private View view7f090255;

    public MyFriendActivity_ViewBinding(MyFriendActivity target) {
        // Without an explicit root, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyFriendActivity_ViewBinding(final MyFriendActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.friendList = Utils.findRequiredViewAsType(source, R.id.friend_list, "field 'friendList'", RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        view7f090255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyFriendActivity target = this.target;
        // A second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etSearch = null;
        target.friendList = null;
        target.sideBar = null;

        view7f090255.setOnClickListener(null);
        view7f090255 = null;
    }
}
