/*
 * Binds DraftBoxActivity's title, draft list, empty view and hint text to its fields and sends
 * clicks on the back control to onViewClicked, which closes the screen. unbind clears these
 * references and detaches the listener.
 */
package com.zenvivex.ynyn.shortvideo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class DraftBoxActivity_ViewBinding implements Unbinder {
  private DraftBoxActivity target;

  private View backView;

  public DraftBoxActivity_ViewBinding(DraftBoxActivity target) {
    // The decor view is the search root, so the views are found in the activity's own window after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public DraftBoxActivity_ViewBinding(final DraftBoxActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.draft_list, "field 'mListView'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
    target.tvDraftTishi = Utils.findRequiredViewAsType(source, R.id.tv_draft_tishi, "field 'tvDraftTishi'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Debounced, so rapid repeated taps trigger a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DraftBoxActivity target = this.target;
    // Fails fast if the bindings were already cleared, rather than clearing the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mListView = null;
    target.empty = null;
    target.tvDraftTishi = null;

    // Removing the listener leaves the view with no reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
