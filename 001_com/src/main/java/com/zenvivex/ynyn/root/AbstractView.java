/*
 * Default behaviour shared by pages: null-safe toasts through MineToast, page-status and loading
 * control that casts this to AbstractActivity or AbstractFragment and shows an error toast for
 * anything else, size helpers, login checks and a static jump into an external shopping app.
 * Status holds the four page states that changePageStatus accepts.
 */
package com.zenvivex.ynyn.root;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.event.SaveProductViewsEvent;
import com.zenvivex.ynyn.utils.LogHelper;
import com.zenvivex.ynyn.utils.MineToast;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.view.LoadingStatusView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

/**
 * 定义基本的页面结构和方法
 * 1. 页面多状态的控制
 * 2. 动态 Toast 提示的控制
 */
public interface AbstractView extends LogHelper {

    /**
     * Values start at 1 because AbstractFragment keeps 0 as its not-set status.
     */
    class Status {
        public static final int PAGE_STATUS_SUCCESS = 0x1;
        public static final int PAGE_STATUS_LOADING = 0x2;
        public static final int PAGE_STATUS_FAILED = 0x3;
        public static final int PAGE_STATUS_NETWORK_ERROR = 0x4;
    }


    default void showInfoToast(String msg) {
        // A null msg shows the text "null" instead of passing null to MineToast; every toast
        // overload below does the same.
        MineToast.info(msg != null ? msg : "null");
    }

    default void showInfoToast(String msg, int length) {
        MineToast.info(msg != null ? msg : "null", length);
    }

    default void showInfoToast(String msg, int length, boolean isCenter) {
        MineToast.info(msg != null ? msg : "null", length, isCenter);
    }


    default void showErrorToast(String msg) {
        MineToast.error(msg != null ? msg : "null");
    }

    default void showErrorToast(String msg, int length) {
        MineToast.error(msg != null ? msg : "null", length);
    }

    default void showErrorToast(String msg, int length, boolean isCenter) {
        MineToast.error(msg != null ? msg : "null", length, isCenter);
    }

    default void showLoadingAni(){
        // Activities go through showLoadingStatusAni while fragments switch straight to the
        // loading status; any other implementer only gets an error toast.
        if(this instanceof AbstractActivity){
            AbstractActivity activity = (AbstractActivity) this;
            activity.showLoadingStatusAni();
        }
        else if(this instanceof  AbstractFragment){
            AbstractFragment fragment = (AbstractFragment) this;
            fragment.changePageStatus(AbstractView.Status.PAGE_STATUS_LOADING);
        }
        else {
            MineToast.error("只有AbstractActivity才支持动画控制");
        }
    }

    default void hideLoadingAni(){
        if(this instanceof AbstractActivity){
            ((AbstractActivity) this).hideLoadingStatusAni();
        }
        else if(this instanceof  AbstractFragment){
            ((AbstractFragment) this).hideLoadingStatusAni();
        }
        else {
            MineToast.error("只有AbstractActivity才支持动画控制");
        }
    }

    /**
     * pixelValue is read as dp and scaled by the display density; the cast truncates, so 3 at
     * density 1.5 gives 4.5 and returns 4.
     */
    default int dp2px(@NonNull Activity activity, int pixelValue) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixelValue, dm);
    }

    default void changeViewPageStatus(int status) {
        if(this instanceof AbstractActivity){
            AbstractActivity activity = (AbstractActivity) this;
            // Equal statuses are skipped before the call; AbstractFragment.changePageStatus
            // repeats the same check.
            if(activity.getCurStatus() == status){
                return;
            }
            activity.changePageStatus(status);
        }
        else if(this instanceof AbstractFragment){
            AbstractFragment fragment = (AbstractFragment) this;
            if(fragment.getCurStatus() == status) return;
            fragment.changePageStatus(status);
        }
        else {
            MineToast.error("只有AbstractActivity才支持动画控制");
        }
    }

    default void changeViewPageStatusToLoading(){
        changeViewPageStatus(Status.PAGE_STATUS_LOADING);
    }

    default void changeViewPageStatusToSuccess(){
        changeViewPageStatus(Status.PAGE_STATUS_SUCCESS);
    }

    default void changeViewPageStatusToFailed(){
        changeViewPageStatus(Status.PAGE_STATUS_FAILED);
    }

    default void changeViewPageStatusToNetError(){
        changeViewPageStatus(Status.PAGE_STATUS_NETWORK_ERROR);
    }


    default Pair<Integer, Integer> measureHomeVideoWidthAndHeight(View view) {
        // These are the last measured sizes, which are 0 until the view has been measured.
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        return Pair.create(measuredWidth, measuredHeight);
    }


    default Pair<Integer, Integer> measurePageWidthAndHeight(@Nullable Activity activity) {
        if(activity!=null){
            // getRealMetrics gives the full display size including system bars; a null activity or
            // a missing window service yields (0, 0).
            WindowManager systemService = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            if(systemService!=null){
                Display display = systemService.getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getRealMetrics(displayMetrics);
                return Pair.create(displayMetrics.widthPixels,displayMetrics.heightPixels);
            }
            else {
                return Pair.create(0,0);
            }
        }
        else {
            return Pair.create(0,0);
        }
    }

    /**
     * 跳转到外部商城app的商品页，未安装时提示下载，跳转异常交给 block 处理
     */
    static void jumpToTmg(@Nullable Context context,String goodsId, String shopId, String userId, Function1<Exception, Boolean> block){
        // A null context returns silently; if the target app is not installed only an error toast
        // is shown.
        if(context==null){
            return;
        }
        else{
            boolean info = checkPackInfo(context, "com.taimukeji.taimu");
            if(!info){
                MineToast.error("请先去应用商城下载泰木谷app");
                return;
            }
            String url = convertTmgUrl(goodsId, userId);
            // convertTmgUrl returns empty only when encoding fails, and that case cancels the
            // jump.
            if(url.isEmpty()) return;
            Intent intent = new Intent();
            try {
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // setPackage restricts the intent to that one app, so no other handler or chooser
                // is used.
                intent.setPackage("com.taimukeji.taimu");
                context.startActivity(intent);
                // Posted only after startActivity returned without throwing, so a failed launch
                // records no product view.
                EventBus.getDefault().post(new SaveProductViewsEvent(shopId,goodsId));
            }
            catch (Exception e){
                // The Boolean that block returns is ignored, and with no block the exception is
                // swallowed.
                if(block!=null) { block.invoke(e); return; }
            }
        }
    }

    static String convertTmgUrl(String goodsId, String userId) {
        // goodsId and userId are inserted unescaped, and a null becomes the text null; the whole
        // page address is then URL-encoded as the url parameter of a custom-scheme link.
        String originUrl = String.format("http://shop.partner.example/#/goods/%s?source=ynyn&user_id=%s", goodsId, userId);
        try {
            return String.format("taimugu://goods?url=%s", URLEncoder.encode(originUrl, "utf-8"));
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    static boolean checkPackInfo(Context context,String packageName){
        PackageInfo packageInfo = null;
        try {
            // NameNotFoundException means the package is absent and leaves packageInfo null,
            // giving false.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo!=null;
    }

    /**
     * 判断是否登录
     */
    default boolean isLogin(){
        return SharedPreferenceUtil.getLogin();
    }

    /**
     * 判断是否实名认证
     */
    default boolean isRealAuth(){
        // No stored user counts as not verified; only an auth_type of 1 or 2 counts as verified.
        UserBean loginUser = SharedPreferenceUtil.getLoginUser();
        if(loginUser==null) return false;
        return  1 == loginUser.getAuth_type() || 2 == loginUser.getAuth_type();
    }


    default LoadingStatusView[] getDialogViews(){
        // Empty by default; AbstractPresenterImpl.onDestroy dismisses each non-null entry an
        // override returns.
        return new LoadingStatusView[0];
    }

}
