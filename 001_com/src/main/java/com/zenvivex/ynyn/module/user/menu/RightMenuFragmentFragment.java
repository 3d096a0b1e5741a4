/*
 * Drives the slide-out user menu. It wires each menu row to one shared click listener and shows a
 * marker when a newer app version is reported. initComponent builds a Dagger component that
 * injects mPresenter, and onLazyLoad asks that presenter for version data. That data comes back
 * through onDataLoad, which sets the marker and the lastVersion flag read by the version row. A
 * sticky VersionEvent repeats the request, but only after a lazy load has already run.
 */
package com.zenvivex.ynyn.module.user.menu;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.Version;
import com.zenvivex.ynyn.event.DrawerEvent;
import com.zenvivex.ynyn.event.MessageEvent;
import com.zenvivex.ynyn.event.RefreshInfoEvent;
import com.zenvivex.ynyn.event.VersionEvent;
import com.zenvivex.ynyn.module.authentication.identitycard.IdentityCardActivity;
import com.zenvivex.ynyn.module.authentication.passport.PassPortActivity;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.bindTmg.BindTMGActivity;
import com.zenvivex.ynyn.module.user.mycard.MyCardActivity;
import com.zenvivex.ynyn.module.user.purse.MyPurseActivity;
import com.zenvivex.ynyn.module.user.young.TeenagersUtilActivity;
import com.zenvivex.ynyn.module.webview.WebViewActivity;
import com.zenvivex.ynyn.root.AbstractMvpFragment;
import com.zenvivex.ynyn.utils.DataCleanUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.tencent.bugly.beta.Beta;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxAppTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogSure;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RightMenuFragmentFragment extends AbstractMvpFragment<RightMenuFragmentFragmentConstants.MvpView, RightMenuFragmentFragmentConstants.MvpPresenter> implements RightMenuFragmentFragmentConstants.MvpView{

    @BindView(R.id.slide_user_check)
    LinearLayout slideUseCheck;
    @BindView(R.id.slide_user_card)
    LinearLayout slideUserCard;
    @BindView(R.id.slide_user_wallet)
    LinearLayout slideUserWallet;
    @BindView(R.id.slide_user_securety)
    LinearLayout slideUserSecurety;
    @BindView(R.id.slide_user_protecd_child)
    LinearLayout slideUserProtecdChild;
    @BindView(R.id.slide_user_help)
    LinearLayout slideUserHelp;
    @BindView(R.id.slide_user_convention)
    LinearLayout slideUserConvention;
    @BindView(R.id.slide_user_agreement)
    LinearLayout slideUserAgreement;
    @BindView(R.id.slide_user_secret)
    LinearLayout slideUserSecret;
    @BindView(R.id.slide_user_duty)
    LinearLayout slideUserDuty;
    @BindView(R.id.slide_user_aboutus)
    LinearLayout slideUserAboutus;
    @BindView(R.id.slide_user_clear)
    LinearLayout slideUserClear;
    @BindView(R.id.slide_user_logout)
    LinearLayout slideUserLogout;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.layout_version)
    RelativeLayout layoutVersion;
    @BindView(R.id.img_tag)
    ImageView imgTag;
    @BindView(R.id.slide_user_bind_taimugu_account)
    LinearLayout slideUserBindTaimuguAccount;

    /**
     * Host activity, captured in initData; the click handlers and the version check use it, so
     * they rely on initData having run first.
     */
    private Activity activity;
    /**
     * Set true only by onDataLoad, when the server's build number is higher but its version name
     * matches the installed one, and nothing shown resets it. It decides whether the version row
     * runs an upgrade check or just shows a toast.
     */
    private boolean lastVersion = false;
    /**
     * Becomes true on the first onLazyLoad and stays true, which lets onVersionEvent tell whether
     * a version request has already been made.
     */
    private boolean isLazy=false;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_right_slide;
    }

    public static RightMenuFragmentFragment newInstance(){
        return new RightMenuFragmentFragment();
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    /**
     * The event is sticky, so EventBus also delivers the last posted VersionEvent as soon as this
     * fragment registers. If that happens before onLazyLoad, isLazy is still false and the event
     * is ignored rather than starting an early request.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onVersionEvent(VersionEvent versionEvent){
        if(versionEvent!=null){
            if(isLazy){
                onLazyLoad();
            }
        }
    }

    /**
     * The load is recorded before the presenter is called, so later VersionEvents can trigger a
     * refresh; the result arrives in onDataLoad.
     */
    @Override
    protected void onLazyLoad() {
        isLazy = true;
        mPresenter.getVersionInfo();
    }

    @Override
    public void initComponent() {
        // Each call builds a new component, and so a new presenter. The module receives this
        // fragment as the MvpView that the presenter reports to.
        DaggerRightMenuFragmentFragmentComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .rightMenuFragmentFragmentModule(new RightMenuFragmentFragmentModule(this))
                .build().inject(this);
    }

    @Override
    public void initData() {
        // The @BindView fields are used below without null checks, so they must already be bound
        // when this runs.
        super.initData();

        activity = getActivity();
        // Shows the installed version name, the same value onDataLoad later compares with the
        // server's version_number.
        tvAppVersion.setText(RxAppTool.getAppVersionName(activity));
        slideUserCard.setOnClickListener(clickListener);
        slideUseCheck.setOnClickListener(clickListener);
        slideUserBindTaimuguAccount.setOnClickListener(clickListener);
        slideUserWallet.setOnClickListener(clickListener);
        slideUserSecurety.setOnClickListener(clickListener);
        slideUserProtecdChild.setOnClickListener(clickListener);
        slideUserHelp.setOnClickListener(clickListener);
        slideUserConvention.setOnClickListener(clickListener);
        slideUserAgreement.setOnClickListener(clickListener);
        slideUserSecret.setOnClickListener(clickListener);
        slideUserDuty.setOnClickListener(clickListener);
        slideUserAboutus.setOnClickListener(clickListener);
        slideUserClear.setOnClickListener(clickListener);
        slideUserLogout.setOnClickListener(clickListener);
        layoutVersion.setOnClickListener(clickListener);
    }

    /**
     * One listener serves every row and branches on the view id. Because it is a field
     * initializer, it already exists when initData attaches it.
     */
    private View.OnClickListener clickListener = view -> {
        Bundle bundle;
        switch (view.getId()){
            case R.id.slide_user_check:
                // Closes the drawer before navigating. Logged-in users with auth_type 0 or 1 go to
                // the identity card screen and any other value goes to the passport screen; users
                // who are not logged in are sent to login.
                EventBus.getDefault().post(new DrawerEvent(false));
                if(SharedPreferenceUtil.getLogin()){
                    //判断是否完善身份证
                    if(SharedPreferenceUtil.getLoginUser().getAuth_type() == 0 || 1 == SharedPreferenceUtil.getLoginUser().getAuth_type() ){
                        IdentityCardActivity.jumpTo(activity);
                    }else{
                        RxActivityTool.skipActivity(activity, PassPortActivity.class);
                    }
                }else{
                    //登录
                    RxActivityTool.skipActivity(activity, LoginActivity.class);
                }
                break;
            case R.id.slide_user_card:
                EventBus.getDefault().post(new DrawerEvent(false));
                // The card screen opens only for logged-in users; everyone else is sent to login.
                if(SharedPreferenceUtil.getLogin()){
                    MyCardActivity.jumpTo(activity);
                }else{
                    //登录
                    RxActivityTool.skipActivity(activity, LoginActivity.class);
                }
                break;
            case R.id.slide_user_bind_taimugu_account:
                // Bound accounts open the web page keyed "tmgAccount", and unbound ones get a
                // dialog leading to the bind screen. This case posts no DrawerEvent itself; only
                // the dialog path does.
                if(SharedPreferenceUtil.getLoginBindState().isState()){
                    openWebView("tmgAccount");
                }else {
                    showInviteCodeErrorDialog();
                }
                break;
            case R.id.slide_user_wallet:
                EventBus.getDefault().post(new DrawerEvent(false));
                MyPurseActivity.jumpTo(activity);
                break;
            case R.id.slide_user_securety:
                EventBus.getDefault().post(new DrawerEvent(false));
                openWebView("accountAndSafe");
                break;
            case R.id.slide_user_protecd_child:
                EventBus.getDefault().post(new DrawerEvent(false));
                RxActivityTool.skipActivity(activity, TeenagersUtilActivity.class);
                break;
            // This row and the ones below each pass a key string to openWebView, which forwards it
            // unchanged to WebViewActivity.
            case R.id.slide_user_help:
                EventBus.getDefault().post(new DrawerEvent(false));
                openWebView("rule?key=FeedbackAndHelp");
                break;
            case R.id.slide_user_convention:
                EventBus.getDefault().post(new DrawerEvent(false));
                openWebView("rule?key=CommunityConvention");
                break;
            case R.id.slide_user_agreement:
                EventBus.getDefault().post(new DrawerEvent(false));
                openWebView("rule?key=UserAgreement");
                break;
            case R.id.slide_user_secret:
                EventBus.getDefault().post(new DrawerEvent(false));
                openWebView("rule?key=yinsi");
                break;
            case R.id.slide_user_duty:
                EventBus.getDefault().post(new DrawerEvent(false));
                openWebView("rule?key=disclaimer");
                break;
            case R.id.slide_user_aboutus:
                EventBus.getDefault().post(new DrawerEvent(false));
                openWebView("rule?key=AboutUs");
                break;
            // Removes the external cache, the internal cache, the app files and all WebStorage
            // data, then shows a toast; nothing here checks login state.
            case R.id.slide_user_clear:
                EventBus.getDefault().post(new DrawerEvent(false));
                DataCleanUtil.cleanExternalCache(getActivity());
                DataCleanUtil.cleanInternalCache(getActivity());
                DataCleanUtil.cleanFiles(getActivity());
                WebStorage.getInstance().deleteAllData();
                RxToast.info("缓存已清理");
                break;
            case R.id.slide_user_logout:
                EventBus.getDefault().post(new DrawerEvent(false));
                // Stored login data is cleared before the refresh and message events are posted,
                // so any subscriber reading SharedPreferenceUtil sees the logged-out state. The
                // user is then sent to MainBottomActivity with type "home".
                SharedPreferenceUtil.setLoginUser(new UserBean());
                SharedPreferenceUtil.setLogin(false);
                SharedPreferenceUtil.setJWT("");
                EventBus.getDefault().post(new RefreshInfoEvent("loginRefresh"));
                EventBus.getDefault().post(new MessageEvent("1"));
                WebStorage.getInstance().deleteAllData();
                bundle = new Bundle();
                bundle.putString("type","home");
                RxActivityTool.skipActivity(activity,MainBottomActivity.class, bundle);
                RxToast.info("退出登录");
                //退出登陆
                break;
            // When lastVersion is false, Beta.checkUpgrade() runs. That includes the cases where
            // onDataLoad has not run yet or found no higher build number. When lastVersion is
            // true, only a toast is shown.
            case R.id.layout_version:
                //检查版本是否需要更新
                if(!lastVersion){
                    Beta.checkUpgrade();
                }else if(activity!=null) {
                    RxToast.info("你已经是最新版了");
                }
                break;
        }
    };

    /**
     * Puts the key in a Bundle under "type" and opens WebViewActivity with it; every web-page row
     * goes through here.
     */
    private void openWebView(String key){
        Bundle bundle = new Bundle();
        bundle.putString("type", key);
        RxActivityTool.skipActivity(activity,WebViewActivity.class, bundle);
    }

    /**
     * Shows the marker only when the server build number is above the installed version code and
     * the server version name differs from the installed one. Example with installed code 5 and
     * name "1.2": server number 6 with "1.3" shows the marker; server number 6 with "1.2" hides it
     * and sets lastVersion; server number 5 hides it. A null result also hides it.
     */
    @Override
    public void onDataLoad(Version versionInfo) {
        if(versionInfo!=null ){
            if(RxAppTool.getAppVersionCode(activity)<versionInfo.getNumber()){
                if(versionInfo.getVersion_number().equals(RxAppTool.getAppVersionName(activity))){
                    imgTag.setVisibility(View.INVISIBLE);
                    lastVersion = true;
                }else{
                    imgTag.setVisibility(View.VISIBLE);
                }
            }else{
                imgTag.setVisibility(View.INVISIBLE);
            }
        }else{
            imgTag.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Closes the drawer, then shows a dialog built from dialog_invite_error that touching outside
     * does not dismiss. Its confirm button opens BindTMGActivity and then dismisses the dialog.
     */
    private void showInviteCodeErrorDialog() {
        EventBus.getDefault().post(new DrawerEvent(false));
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_invite_error, null);
        RxDialogSure rxDialogSure = new RxDialogSure(getActivity());//提示弹窗
        rxDialogSure.setCanceledOnTouchOutside(false);
        rxDialogSure.setContentView(view);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_content.setText("请认真核对您填写的泰木谷手机号，一经绑定不可解绑");
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(v -> {
            RxActivityTool.skipActivity(activity, BindTMGActivity.class);
            rxDialogSure.dismiss();
        });
        rxDialogSure.show();
    }
}
