/*
 * Drives the find-friends screen. initView fetches a share link and builds a share-target list and
 * a search-results list. After that, user actions call findFansList to search, addFriend to toggle
 * a follow flag and initFansBeanList to apply follow changes that arrive as events. Each network
 * request is composed with bindOb() and hands its Disposable to bindRxCycleLife. Search results
 * land in fansBeanList, the one list instance that FansListAdapter renders, so the code mutates it
 * in place and then calls notifyDataSetChanged. The UMWeb built from the share link is passed to
 * every share button.
 */
package com.zenvivex.ynyn.module.friends.findFriends;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.FansBean;
import com.zenvivex.ynyn.bean.NoticeBean;
import com.zenvivex.ynyn.bean.ShareIconBean;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.api.VideoApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.friends.adapter.FansListAdapter;
import com.zenvivex.ynyn.module.home.adapter.ShareIconAdapter;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.AESUtil;
import com.zenvivex.ynyn.utils.CheckAppUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.SignUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class FindFriendsFragmentPresenter extends AbstractPresenterImpl<FindFriendsFragmentConstants.FindFriendsFragmentView> implements FindFriendsFragmentConstants.FindFriendsFragmentPresenter, FansListAdapter.OnFansListClickListener {

    private HomeApi homeApi;
    private VideoApi videoApi;
    private ShareIconAdapter requestAdapter;
    private FansListAdapter fansListAdapter;
    /**
     * Backing list for fansListAdapter; it is cleared and refilled in place rather than replaced,
     * because the adapter was constructed around this same instance.
     */
    private List<FansBean> fansBeanList;
    private String share_url;
    /**
     * Stays null until the share-link request succeeds; every share button passes it to withMedia.
     */
    private UMWeb umWeb;

    public FindFriendsFragmentPresenter(CompositeDisposable compositeDisposable, FindFriendsFragmentConstants.FindFriendsFragmentView view, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
        videoApi = httpServiceManager.getVideoApi();
        homeApi = httpServiceManager.getHomeApi();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the adapters and list are then dropped so the presenter no
        // longer references them.
        super.onDestroy();
        requestAdapter = null;
        fansListAdapter = null;
        fansBeanList = null;
    }

    @Override
    public void initView() {
        // Starts the asynchronous share-link request; the two adapter setups below do not wait for
        // it to finish.
        getShareUrl();
        initRequestAdapter();
        initFindListAdapter();
    }

    /**
     * 获取分享链接地址
     */
    private void getShareUrl() {
        Map<String, Object> mapParam = new HashMap<>();
        // signParam adds whatever signing fields the base presenter supplies; no other parameters
        // are sent with this request.
        signParam(mapParam);

        videoApi.getShareUrl("v1", createHeader(), mapParam)
                .compose(bindOb())
                .subscribe(new SimpleOb<String>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(String data) {
                        try {
                            MyLog.i("ynyn_video", "分享链接：" + data);
                            // The link carries the logged-in user's id_number, encrypted with
                            // AESUtil, as a query parameter; a returned base link B becomes
                            // B?id_number=<encrypted value>.
                            share_url = data + "?id_number=" + AESUtil.encrypt(SharedPreferenceUtil.getLoginUser().getId_number());
                            UMImage image = new UMImage(mView.getActivitys(), R.mipmap.ic_launcher);
                            umWeb = new UMWeb(share_url);
                            umWeb.setThumb(image);  //缩略图
                            umWeb.setTitle("我用有男有女看视频");//标题
                            umWeb.setDescription("快速注册，赢取奖励，发现真实有趣的世界");//描述
                        } catch (Exception e) {
                            MyLog.d("ynyn_video", e.toString());
                        }

                    }

                    @Override
                    public void onError(ErrorResult e) {
                        MyLog.d("ynyn_video", e.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    private void initFindListAdapter() {
        // A fresh list is created here and the adapter is bound to that exact instance, which
        // later searches mutate.
        fansBeanList = new ArrayList<>();
        fansListAdapter = new FansListAdapter(mView.getActivitys(), fansBeanList);
        fansListAdapter.setOnFansListClickListener(this);
        mView.setRvFindList(fansListAdapter);
        // Asks the view to hook up its keyboard search action once the results list is in place.
        mView.setEtSearchOnEditorActionListener();
    }

    /**
     * 设置分享图标列表及点击分享
     */
    private void initRequestAdapter() {
        // Icon order fixes the click positions handled below: 0 Moments, 1 WeChat friend, 2 QQ
        // friend, 3 QZone, 4 Sina; reordering this list means reordering the switch cases too.
        List<ShareIconBean> listIcon = new ArrayList<>();
        listIcon.add(new ShareIconBean(R.mipmap.pengyouquan, "朋友圈"));
        listIcon.add(new ShareIconBean(R.mipmap.wechat, "微信好友"));
        listIcon.add(new ShareIconBean(R.mipmap.qqhaoyou, "QQ好友"));
        listIcon.add(new ShareIconBean(R.mipmap.qqkongjian, "QQ空间"));
        listIcon.add(new ShareIconBean(R.mipmap.weibo, "新浪"));
        requestAdapter = new ShareIconAdapter(mView.getContexts(), listIcon);
        mView.setRvFindRequest(requestAdapter);
        // Each position first checks that the needed client app is installed and shows a toast if
        // it is absent; Sina (4) has no install check, and positions outside 0 to 4 do nothing.
        // Shares cast the view's context to Activity, so the view must supply an Activity context.
        requestAdapter.setOnItemListener((view, position) -> {
            switch (position) {
                case 0:
                    if (!CheckAppUtil.isWeixinAvilible(mView.getActivitys())) {
                        RxToast.info("请安装微信客户端");
                    } else {
                        new ShareAction((Activity) mView.getContexts()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb).setCallback(umListener).share();
                    }
                    break;
                case 1:
                    if (!CheckAppUtil.isWeixinAvilible(mView.getContexts())) {
                        RxToast.info("请安装微信客户端");
                    } else {
                        new ShareAction((Activity) mView.getContexts()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).setCallback(umListener).share();
                    }
                    break;
                case 2:
                    if (!CheckAppUtil.isQQClientAvailable(mView.getContexts())) {
                        RxToast.info("请安装QQ客户端");
                    } else {
                        new ShareAction((Activity) mView.getContexts()).setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb).setCallback(umListener).share();
                    }
                    break;
                case 3:
                    if (!CheckAppUtil.isQQClientAvailable(mView.getContexts())) {
                        RxToast.info("请安装QQ客户端");
                    } else {
                        new ShareAction((Activity) mView.getContexts()).setPlatform(SHARE_MEDIA.QZONE).withMedia(umWeb).setCallback(umListener).share();
                    }
                    break;
                case 4:
                    new ShareAction((Activity) mView.getContexts()).setPlatform(SHARE_MEDIA.SINA).withMedia(umWeb).setCallback(umListener).share();
                    break;
            }
        });
    }

    /**
     * 添加朋友
     */
    @Override
    public void addFriend(FansListAdapter.ViewHolder viewHolder, final int position) {
        // A seconds-based timestamp and a 16-character random nonce form the signing fields sent
        // with the request.
        long timestamp = System.currentTimeMillis() / 1000;
        String nonceSign = SignUtil.getRandomString(16);
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("sign_timestamp", timestamp);
        mapParam.put("sign_guid", nonceSign);
        mapParam.put("userid", String.valueOf(fansBeanList.get(position).getId()));
        // Toggles the follow state: an entry with flag "0" sends status "1", and any other flag
        // sends "0". A null flag would throw here.
        mapParam.put("status", fansBeanList.get(position).getFlag().equals("0") ? "1" : "0");
        // Unlike findFansList, the parameters go out as a request body built by createRequestBody
        // rather than as separate call arguments.
        RequestBody requestBody = createRequestBody(mapParam);
        homeApi.addFriendV2("v1", createHeader(), requestBody)
                .compose(bindOb())
                .subscribe(new SimpleOb<NoticeBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(NoticeBean data) {
                        // The adapter updates the tapped row from the server reply; position must
                        // still index the same entry in fansBeanList when the reply arrives.
                        fansListAdapter.setFriendView(viewHolder, position, data);
                    }

                    @Override
                    public void onError(ErrorResult e) {
                        mView.showErrorToast(e.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    public void findFansList(String key) {
        long timestamp = System.currentTimeMillis() / 1000;
        String nonceSign = SignUtil.getRandomString(16);
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("sign_timestamp", timestamp);
        mapParam.put("sign_guid", nonceSign);
        mapParam.put("text", key);
        // The signature covers exactly the timestamp, nonce and search text, and the same three
        // values are passed alongside it, so they must stay identical between signing and sending.
        String stringSign = SignUtil.getSignGetString(mapParam);
        homeApi.findFriend("v1", createHeader(), String.valueOf(timestamp), nonceSign, stringSign, key)
                .compose(bindOb())
                .subscribe(new SimpleOb<List<FansBean>>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(List<FansBean> data) {
                        // A null or empty result clears earlier results and shows a not-found
                        // toast but leaves the share section visible; a non-empty result hides
                        // that section and replaces the list contents in place.
                        if (data == null || data.isEmpty()) {
                            fansBeanList.clear();
                            fansListAdapter.notifyDataSetChanged();
                            RxToast.info("没有找到好友");
                        } else {
                            mView.setlyFindRequestVisibility(View.GONE);
                            fansBeanList.clear();
                            fansBeanList.addAll(data);
                            fansListAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(ErrorResult e) {
                        mView.showErrorToast(e.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    /**
     * 处理添加朋友的事件，更新列表的数据
     */
    @Override
    public void initFansBeanList(FansEvent fansEvent) {
        // Every entry whose id matches the event's user id takes the event's flag; the whole list
        // is then redrawn, even when nothing matched.
        for (int i = 0; i < fansBeanList.size(); i++) {
            if (fansEvent.getUserId() == fansBeanList.get(i).getId()) {
                fansBeanList.get(i).setFlag(fansEvent.getFlag());
            }
        }
        fansListAdapter.notifyDataSetChanged();
    }

    @Override
    public void fansBeanListClear() {
        // Clears in place so the adapter, which holds this same list, shows nothing.
        fansBeanList.clear();
        fansListAdapter.notifyDataSetChanged();
    }

    /**
     * 分享回调函数
     */
    UMShareListener umListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.i("ynyn_video","分享开始");
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success and failure are shown as toasts, while start and cancel are only logged.
            RxToast.info("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            RxToast.info("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("ynyn_video","分享取消");
        }
    };

}
