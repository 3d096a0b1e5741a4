/*
 * Binds the fragment's three view fields to views found by id in the inflated layout, and clears
 * them on unbind. The constructor fails if any id is missing or names a view of a different type.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.zenvivex.ynyn.module.friends.friendsList;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class FriendsListFragment_ViewBinding implements Unbinder {
  private FriendsListFragment target;

  public FriendsListFragment_ViewBinding(FriendsListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FriendsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.rlNull = null;
  }
}
