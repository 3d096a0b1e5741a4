/*
 * Binds ShoppingFragment's back, title, shop button and global layout from an explicit root view,
 * and routes the button's click to onViewClicked(). Unlike the activity bindings, there is no
 * constructor that defaults to the decor view. unbind nulls all four fields and detaches the
 * button's listener.
 */
package com.zenvivex.ynyn.module.shop;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class ShoppingFragment_ViewBinding implements Unbinder {
  private ShoppingFragment target;

  private View btShopView;

  public ShoppingFragment_ViewBinding(final ShoppingFragment target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The button is looked up once as a plain View for the listener and then cast for the field.
    // If the view is not a Button, the cast fails with a message naming btShop.
    view = Utils.findRequiredView(source, R.id.bt_shop, "field 'btShop' and method 'onViewClicked'");
    target.btShop = Utils.castView(view, R.id.bt_shop, "field 'btShop'", Button.class);
    btShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_global, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShoppingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.btShop = null;
    target.linearLayout = null;

    // btShopView holds its own reference, so the listener can still be detached after
    // target.btShop has been nulled.
    btShopView.setOnClickListener(null);
    btShopView = null;
  }
}
