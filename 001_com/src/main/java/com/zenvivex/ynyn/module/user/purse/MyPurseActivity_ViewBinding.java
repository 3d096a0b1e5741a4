/*
 * Binds the wallet activity's views and click handlers and later clears them. The constructor
 * looks up five fields and seven clickable views in the given root, keeping the clickable ones so
 * unbind can detach their listeners. Every click goes through a debouncing listener to the
 * activity's single onViewClicked, which switches on the view id. The one-argument constructor
 * uses the activity window's decor view as the root. unbind may run only once: it nulls its target
 * reference first, then the activity's fields and the stored views.
 */
package com.zenvivex.ynyn.module.user.purse;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.view.ad.CustomAdView;

public class MyPurseActivity_ViewBinding implements Unbinder {
	private MyPurseActivity target;

	private View viewLayoutBack;

	private View viewLayoutTotal;

	private View viewLayoutToday;

	private View viewTvRight;

	private View viewTvGoSign;

	private View viewTvGoMoney;

	private View viewTvGoInvite;

	public MyPurseActivity_ViewBinding(MyPurseActivity target) {
		// The content view must already be set, since the lookups search the decor view for these
		// ids.
		this(target, target.getWindow().getDecorView());
	}

	public MyPurseActivity_ViewBinding(final MyPurseActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is missing or the view has another type; the
		// quoted text names the field in that error.
		target.tvTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_today_num, "field 'tvTodayNum'", TextView.class);
		target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
		target.tvSignInfo = Utils.findRequiredViewAsType(source, R.id.tv_sign_info, "field 'tvSignInfo'", TextView.class);
		target.bnPurseAdvert = Utils.findRequiredViewAsType(source, R.id.bn_purse_advert, "field 'bnPurseAdvert'", BGABanner.class);
		// The id R.id.layout maps to customAdView, the local ad view.
		target.customAdView = Utils.findRequiredViewAsType(source, R.id.layout, "field 'customAdView'", CustomAdView.class);
		view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
		viewLayoutBack = view;
		// DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open a
		// screen twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
		viewTvRight = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_today, "method 'onViewClicked'");
		viewLayoutToday = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.layout_total, "method 'onViewClicked'");
		viewLayoutTotal = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_go_invite, "method 'onViewClicked'");
		viewTvGoInvite = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_go_money, "method 'onViewClicked'");
		viewTvGoMoney = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_go_sign, "method 'onViewClicked'");
		viewTvGoSign = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		MyPurseActivity target = this.target;
		// A second unbind throws here instead of reaching the already cleared stored views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTodayNum = null;
		target.tvTotalNum = null;
		target.tvSignInfo = null;
		target.bnPurseAdvert = null;
		target.customAdView = null;

		// Removing the listeners drops the anonymous classes that capture target, so views that
		// outlive the activity do not keep it reachable.
		viewLayoutBack.setOnClickListener(null);
		viewLayoutBack = null;
		viewTvRight.setOnClickListener(null);
		viewTvRight = null;
		viewLayoutToday.setOnClickListener(null);
		viewLayoutToday = null;
		viewLayoutTotal.setOnClickListener(null);
		viewLayoutTotal = null;
		viewTvGoInvite.setOnClickListener(null);
		viewTvGoInvite = null;
		viewTvGoMoney.setOnClickListener(null);
		viewTvGoMoney = null;
		viewTvGoSign.setOnClickListener(null);
		viewTvGoSign = null;
	}
}
