/*
 * Pairs the wallet screen's view and presenter contracts. The presenter's fetch methods report
 * back through the view's onDataLoad, inherited with MyPurseInfo, and through shareUrl,
 * loadInitAdvert and initLocalAd.
 */
package com.zenvivex.ynyn.module.user.purse;

import android.app.Activity;

import com.zenvivex.ynyn.bean.MyPurseInfo;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

import java.util.List;

public interface MyPurseActivityConstants {

	interface MvpView extends AbstractContentView<MyPurseInfo> {

		void shareUrl(String url);

		void loadInitAdvert();

		void initLocalAd();
	}

	interface MvpPresenter extends AbstractPresenter<MvpView> {

		void getMyPurseInfo();

		void getAdvertInfo();

		void strAdvertWebAty(Activity activity, int position);

		List<String> initAdvertImagsUrl();

		void getShareUrl();
	}
}
