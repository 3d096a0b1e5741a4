/*
 * Shows the daily task screen, with the user header, today's reward total and the task list, and
 * drives the sign-in flow. initComponent injects the presenter, initView binds the adapter to the
 * list instance, and initData asks the presenter for today's data, which onDataLoad loads into
 * that same list. A sign tap calls getSignState; onSignDataLoad then picks the sign dialog, the
 * share screen opened for a result, or the watch-ad dialog. Returning from sharing shows a prompt
 * that leads to a reward video, whose reward triggers getSignAd and then onSignAd. signBean
 * carries state across these steps and survives recreation through the saved instance Bundle.
 */
package com.zenvivex.ynyn.module.user.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.EveryDayTask;
import com.zenvivex.ynyn.bean.SignBean;
import com.zenvivex.ynyn.bean.StatusBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.event.DrawerEvent;
import com.zenvivex.ynyn.module.authentication.identitycard.IdentityCardActivity;
import com.zenvivex.ynyn.module.authentication.passport.PassPortActivity;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.adapter.EveryDayTaskAdapter;
import com.zenvivex.ynyn.module.user.bindTmg.BindTMGActivity;
import com.zenvivex.ynyn.module.user.plus.morecombo.MoreComboActivity;
import com.zenvivex.ynyn.module.user.singShare.SingShareActivity;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.view.LoadingStatusView;
import com.zenvivex.ynyn.view.ad.CustomAdView;
import com.zenvivex.ynyn.view.ad.RewardVideoAdLoadHandler;
import com.zenvivex.ynyn.widget.LoadingDialog;
import com.zenvivex.ynyn.widget.SignDialog;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxui.view.dialog.RxDialogSure;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EveryDayTaskActivity extends AbstractMvpActivity<EveryDayTaskActivityConstants.MvpView, EveryDayTaskActivityConstants.MvpPresenter>
        implements EveryDayTaskActivityConstants.MvpView, SignDialog.Callback, EveryDayTaskAdapter.FinishTaskClickListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private EveryDayTaskAdapter adapter;
    /**
     * The adapter holds this same list object, so it must be changed in place rather than
     * replaced, or the adapter would keep showing the old one.
     */
    private List<EveryDayTask.ListBean> list;

    @BindView(R.id.img)
    CircleImageView img;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_tag)
    ImageView imgTag;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.bottom)
    CustomAdView customAdView;
    @BindView(R.id.img_banner)
    ImageView imgBanner;

    /**
     * signDialog stays null until onSignDataLoad creates one; getDialogViews and
     * hideLoadingStatusAni both have to handle that.
     */
    private SignDialog signDialog;
    /**
     * The latest sign-state response. The share launch, the dialogs and onSignAd all read or
     * update it, and onSignAd assumes it has already been set.
     */
    private SignBean signBean;
    private UserBean userBean;
    /**
     * Several handlers replace this field with a new LoadingDialog; hideLoadingAni and the reward
     * listener dismiss whichever instance is current at that moment.
     */
    private LoadingDialog loadingDialog;
    /**
     * Milliseconds of the last accepted sign tap; starting at 0 lets the first tap through.
     */
    private long currentTime = 0;
    private static final String SIGN_BEAN_KEY = "sign_bean_key";

    public static void jumpTo(Context context) {
        RxActivityTool.skipActivity(context, EveryDayTaskActivity.class);
    }

    @Override
    public void initComponent() {
        // The module receives this activity as the MvpView, and inject stores the presenter in
        // mPresenter.
        DaggerEveryDayTaskActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .everyDayTaskActivityModule(new EveryDayTaskActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_every_day_task;
    }

    @Override
    public void hideLoadingAni() {
        // The null check lets this run before initView has created a dialog, for example from
        // onDestroy.
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // When nothing was saved, getSerializable returns null and the instanceof test fails, so
        // signBean keeps its current value.
        Serializable bean = savedInstanceState.getSerializable(SIGN_BEAN_KEY);
        if (bean instanceof SignBean) {
            signBean = (SignBean) bean;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only after a sign response has arrived; otherwise no key is written and the
        // restore step above leaves signBean alone.
        if (signBean != null) {
            outState.putSerializable(SIGN_BEAN_KEY,signBean);
        }
    }

    private void getRewardVideoData() {
        // The handler is not kept in a field. Its onReward asks the presenter to record the ad
        // reward, and hideLoading dismisses the loading dialog only if it is showing.
        new RewardVideoAdLoadHandler(this,
                new RewardVideoAdLoadHandler.CustomRewardVideoADListener() {
                    @Override
                    public void onReward() {
                        mPresenter.getSignAd();
                    }

                    @Override
                    protected void hideLoading() {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        loadingDialog = new LoadingDialog(this);
        title.setText("任务中心");

        // A new empty list is created here, and the adapter below keeps this exact reference.
        list = new ArrayList<>();

        adapter = new EveryDayTaskAdapter(this, list);
        adapter.setOnFinishTaskClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // The header is filled from the login user stored in preferences. Level types 0 and 1 pick
        // a badge icon, and any other value leaves imgTag as it was.
        userBean = SharedPreferenceUtil.getLoginUser();
        GlideUtil.addImage(this, userBean.getUserAvatar(), img, R.mipmap.user_default);
        tvName.setText(userBean.getNickName());
        switch (userBean.getLevel_type()) {
            case 0:
                imgTag.setImageResource(R.mipmap.icon_bb);
                break;
            case 1:
                imgTag.setImageResource(R.mipmap.icon_yx);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        customAdView.onResume();
    }

    @Override
    public void initData() {
        mPresenter.loadTodayData();
    }

    @OnClick({R.id.back, R.id.img_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_sign:
                // ignore repeated taps within one second
                if (System.currentTimeMillis() - currentTime > 1 * 1000) {
                    // Example: an accepted tap at 5000 ms sets currentTime; a tap at 5800 gives
                    // 800, which is not more than 1000, and is dropped; a tap at 6100 gives 1100
                    // and goes through. currentTime moves only on accepted taps.
                    loadingDialog.show();
                    mPresenter.getSignState();
                    currentTime = System.currentTimeMillis();
                }
                break;
        }
    }

    @Override
    public void onSignDataLoad(SignBean signBean) {
        this.signBean = signBean;

        // Branches are checked in order. State 1 shows the sign dialog. Otherwise type "1" also
        // shows it. Otherwise an unshared result opens the share screen for a result with request
        // code 0 and the image address, and a shared one shows the watch-ad dialog. Every branch
        // hides the loading dialog.
        if (1==this.signBean.getState()){
            signDialog = new SignDialog(this, signBean, this);
            signDialog.show();
            hideLoadingAni();
        }else if ("1".equals(this.signBean.getType())){
            signDialog = new SignDialog(this, signBean, this);
            signDialog.show();
            hideLoadingAni();
        }else {
            if (!this.signBean.isShare_status()) {
                Bundle bundle = new Bundle();
                bundle.putString("img_address",this.signBean.getImage_address());
                RxActivityTool.skipActivityForResult(this, SingShareActivity.class,bundle,0);
                MyLog.e("SingShareActivity",System.currentTimeMillis());
                hideLoadingAni();
            } else {
                showLookDialog();
                hideLoadingAni();
            }
        }
    }

    @Override
    public void onSignAd(StatusBean statusBean) {
        // On a true status, ad_status is recorded in signBean before the success dialog, so a
        // later watch-ad dialog sees it. A false status shows the other message, and a null status
        // does nothing.
        if (statusBean!=null&&statusBean.isStatus()){
            signBean.setAd_status(statusBean.isStatus());
            showLookSuccessDialog(statusBean.isStatus());
        }else if (statusBean!=null&&!statusBean.isStatus()){
            showLookSuccessDialog(statusBean.isStatus());
        }
    }

    @Override
    public void onDataLoad(EveryDayTask t) {
        // The list is cleared and refilled rather than replaced, so the adapter's reference stays
        // valid before notifyDataSetChanged.
        list.clear();
        tvNumber.setText(t.getToday_reward());
        list.addAll(t.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public LoadingStatusView[] getDialogViews() {
        // signDialog may still be null here if no sign response has arrived.
        return new LoadingStatusView[]{signDialog, loadingDialog};
    }

    @Override
    public void hideLoadingStatusAni() {
        // Besides the base behaviour, this also dismisses the sign dialog's own loading state when
        // one exists.
        super.hideLoadingStatusAni();
        if (signDialog != null) {
            signDialog.onDismiss();
        }
    }

    /**
     * 分享回调弹窗
     */
    private void showShareDialog() {
        // Shows the share-success text when share_status is true and the watch-ad text otherwise.
        // Confirming starts a reward video load behind a new loading dialog.
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_real_auth, null);
        final RxDialogSure rxDialogSure = new RxDialogSure(this);
        rxDialogSure.setCanceledOnTouchOutside(false);
        rxDialogSure.setContentView(v);
        TextView tvMessage = v.findViewById(R.id.tv_message);
        if (signBean.isShare_status()){
            tvMessage.setText(getResources().getString(R.string.share_success));
        }else {
            tvMessage.setText(getResources().getString(R.string.sing_look_advertising));
        }
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        tvCancel.setText(getResources().getString(R.string.sing_reguse));
        tvCancel.setOnClickListener(v1 -> rxDialogSure.cancel());
        TextView tvRealAuth = v.findViewById(R.id.tv_real_auth);
        tvRealAuth.setText(getResources().getString(R.string.to_advertising));
        tvRealAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSure.cancel();
                // Replacing the field means the reward listener's hideLoading acts on this new
                // dialog.
                loadingDialog = new LoadingDialog(EveryDayTaskActivity.this);
                getRewardVideoData();
            }
        });
        rxDialogSure.show();
    }

    /**
     * 去看广告弹窗
     */
    private void showLookDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_real_auth, null);
        final RxDialogSure rxDialogSure = new RxDialogSure(this);
        rxDialogSure.setCanceledOnTouchOutside(false);
        rxDialogSure.setContentView(v);
        TextView tvMessage = v.findViewById(R.id.tv_message);
        // The finished text appears only when both the ad and share statuses are true; any other
        // combination prompts the user to watch the ad.
        if (signBean.isAd_status()&&signBean.isShare_status()){
            tvMessage.setText(getResources().getString(R.string.sing_finish));
        }else {
            tvMessage.setText(getResources().getString(R.string.sing_look_advertising));
        }
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        tvCancel.setText(getResources().getString(R.string.sing_reguse));
        tvCancel.setOnClickListener(v1 -> rxDialogSure.cancel());
        TextView tvRealAuth = v.findViewById(R.id.tv_real_auth);
        tvRealAuth.setText(getResources().getString(R.string.to_advertising));
        tvRealAuth.setOnClickListener(v1 -> {
            rxDialogSure.cancel();
            loadingDialog = new LoadingDialog(this);
            getRewardVideoData();
        });
        rxDialogSure.show();
    }

    /**
     * 签到或者分享成功弹窗
     */
    private void showLookSuccessDialog(boolean flag) {
        // flag true selects the sign-success text and false the alternate text; the OK button only
        // closes the dialog.
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_invite_error, null);
        final RxDialogSure rxDialogSure = new RxDialogSure(this);
        rxDialogSure.setCanceledOnTouchOutside(false);
        rxDialogSure.setContentView(v);
        TextView tvContent = v.findViewById(R.id.tv_content);
        if (flag) {
            tvContent.setText(getResources().getString(R.string.sing_success));
        } else {
            tvContent.setText(getResources().getString(R.string.sing_finish_success));
        }
        TextView tvSure = v.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(v1 -> rxDialogSure.cancel());
        rxDialogSure.show();
    }

    @Override
    public void signDialogDismiss() {
        // SignDialog callback: opens the share screen for a result with request code 0 and the
        // image address from the current signBean.
        Bundle bundle = new Bundle();
        bundle.putString("img_address",signBean.getImage_address());
        RxActivityTool.skipActivityForResult(this, SingShareActivity.class,bundle,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 marks sharing as done. showShareDialog then runs for every returned
        // result, and its text reflects the share_status set here.
        if (signBean!=null&&1==resultCode){
            signBean.setShare_status(true);
        }
        showShareDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyLog.i("ynyn_video","lance:pause");
        // While paused, the banner image is made visible and the ad view is paused; onResume
        // resumes only the ad view.
        imgBanner.setVisibility(View.VISIBLE);
        customAdView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before the ad view is released and the activity is torn
        // down.
        hideLoadingAni();
        customAdView.onRelease();
        super.onDestroy();
    }

    @Override
    public void finishTask() {
        // Adapter callback after a task changes: a fresh loading dialog is created and today's
        // data is reloaded, so the list and reward total refresh.
        loadingDialog = new LoadingDialog(this);
        mPresenter.loadTodayData();
    }

    @Override
    public void toFinishTask(int position) {
        // Dispatch is by task id. Id 1 claims the reward when complete or opens the home tab when
        // unfinished. Id 2 opens the home tab when unfinished. Id 3 opens identity verification.
        // Id 4 shows the binding notice. Id 5 always opens MoreComboActivity, whatever its finish
        // state.
        if (1 == list.get(position).getId()) {
            if (list.get(position).isComplete()){//领取奖励
                mPresenter.getFinishTask();
                hideLoadingAni();
            }else if (!list.get(position).isFinish()){
                Bundle bundle = new Bundle();
                bundle.putString("type","home");
                RxActivityTool.skipActivity(EveryDayTaskActivity.this, MainBottomActivity.class, bundle);
            }
        } else if (2 == list.get(position).getId()) {
            if (!list.get(position).isFinish()) {
                Bundle bundle = new Bundle();
                bundle.putString("type","home");
                RxActivityTool.skipActivity(this, MainBottomActivity.class, bundle);
            }
        } else if (3 == list.get(position).getId()) {//身份证或者护照
            if (!list.get(position).isFinish()) {
                // Auth type 0 or 1 goes to the identity card screen, and any other value goes to
                // the passport screen.
                if (SharedPreferenceUtil.getLoginUser().getAuth_type() == 0||1==SharedPreferenceUtil.getLoginUser().getAuth_type()) {
                    IdentityCardActivity.jumpTo(this);
                } else {
                    RxActivityTool.skipActivity(this, PassPortActivity.class);
                }
            }
        } else if (4 == list.get(position).getId()) {//填写邀请码
            if (!list.get(position).isFinish()) {
                showInviteCodeErrorDialog();
            }
        } else if (5 == list.get(position).getId()) {
            MoreComboActivity.jumpTo(this);
        }
    }

    /**
     * 无法解绑
     */
    private void showInviteCodeErrorDialog() {
        //关闭侧滑
        EventBus.getDefault().post(new DrawerEvent(false));

        // A non-cancelable notice is shown after the drawer-close event is posted; confirming
        // opens BindTMGActivity and then dismisses the dialog.
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_invite_error, null);
        final RxDialogSure rxDialogSure = new RxDialogSure(this);
        rxDialogSure.setCanceledOnTouchOutside(false);
        rxDialogSure.setContentView(v);
        TextView tvContent = v.findViewById(R.id.tv_content);
        tvContent.setText("请认真核对您填写的泰木谷手机号，一经绑定不可解绑");
        TextView tvSure = v.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(v1 -> {
            RxActivityTool.skipActivity(this, BindTMGActivity.class);
            rxDialogSure.dismiss();
        });
        rxDialogSure.show();
    }

}
