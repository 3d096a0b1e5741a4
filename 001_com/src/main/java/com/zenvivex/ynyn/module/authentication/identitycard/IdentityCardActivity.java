/*
 * Collects a person's name, identity number and two identity-card photos, then submits them for
 * real-name verification through a chain of callbacks. Text watchers, the delete buttons and
 * picture results each recompute checkInfo, so the submit button is enabled only when all four
 * values are present. Submitting runs in this order: a confirm dialog, a token request and upload
 * for the first photo, a token request and upload for the second photo, then updateRealAuthInfo
 * with both resulting addresses. Each step starts from the previous step's success callback. The
 * shared type field chooses which photo slot a picker or camera result fills, and the stored login
 * user takes the auth state the presenter reports.
 */
package com.zenvivex.ynyn.module.authentication.identitycard;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.RealAuthInfo;
import com.zenvivex.ynyn.bean.RealAuthResult;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.module.authentication.passport.PassPortActivity;
import com.zenvivex.ynyn.module.webview.WebViewActivity;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.FileUtil;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.GsonUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.StringUtil;
import com.zenvivex.ynyn.widget.ChoosePicDialog;
import com.zenvivex.ynyn.widget.LoadingDialog;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 实名认证
 *
 */
public class IdentityCardActivity extends AbstractMvpActivity<IdentityCardActivityConstants.MvpView,IdentityCardActivityConstants.MvpPresenter>
        implements IdentityCardActivityConstants.MvpView, ChoosePicDialog.CallBack {

    // 上传后图片的访问地址前缀
    private static final String PATH = "http://user-files.example/";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.img_1)
    ImageView img1;
    @BindView(R.id.img_2)
    ImageView img2;
    @BindView(R.id.img_del1)
    ImageView imgDel1;
    @BindView(R.id.img_del2)
    ImageView imgDel2;
    @BindView(R.id.btn_auth)
    Button btnAuth;
    @BindView(R.id.tv_auth_notice)
    TextView tvAuthNotice;
    @BindView(R.id.layout_auth)
    LinearLayout layoutAuth;

    /**
     * name and idCard mirror the two text fields through their watchers and feed both checkInfo
     * and the submitted RealAuthInfo.
     */
    private String name = "";
    private String idCard = "";
    /**
     * Local file paths of the front and back photos. An empty string means no photo is chosen, and
     * checkInfo treats that as incomplete.
     */
    private String imgUrl1 = "";
    private String imgUrl2 = "";
    /**
     * Storage keys for the two uploads. Each is built just before its token request, because the
     * matching getImgToken callback uploads under it.
     */
    private String key1 = "";
    private String key2 = "";
    /**
     * Final addresses of the uploaded photos: PATH plus the key the storage service returned. Both
     * are set before the submission is sent.
     */
    private String uploadUrl1 = "";
    private String uploadUrl2 = "";
    private RealAuthResult realAuthResult;
    private UploadManager uploadManager;
    /**
     * Created when the initial state is requested and again on submit. hideLoadingAni and onError
     * dismiss it only when it is non-null.
     */
    private LoadingDialog loading;
    /**
     * All three are requested together by openCamera, although only camera and write access are
     * checked before requesting.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private final int PIC_CODE = 1001;
    private final int CAMERA_CODE = 1002;
    /**
     * Set by a tap on either photo before the chooser opens, and read in onActivityResult to pick
     * the slot; any value other than 1 fills the back slot.
     */
    private int type = 1;//1：正面，2：反面
    /**
     * Time of the last submit click that was not stopped by the ID check, used for the 500 ms
     * debounce.
     */
    private long time = 0;

    public static void jumpTo(Context context){
        Intent intent = new Intent(context, IdentityCardActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_auth;
    }


    /**
     * 隐藏等待动画
     */
    @Override
    public void hideLoadingAni() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public void initComponent() {
        // inject sets mPresenter from the component, using the app component and a module that
        // wraps this activity as the view.
        DaggerIdentityCardActivityComponent.builder().appComponent(MyApplication.getAppComponent()).identityCardActivityModule(new IdentityCardActivityModule(this)).build().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
        title.setText(getResources().getString(R.string.real_auth_title));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getResources().getString(R.string.other));
        // Reads the whole field after every edit, so name also follows text set in code, such as
        // in realAuthState.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                name = etName.getText().toString();
                btnAuth.setEnabled(checkInfo());
            }
        });

        etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                idCard = etIdCard.getText().toString();
                btnAuth.setEnabled(checkInfo());
            }
        });
    }

    //********************************************生命周期********************************************
    @Override
    public void onDataLoad(String data) {

    }

    @Override
    public void initData() {
        // Timeouts are in seconds. The manager is built once here and reused by both upload
        // callbacks, so initData must run before any submission.
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)           // 链接超时。默认10秒
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时。默认60秒
                .zone(FixedZone.zone2)        // 设置区域，指定不同区域的上传域名、备用域名、备用IP。
                .build();
        // 重用uploadManager。一般地，只需要创建一个uploadManager对象
        uploadManager = new UploadManager(config,3);

        // The server state is fetched only when the stored user's auth type is nonzero. With 0
        // there is no request and loading stays null.
        if(SharedPreferenceUtil.getLoginUser().getAuth_type()!=0){
            mPresenter.getRealAuthState();
            loading = new LoadingDialog(this);
        }


    }

    @OnClick({R.id.back, R.id.btn_auth, R.id.img_1, R.id.img_2, R.id.tv_right,
            R.id.img_del1, R.id.img_del2, R.id.tv_agreement
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_1:
                // type must be set before the chooser opens, because the picture result that comes
                // back later reads it to choose the slot.
                type = 1;
                new ChoosePicDialog(this,this);
                break;
            case R.id.img_2:
                type = 2;
                new ChoosePicDialog(this,this);
                break;
            case R.id.tv_right:
                // Switches to the passport screen and closes this one, so back navigation does not
                // return here.
                RxActivityTool.skipActivity(this, PassPortActivity.class);
                finish();
                break;
            case R.id.img_del1:
                // Clearing the path restores the placeholder image and hides the delete icon;
                // checkInfo then returns false, so submit is disabled.
                imgUrl1 = "";
                imgDel1.setVisibility(View.GONE);
                img1.setImageResource(R.mipmap.icon_add_up);
                btnAuth.setEnabled(checkInfo());
                break;
            case R.id.img_del2:
                imgUrl2 = "";
                imgDel2.setVisibility(View.GONE);
                img2.setImageResource(R.mipmap.icon_add_to);
                btnAuth.setEnabled(checkInfo());
                break;
            case R.id.tv_agreement:
                openWebView("rule?key=UserAgreement");
                break;
            case R.id.btn_auth:
                // Clicks less than 500 ms after the previous one are ignored. For example, clicks
                // at 0, 300 and 900 ms: 300 is dropped and moves time to 300, so 900 is accepted
                // (600 > 500).
                if(System.currentTimeMillis()-time>500){
                    // The ID number format is checked only here, not in checkInfo, so the button
                    // can be enabled with a malformed number. This early return also leaves time
                    // unchanged.
                    if(!StringUtil.isIDCard(idCard)){
                        RxToast.info(getResources().getString(R.string.real_auth_id_error));
                        return;
                    }

                    showRealAuthDialog();
                }
                time = System.currentTimeMillis();
                break;

        }
    }

    @Override
    public void openPic() {
        // Starts the system picker for external images; the result arrives in onActivityResult
        // under PIC_CODE.
        Intent pic = new Intent(Intent.ACTION_PICK);
        pic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(pic, PIC_CODE);
    }

    @Override
    public void openCamera() {
        /**
         * 判断摄像头权限
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            // When either permission is missing on API 23 and above, this call only asks for them
            // and returns. The camera opens only on a later call once both are granted.
            ActivityCompat.requestPermissions(this, permissions, 100);
            return;
        }
        //打开相机
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // No output URI is supplied, so the camera returns a small bitmap in the result extras
        // under "data".
        startActivityForResult(camera, CAMERA_CODE);
        return;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code is switched on; each branch writes the slot chosen by type.
        switch (requestCode) {
            case PIC_CODE:
                try {
                    ContentResolver contentResolver = getContentResolver();
                    try {
                        //查询所选择的照片的路径
                        InputStream inputStream = contentResolver.openInputStream(data.getData());
                        // The stream is opened and closed only to confirm the URI can be read. A
                        // FileNotFoundException skips the rest of this branch and leaves the slot
                        // unchanged.
                        if (inputStream != null) inputStream.close();
                        // Asks the media provider for the file path column of the chosen image.
                        Cursor cursor = contentResolver.query(data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                        //检查到光标游标不为空,从列"_data"获取路径,
                        // 表示既可以有多篇照片的路径, 也可以只有单篇照片的路径
                        if (cursor != null) {
                            try {
                                // Only the first row is read, so one path is stored per pick.
                                cursor.moveToFirst();
                                int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                                if (type == 1) {
                                    imgUrl1 = cursor.getString(columnIndex);
                                } else {
                                    imgUrl2 = cursor.getString(columnIndex);
                                }
                            } finally {
                                cursor.close();
                            }
                            btnAuth.setEnabled(checkInfo());

                        } else {
                            // Without a cursor, the URI's own path is used as the file path.
                            if (type == 1) {
                                imgUrl1 = data.getData().getPath();
                            } else {
                                imgUrl2 = data.getData().getPath();
                            }
                            btnAuth.setEnabled(checkInfo());
                        }
                        // The preview is loaded from the stored path, and the delete icon appears
                        // so the choice can be cleared.
                        if (type == 1) {
                            Log.w("ynyn_video", "onActivityResult 相册: " + imgUrl1);
                            GlideUtil.setLocalFileImage(this, imgUrl1, img1);
                            imgDel1.setVisibility(View.VISIBLE);
                        } else {
                            Log.w("ynyn_video", "onActivityResult 相册: " + imgUrl2);
                            GlideUtil.setLocalFileImage(this, imgUrl2, img2);
                            imgDel2.setVisibility(View.VISIBLE);
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case CAMERA_CODE:
                if (data != null) {
                    try {
                        //将拍摄的照片显示出来
                        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                        if (type == 1) {
                            imgUrl1 = FileUtil.saveBitmapToLocal(this, bitmap);
                            Log.w("ynyn_video", "onActivityResult 相机: " + imgUrl1);
                            GlideUtil.setLocalFileImage(this, imgUrl1, img1);
                            imgDel1.setVisibility(View.VISIBLE);
                        } else {
                            imgUrl2 = FileUtil.saveBitmapToLocal(this, bitmap);
                            Log.w("ynyn_video", "onActivityResult 相机: " + imgUrl2);
                            GlideUtil.setLocalFileImage(this, imgUrl2, img2);
                            imgDel2.setVisibility(View.VISIBLE);
                        }
                        btnAuth.setEnabled(checkInfo());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * The key is passed as the "type" extra, which the web view screen receives.
     */
    private void openWebView(String type){
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
    }


    private void showRealAuthDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        Window dialogWindow = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog is 80% of the display width; for example, a 1080 px wide display gives 864
        // px.
        p.width = (int) (d.getWidth() * 0.80);
        dialogWindow.setAttributes(p);
        // show() must come before setContentView, because an AlertDialog installs its own layout
        // when first shown and would replace this one.
        dialog.show();

        /**
         * 设置布局
         */
        dialog.setContentView(R.layout.dialog_video_delete);

        /**
         * 初始化界面控件,点击事件
         */

        TextView tvTitle = dialog.findViewById(R.id.tv_dialog_title);
        TextView tvContent = dialog.findViewById(R.id.tv_dialog_content);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvDelete = dialog.findViewById(R.id.tv_delete);
        tvTitle.setText(getResources().getString(R.string.tips));
        tvContent.setText(getResources().getString(R.string.authentication_tips));
        tvDelete.setText(getResources().getString(R.string.to_real_auth));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * 取消对话框
                 */
                dialog.dismiss();
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * 确认认证，开始上传正面照片
                 */
                dialog.dismiss();
                // A fresh loading dialog is created for the upload chain so onError can dismiss
                // it.
                loading = new LoadingDialog(IdentityCardActivity.this);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");//设置日期格式
                // The key is user id / today's date as yyyyMMdd / realname / file name. For user
                // 42 and the path /sdcard/a/b.jpg it is "42/<date>/realname/b.jpg". A path with no
                // slash gives lastIndexOf -1, so the whole path is used as the file name.
                key1 = SharedPreferenceUtil.getLoginUser().getId()+"/"+simpleDateFormat.format(new Date())+"/realname/"+imgUrl1.substring(imgUrl1.lastIndexOf("/")+1);
                // The "2" passed here matches the area set on the final RealAuthInfo.
                mPresenter.uploadImgToken1("2",key1);

            }
        });

    }



    //***********************************网络请求******************************************************************
    @Override
    public void realAuthState(String body) {
        realAuthResult = GsonUtil.praseJsonToModel(body, RealAuthResult.class);
        Log.i("ynyn_video","实名认证状态："+realAuthResult.toString());
        // Auth type "1" locks the form: both fields are disabled, the upload area and the
        // alternative link are hidden, and the notice is shown.
        if("1".equals(realAuthResult.getAuth_type())){
            tvRight.setVisibility(View.GONE);
            etName.setEnabled(false);
            etIdCard.setEnabled(false);
            layoutAuth.setVisibility(View.GONE);
            tvAuthNotice.setVisibility(View.VISIBLE);
            // setText fires the watchers, so name and idCard pick up the server values too, while
            // checkInfo stays false without photos.
            etName.setText(realAuthResult.getReal_name());
            etIdCard.setText(realAuthResult.getId_number());
        }

        //更新本地实名认证状态
        UserBean userBean = SharedPreferenceUtil.getLoginUser();
        // The stored user is updated whatever the state is. Integer.valueOf throws
        // NumberFormatException if the auth type is null or not numeric.
        userBean.setAuth_type(Integer.valueOf(realAuthResult.getAuth_type()));
        SharedPreferenceUtil.setLoginUser(userBean);
    }

    @Override
    public void updateRealAuth(String authType) {
        RxToast.info(getResources().getString(R.string.real_auth_notice_success));
        //更新本地实名认证状态
        UserBean userBean = SharedPreferenceUtil.getLoginUser();
        // Saves the new auth type locally, then closes the screen after the success toast.
        userBean.setAuth_type(Integer.valueOf(authType));
        SharedPreferenceUtil.setLoginUser(userBean);
        finish();
    }

    @Override
    public void getImgToken1(String body) {
        // The response body is passed as the upload token. The local file at imgUrl1 is stored
        // under key1, and no extra upload options are given.
        uploadManager.put(imgUrl1, key1, body,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        try {
                            // Only a successful upload continues the chain; otherwise the
                            // error is reported.
                            if (info.isOK()) {
                                // For example, a returned key "42/<date>/realname/b.jpg" becomes
                                // PATH followed by that key.
                                uploadUrl1 = PATH + response.getString("key");
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");//设置日期格式
                                // key2 is built here, before the second token is requested, so
                                // getImgToken2 has it ready.
                                key2 = SharedPreferenceUtil.getLoginUser().getId()+"/"+simpleDateFormat.format(new Date())+"/realname/"+imgUrl2.substring(imgUrl2.lastIndexOf("/")+1);
                                mPresenter.uploadImgToken2("2",key2);
                            } else {
                                onError(String.valueOf(info.error));
                            }
                        } catch (JSONException e) {
                            // A response without a "key" field is only logged, so the chain stops
                            // without an error toast.
                            e.printStackTrace();
                        }
                    }
                }, null);
    }

    @Override
    public void getImgToken2(String body) {
        uploadManager.put(imgUrl2, key2, body,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        try {
                            if (info.isOK()) {
                                uploadUrl2 = PATH + response.getString("key");
                                // Both uploads have succeeded at this point, so the record
                                // combines the typed name and number with the two photo addresses.
                                RealAuthInfo authInfo = new RealAuthInfo();
                                authInfo.setType(1);
                                authInfo.setArea("2");
                                authInfo.setReal_name(name);
                                authInfo.setId_number(idCard);
                                authInfo.setBack_key(uploadUrl2);
                                authInfo.setJust_key(uploadUrl1);
                                mPresenter.updateRealAuthInfo(authInfo);
                            } else {
                                // A failed second upload stops the chain, and no submission is
                                // sent.
                                onError(String.valueOf(info.error));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, null);
    }

    @Override
    public void onError(String errorMsg) {
        // loading may be null if no request ever created it, for example on a first visit with
        // auth type 0.
        if (loading != null) {
            loading.dismiss();
        }
        RxToast.error(errorMsg);
    }

    //*********************************************工具类********************************************

    public boolean checkInfo(){
        // All four values must be non-empty. The ID number format is not checked here.
        if(name.isEmpty()){
            return false;
        }

        if(idCard.isEmpty()){
            return false;
        }

        if(imgUrl1.isEmpty()){
            return false;
        }

        if(imgUrl2.isEmpty()){
            return false;
        }
        return true;
    }
}
