/*
 * Wires FindFriendsFragment's layout into its fields and click handler. The constructor looks up
 * each required view by ID, casts it into the fragment field and attaches debounced click
 * listeners to the search text and the cancel button, both routing to onViewClicked. unbind
 * reverses this by nulling the fragment's fields and detaching both listeners; it may run only
 * once per binding.
 */
package com.zenvivex.ynyn.module.friends.findFriends;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class FindFriendsFragment_ViewBinding implements Unbinder {
  private FindFriendsFragment target;

  private View findSearchView;

  private View cancelView;

  public FindFriendsFragment_ViewBinding(final FindFriendsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is absent from source or the view has a different
    // type; the quoted string names the field in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvFindRequest = Utils.findRequiredViewAsType(source, R.id.rv_find_request, "field 'rvFindRequest'", RecyclerView.class);
    target.rvFindList = Utils.findRequiredViewAsType(source, R.id.rv_find_list, "field 'rvFindList'", RecyclerView.class);
    target.lyFindRequest = Utils.findRequiredViewAsType(source, R.id.ly_find_request, "field 'lyFindRequest'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_find_search, "field 'tvFindSearch' and method 'onViewClicked'");
    target.tvFindSearch = Utils.castView(view, R.id.tv_find_search, "field 'tvFindSearch'", TextView.class);
    // Kept so unbind can detach the listener; the cancel button has no fragment field, so
    // cancelView is the binding's only reference to it.
    findSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lyFindSearch = Utils.findRequiredViewAsType(source, R.id.ly_find_search, "field 'lyFindSearch'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_find_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindFriendsFragment target = this.target;
    // A second unbind call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rvFindRequest = null;
    target.rvFindList = null;
    target.lyFindRequest = null;
    target.tvFindSearch = null;
    target.lyFindSearch = null;

    findSearchView.setOnClickListener(null);
    findSearchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
