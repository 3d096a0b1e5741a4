/*
 * Fills the three row-view fields of a text-effect ViewHolder when it is built, and nulls them on
 * unbind. ButterKnife.bind in the ViewHolder constructor creates it.
 */
package com.zenvivex.ynyn.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class TextSelectorPanel$TextEffectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TextSelectorPanel.TextEffectListAdapter.ViewHolder target;

  public TextSelectorPanel$TextEffectListAdapter$ViewHolder_ViewBinding(TextSelectorPanel.TextEffectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or has another type, and the
    // quoted field name goes into that error.
    target.tvNormal = Utils.findRequiredViewAsType(source, R.id.tv_normal, "field 'tvNormal'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TextSelectorPanel.TextEffectListAdapter.ViewHolder target = this.target;
    // Unbinding works once: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNormal = null;
    target.tvFocus = null;
    target.layout = null;
  }
}
