/*
 * Shows the user's wallet: today's and accumulated earnings, a sign-in count, and either an image
 * banner or a local ad view. From here the user can open earnings pages in a web view, share an
 * invite link, or jump to the home tab or the daily sign-in screen. initComponent injects
 * mPresenter, then initData fires three presenter requests. Their results come back through
 * onDataLoad, shareUrl, and loadInitAdvert or initLocalAd. The earnings strings kept by onDataLoad
 * feed the query strings built on click, and umWeb stays null until shareUrl runs.
 */
package com.zenvivex.ynyn.module.user.purse;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.MyPurseInfo;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.task.EveryDayTaskActivity;
import com.zenvivex.ynyn.module.webview.WebViewActivity;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.AESUtil;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.RxHelper;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.view.ad.CustomAdView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

public class MyPurseActivity extends AbstractMvpActivity<MyPurseActivityConstants.MvpView, MyPurseActivityConstants.MvpPresenter> implements MyPurseActivityConstants.MvpView, RxHelper {

	@BindView(R.id.tv_today_num)
	TextView tvTodayNum;
	@BindView(R.id.tv_total_num)
	TextView tvTotalNum;

	private String todayNum;// 今日收益
	private String totalNum;// 累计收益
	private String unExChangeNum;// 未兑换收益
	private String videoNum;// 审核中视频收益
	/**
	 * Holds the last web view path built in onViewClicked; it is read only within the same call.
	 */
	private String type;
	@BindView(R.id.tv_sign_info)
	TextView tvSignInfo;
	@BindView(R.id.bn_purse_advert)
	BGABanner bnPurseAdvert;
	@BindView(R.id.layout)
	CustomAdView customAdView;// 本地广告

	private UMWeb umWeb;// 邀请好友UM分享
	private String url = "";// 邀请好友

	public static void jumpTo(Context context) {
		RxActivityTool.skipActivity(context, MyPurseActivity.class);
	}

	@Override
	public void initComponent() {
		// A fresh component and module are built per activity, so the activity-scoped presenter
		// and CompositeDisposable belong to this instance alone.
		DaggerMyPurseActivityComponent.builder()
		                              .appComponent(MyApplication.getAppComponent())
		                              .myPurseActivityModule(new MyPurseActivityModule(this))
		                              .build()
		                              .inject(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		customAdView.onPause();
	}

	@Override
	protected void onDestroy() {
		// The ad view is released before super.onDestroy, while the activity is still intact.
		customAdView.onRelease();
		super.onDestroy();
	}

	@Override
	public void onDataLoad(MyPurseInfo myPurseInfo) {
		changePageStatus(1);

		todayNum = myPurseInfo.getToday_earnings();
		totalNum = myPurseInfo.getAcc_earnings();
		// Total_earnings goes to unExChangeNum, while totalNum takes Acc_earnings.
		unExChangeNum = myPurseInfo.getTotal_earnings();
		videoNum = myPurseInfo.getAudit_video_earnings();

		// String.valueOf turns a null field into the text null instead of throwing.
		tvTodayNum.setText(String.valueOf(todayNum));
		tvTotalNum.setText(String.valueOf(totalNum));

		// String.format throws if the placeholder in R.string.purse_sign does not accept the value
		// returned by getSign_times.
		String signInfo = String.format(getResources().getString(R.string.purse_sign), myPurseInfo.getSign_times());
		tvSignInfo.setText(signInfo);
	}

	@Override
	public void initView() {
		super.initView();
	}

	/**
	 * Nothing here waits for the replies, so clicks can arrive before any has returned, which is
	 * why the invite branch checks umWeb.
	 */
	@Override
	public void initData() {
		// 获取邀请好友
		mPresenter.getShareUrl();
		// 获取数据
		mPresenter.getMyPurseInfo();
		// 获取广告轮播图信息
		mPresenter.getAdvertInfo();
	}

	@Override
	protected void onResume() {
		super.onResume();
		customAdView.onResume();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_purse;
	}

	@Override
	protected boolean needLoadingStatus() {
		return true;
	}

	@OnClick({R.id.layout_back, R.id.tv_right, R.id.layout_today, R.id.layout_total, R.id.tv_go_invite, R.id.tv_go_money, R.id.tv_go_sign})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.layout_back:
				finish();
				break;
			case R.id.tv_right:// 收益规则
				openWebView("rule?key=WalletRull");
				break;
			case R.id.layout_today:// 今日收益
				// Before onDataLoad runs, todayNum and videoNum are null and concatenate as null;
				// with 1.5 and 0.3 the path is todayProfit?profit=1.5&video=0.3.
				type = "todayProfit?profit=" + todayNum + "&video=" + videoNum;
				openWebView(type);
				break;
			case R.id.layout_total:// 累计收益
				// Adds unExChangeNum, which holds Total_earnings; values 10, 0.3 and 4 give
				// totalProfit?profit=10&video=0.3&unExchange=4.
				type = "totalProfit?profit=" + totalNum + "&video=" + videoNum + "&unExchange=" + unExChangeNum;
				openWebView(type);
				break;
			case R.id.tv_go_invite:// 分享邀请
				// umWeb is set only by shareUrl, so a tap before the link arrives requests it
				// again and shows a toast instead of sharing.
				if (umWeb == null) {
					// 分享链接尚未获取到，重新请求
					mPresenter.getShareUrl();
					RxToast.info("分享链接获取中，请稍后再试");
					break;
				}
				// The share panel offers five targets and reports its outcome to umShareListener.
				new ShareAction(MyPurseActivity.this).withMedia(umWeb)
				                                     .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
				                                     .setCallback(umShareListener)
				                                     .open();
				break;
			case R.id.tv_go_money:
				// Passes type home to MainBottomActivity and then finishes this screen, so
				// pressing back does not return here.
				Bundle bundle1 = new Bundle();
				bundle1.putString("type", "home");
				RxActivityTool.skipActivity(MyPurseActivity.this, MainBottomActivity.class, bundle1);
				finish();
				break;
			case R.id.tv_go_sign://每日签到
				EveryDayTaskActivity.jumpTo(this);
				break;
			default:
				break;
		}
	}

	/**
	 * WebViewActivity receives only the relative path in the type extra.
	 */
	private void openWebView(String type) {
		Bundle bundle = new Bundle();
		bundle.putString("type", type);
		RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
	}

	/**
	 * Start and success are only logged; errors and cancels show a toast.
	 */
	UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {
			MyLog.i("ynyn_video", "分享开始");
		}

		@Override
		public void onResult(SHARE_MEDIA share_media) {
			MyLog.i("ynyn_video", "分享成功");
		}

		@Override
		public void onError(SHARE_MEDIA share_media, Throwable throwable) {
			RxToast.info("分享失败");
		}

		@Override
		public void onCancel(SHARE_MEDIA share_media) {
			RxToast.info("分享取消");
		}
	};

	@Override
	public void shareUrl(String url) {
		// getLoginUser must return a user here, since its id number is read directly, encrypted
		// and appended as the id_number parameter.
		this.url = url + "?id_number=" + AESUtil.encrypt(SharedPreferenceUtil.getLoginUser().getId_number());
		// The thumbnail is the launcher icon; title and description are fixed texts.
		UMImage image = new UMImage(this, R.mipmap.ic_launcher);
		umWeb = new UMWeb(this.url);
		umWeb.setThumb(image);
		umWeb.setTitle("我用有男有女看视频");
		umWeb.setDescription("快速注册，赢取奖励，发现真实有趣的世界");
	}

	@Override
	public void loadInitAdvert() {
		// Shows the banner and hides the local ad view; initLocalAd does the reverse, so whichever
		// callback ran last decides which one is visible.
		bnPurseAdvert.setVisibility(View.VISIBLE);
		customAdView.setVisibility(View.GONE);
		bnPurseAdvert.setAdapter(new BGABanner.Adapter<ImageView, String>() {
			@Override
			public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
				// Each item's image is loaded by GlideUtil from the model URL, with
				// R.mipmap.message_banner also passed in.
				GlideUtil.addImage(MyPurseActivity.this, model, itemView, R.mipmap.message_banner);
			}
		});
		// The URL list comes from the presenter, so it must be filled before this callback runs;
		// the second argument, for tips, is null.
		bnPurseAdvert.setData(mPresenter.initAdvertImagsUrl(), null);
		bnPurseAdvert.setDelegate(new BGABanner.Delegate<ImageView, String>() {
			@Override
			public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
				// Only the position is passed back, so the presenter's advert list must be in the
				// same order as initAdvertImagsUrl.
				mPresenter.strAdvertWebAty(MyPurseActivity.this, position);
			}
		});
	}

	@Override
	public void initLocalAd() {
		bnPurseAdvert.setVisibility(View.GONE);
		customAdView.setVisibility(View.VISIBLE);
	}
}
