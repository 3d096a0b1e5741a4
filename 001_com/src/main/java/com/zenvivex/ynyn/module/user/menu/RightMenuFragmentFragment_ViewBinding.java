/*
 * Binds seventeen views of a layout into fields of RightMenuFragmentFragment and later releases
 * them. The constructor looks up each view by id under the given root and assigns it to the
 * matching field. unbind nulls those same fields, so the fragment stops holding the view tree. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.zenvivex.ynyn.module.user.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class RightMenuFragmentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  private RightMenuFragmentFragment target;

  /**
   * source must be the root of the inflated layout. Each lookup throws IllegalStateException,
   * naming the field in the message, if the id is missing or the view is not of the requested
   * class. A layout change that drops or retypes a view therefore fails here at bind time, not
   * later on first use.
   */
  public RightMenuFragmentFragment_ViewBinding(RightMenuFragmentFragment target, View source) {
    this.target = target;

    // Fourteen LinearLayout rows are bound first, and each must really be a LinearLayout in the
    // layout.
    target.slideUserCard = Utils.findRequiredViewAsType(source, R.id.slide_user_card, "field 'slideUserCard'", LinearLayout.class);
    target.slideUseCheck = Utils.findRequiredViewAsType(source, R.id.slide_user_check, "field 'slideUseCheck'", LinearLayout.class);
    target.slideUserBindTaimuguAccount = Utils.findRequiredViewAsType(source, R.id.slide_user_bind_taimugu_account, "field 'slideUserBindTaimuguAccount'", LinearLayout.class);
    target.slideUserWallet = Utils.findRequiredViewAsType(source, R.id.slide_user_wallet, "field 'slideUserWallet'", LinearLayout.class);
    target.slideUserSecurety = Utils.findRequiredViewAsType(source, R.id.slide_user_securety, "field 'slideUserSecurety'", LinearLayout.class);
    target.slideUserProtecdChild = Utils.findRequiredViewAsType(source, R.id.slide_user_protecd_child, "field 'slideUserProtecdChild'", LinearLayout.class);
    target.slideUserHelp = Utils.findRequiredViewAsType(source, R.id.slide_user_help, "field 'slideUserHelp'", LinearLayout.class);
    target.slideUserConvention = Utils.findRequiredViewAsType(source, R.id.slide_user_convention, "field 'slideUserConvention'", LinearLayout.class);
    target.slideUserAgreement = Utils.findRequiredViewAsType(source, R.id.slide_user_agreement, "field 'slideUserAgreement'", LinearLayout.class);
    target.slideUserSecret = Utils.findRequiredViewAsType(source, R.id.slide_user_secret, "field 'slideUserSecret'", LinearLayout.class);
    target.slideUserDuty = Utils.findRequiredViewAsType(source, R.id.slide_user_duty, "field 'slideUserDuty'", LinearLayout.class);
    target.slideUserAboutus = Utils.findRequiredViewAsType(source, R.id.slide_user_aboutus, "field 'slideUserAboutus'", LinearLayout.class);
    target.slideUserClear = Utils.findRequiredViewAsType(source, R.id.slide_user_clear, "field 'slideUserClear'", LinearLayout.class);
    target.slideUserLogout = Utils.findRequiredViewAsType(source, R.id.slide_user_logout, "field 'slideUserLogout'", LinearLayout.class);
    // The last three bindings use other types (a TextView, a RelativeLayout and an ImageView), so
    // these ids must keep those classes in the layout.
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
    target.layoutVersion = Utils.findRequiredViewAsType(source, R.id.layout_version, "field 'layoutVersion'", RelativeLayout.class);
    target.imgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'imgTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    RightMenuFragmentFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding also drops its own reference to the fragment.
    this.target = null;

    target.slideUserCard = null;
    target.slideUseCheck = null;
    target.slideUserBindTaimuguAccount = null;
    target.slideUserWallet = null;
    target.slideUserSecurety = null;
    target.slideUserProtecdChild = null;
    target.slideUserHelp = null;
    target.slideUserConvention = null;
    target.slideUserAgreement = null;
    target.slideUserSecret = null;
    target.slideUserDuty = null;
    target.slideUserAboutus = null;
    target.slideUserClear = null;
    target.slideUserLogout = null;
    target.tvAppVersion = null;
    target.layoutVersion = null;
    target.imgTag = null;
  }
}
