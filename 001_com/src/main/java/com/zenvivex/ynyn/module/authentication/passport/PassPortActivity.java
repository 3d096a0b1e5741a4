/*
 * Collects passport details (surname, given name, number and expiry date) plus one photo for
 * real-name verification, uploads the photo, then submits the details. initComponent builds the
 * component that sets mPresenter. When the cached user's auth_type is nonzero, initData asks for
 * the current status, and onDataLoad locks or hides parts of the form based on it. Text watchers,
 * the date picker, the photo picker and the delete button each update a field and re-run checkInfo
 * to enable the submit button. Confirming the dialog starts the chain: a key and a token request,
 * an upload in getImgToken, then updatePassPortInfo sends the record and updatePassPort saves the
 * new status and closes the screen.
 */
package com.zenvivex.ynyn.module.authentication.passport;

import android.Manifest;
import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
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
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.RealAuthInfo;
import com.zenvivex.ynyn.bean.RealAuthResult;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.module.authentication.identitycard.IdentityCardActivity;
import com.zenvivex.ynyn.module.webview.WebViewActivity;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.FileUtil;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.GsonUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.widget.ChoosePicDialog;
import com.zenvivex.ynyn.widget.LoadingDialog;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.json.JSONException;

/**
 * @descrition 护照认证界面
 */
public class PassPortActivity extends AbstractMvpActivity<PassPortActivityConstants.MvpView, PassPortActivityConstants.MvpPresenter> implements PassPortActivityConstants.MvpView, ChoosePicDialog.CallBack {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_auth_notice)
    TextView tvAuthNotice;
    @BindView(R.id.layout_auth)
    LinearLayout layoutAuth;
    @BindView(R.id.ll_pass_port_hint2)
    LinearLayout llPassPortHint2;
    @BindView(R.id.ll_pass_port_hint1)
    LinearLayout llPassPortHint1;
    @BindView(R.id.et_xing)
    EditText etXing;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_date)
    EditText etDate;
    @BindView(R.id.img_1)
    ImageView img;
    @BindView(R.id.img_del)
    ImageView imgDel;
    @BindView(R.id.btn_auth)
    Button btnAuth;

    /**
     * The form values start empty rather than null because checkInfo calls isEmpty() on them;
     * while any of them is empty, the submit button stays disabled.
     */
    private String passProXing = "";
    private String passProName = "";
    private String passProNumber = "";
    private String passProData = "";
    /**
     * imgUrl holds the local path of the chosen photo. uploadUrl is the remote address built after
     * a successful upload. imgKey is the storage key that uploadImg sets and getImgToken reads.
     */
    private String imgUrl = "";
    private String uploadUrl = "";
    private String imgKey = "";
    private UploadManager uploadManager;
    private RealAuthResult realAuthResult;
    private LoadingDialog loading;
    /**
     * Timestamp of the last submit tap, used to ignore taps that come within 500 ms of it.
     */
    private long time = 0L;
    /**
     * onActivityResult compares these codes to tell a gallery pick from a camera shot.
     */
    private final int PIC_CODE = 1001;//相册选取照片请求码
    private final int CAMERA_CODE = 1002;//拍照选取照片请求码
    /**
     * openCamera requests all three as a group when either camera or storage-write permission is
     * missing.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    public static void jumpTo(Context context) {
        RxActivityTool.skipActivity(context, PassPortActivity.class);
    }

    @Override
    public void hideLoadingAni() {
        if (null != loading) {
            loading.dismiss();
        }
    }


    @Override
    public void initComponent() {
        // The module receives this activity as the MvpView. build() throws if either dependency is
        // missing, and inject stores the presenter in mPresenter.
        DaggerPassPortActivityComponent.builder().appComponent(MyApplication.getAppComponent()).passPortActivityModule(new PassPortActivityModule(this)).build().inject(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pass_port;
    }

    @Override
    public void onDataLoad(String result) {
        // auth_type "2" locks the fields, fills them from the server, hides the auth layout and
        // shows a notice. "3" also locks and fills them, loads the stored image, and hides the
        // first hint and the submit button. Any other value leaves the form editable.
        realAuthResult = GsonUtil.praseJsonToModel(result, RealAuthResult.class);
        Log.i("ynyn_video", "实名认证状态：" + realAuthResult.toString());
        if ("2".equals(realAuthResult.getAuth_type())) {
            etXing.setEnabled(false);
            etName.setEnabled(false);
            etNumber.setEnabled(false);
            etDate.setEnabled(false);
            //赋值

            etXing.setText(realAuthResult.getSur_name());
            etName.setText(realAuthResult.getName());
            etNumber.setText(realAuthResult.getId_number());
            etDate.setText(realAuthResult.getExpire_date());

            layoutAuth.setVisibility(View.GONE);
            tvAuthNotice.setVisibility(View.VISIBLE);
        } else if ("3".equals(realAuthResult.getAuth_type())) {
            etXing.setEnabled(false);
            etName.setEnabled(false);
            etNumber.setEnabled(false);
            etDate.setEnabled(false);
            //赋值
            etXing.setText(realAuthResult.getSur_name());
            etName.setText(realAuthResult.getName());
            etNumber.setText(realAuthResult.getId_number());
            etDate.setText(realAuthResult.getExpire_date());
            GlideUtil.addImageNoError(PassPortActivity.this, realAuthResult.getJust_key(), img);
            llPassPortHint1.setVisibility(View.GONE);
            btnAuth.setVisibility(View.GONE);
            llPassPortHint2.setVisibility(View.VISIBLE);
        }
        // Writes the server's auth_type back to the cached login user, so initData, onViewClicked
        // and onBackPressed see the latest status. Integer.valueOf throws NumberFormatException if
        // the value is not numeric.
        UserBean user = SharedPreferenceUtil.getLoginUser();
        user.setAuth_type(Integer.valueOf(realAuthResult.getAuth_type()));
        SharedPreferenceUtil.setLoginUser(user);
    }

    @Override
    public void initView() {
        super.initView();
        title.setText(getResources().getString(R.string.pass_port_title));
        // Upload settings are a 10 s connect timeout, a 60 s response timeout, HTTPS and
        // FixedZone.zone2; the second UploadManager argument is passed as given.
        Configuration configuration = new Configuration.Builder().connectTimeout(10).useHttps(true).responseTimeout(60).zone(FixedZone.zone2).build();
        uploadManager = new UploadManager(configuration, 3);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only surname, given name and number have watchers. The date is set through the picker
        // listener and the photo through onActivityResult, and both of those also re-check the
        // button.
        etXing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the view rather than s, so the stored value matches the field; clearing
                // the text disables the button again.
                passProXing = etXing.getText().toString();
                btnAuth.setEnabled(checkInfo());
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                passProName = etName.getText().toString();
                btnAuth.setEnabled(checkInfo());
            }
        });
        etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                passProNumber = etNumber.getText().toString();
                btnAuth.setEnabled(checkInfo());
            }
        });

    }

    @Override
    public void initData() {
        UserBean user = SharedPreferenceUtil.getLoginUser();
        // auth_type 0 counts as not yet verified, so no status request is made and the form stays
        // blank.
        if (user.getAuth_type() != 0) {
            mPresenter.getRealAuthState();
        }
    }

    private void showPassPortDialog() {
        // The confirmation dialog is 80% of the display width; for example, a 1080 px display
        // gives 864 px. The layout is set after show(), so it replaces the default AlertDialog
        // content.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        Window window = dialog.getWindow();
        Display disp = getWindowManager().getDefaultDisplay();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (disp.getWidth() * 0.8);
        window.setAttributes(params);
        dialog.show();
        dialog.setContentView(R.layout.dialog_video_delete);
        TextView dialogTitle = dialog.findViewById(R.id.tv_dialog_title);
        TextView dialogContent = dialog.findViewById(R.id.tv_dialog_content);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvDelete = dialog.findViewById(R.id.tv_delete);
        dialogTitle.setText(getResources().getString(R.string.tips));
        dialogContent.setText(getResources().getString(R.string.authentication_tips));
        tvDelete.setText(getResources().getString(R.string.to_real_auth));
        tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Confirming starts the upload chain: uploadImg builds the key and asks the presenter for
        // a token, which later arrives in getImgToken.
        tvDelete.setOnClickListener(view -> {
            dialog.dismiss();
            //上传七牛云
            uploadImg();
            loading = new LoadingDialog(this);
        });

    }

    @OnClick({R.id.back, R.id.et_date, R.id.btn_auth, R.id.tv_agreement, R.id.img_1, R.id.img_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // A user whose auth_type is 0 is sent to IdentityCardActivity before this screen
                // closes; anyone else just closes it. onBackPressed behaves the same way.
                if (SharedPreferenceUtil.getLoginUser().getAuth_type() == 0) {
                    IdentityCardActivity.jumpTo(this);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.btn_auth:
                // Taps within 500 ms of the previous tap are ignored, and time is updated on every
                // tap. Taps every 300 ms therefore never open the dialog until a pause longer than
                // 500 ms.
                if ((System.currentTimeMillis() - time) > 500L) {
                    showPassPortDialog();
                }
                time = System.currentTimeMillis();
                break;
            case R.id.tv_agreement:
                openWebView();
                break;
            case R.id.img_1:
                // Once the cached auth_type is 3, the photo can no longer be changed.
                if (SharedPreferenceUtil.getLoginUser().getAuth_type() != 3) {
                    new ChoosePicDialog(this, this);
                }
                break;
            case R.id.et_date:
                showDateDialog();
                break;
            case R.id.img_del:
                // Clearing imgUrl makes checkInfo fail, so the submit button stays disabled until
                // another photo is chosen.
                imgUrl = "";
                img.setImageResource(R.mipmap.icon_pass_port_add);
                imgDel.setVisibility(View.GONE);
                btnAuth.setEnabled(checkInfo());
                break;
        }
    }

    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // DatePicker months are zero-based, hence the +1. Parts are not zero-padded, so month
            // index 2 with day 5 ends in "-3-5".
            passProData = year + "-" + (month + 1) + "-" + dayOfMonth;
            etDate.setText(passProData);
            btnAuth.setEnabled(checkInfo());
        }
    };

    private void showDateDialog() {

        // The picker opens on the current date.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(this, listener, year, month, dayOfMonth).show();
    }

    private void uploadImg() {
        // The key has the form userId/yyyyMMdd/overseasrealname/fileName, where fileName is the
        // text after the last '/' of imgUrl. For example, path /a/b/p.jpg for user 7 gives
        // 7/<today>/overseasrealname/p.jpg. With no '/', lastIndexOf returns -1 and the whole path
        // is used.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String userId = SharedPreferenceUtil.getLoginUser().getId();
        String date = sdf.format(new Date());
        String loacalFilePath = imgUrl;
        String fileName = loacalFilePath.substring(loacalFilePath.lastIndexOf("/") + 1);
        imgKey = userId + "/" + date + "/overseasrealname/" + fileName;
        // The presenter answers through getImgToken, which needs imgKey and imgUrl unchanged until
        // then.
        mPresenter.uploadImgToken("2", imgKey);
    }

    /**
     * 打开协议界面
     */
    private void openWebView() {
        Bundle bundle = new Bundle();
        // WebViewActivity receives a type extra that names the user agreement page.
        bundle.putString("type", "rule?key=UserAgreement");
        RxActivityTool.skipActivity(this, WebViewActivity.class, bundle);
    }

    /**
     * 检查必填项
     *
     * @return 必填项是否都已填写
     */
    public boolean checkInfo() {
        //护照姓氏
        if (passProXing.isEmpty()) {
            return false;
        }
        //护照名字
        if (passProName.isEmpty()) {
            return false;
        }
        //证件号
        if (passProNumber.isEmpty()) {
            return false;
        }
        //有效期
        if (passProData.isEmpty()) {
            return false;
        }
        //未选择图片
        if (imgUrl.isEmpty()) {
            return false;
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        if (SharedPreferenceUtil.getLoginUser().getAuth_type() == 0) {
            IdentityCardActivity.jumpTo(this);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void openPic() {
        // The picked image comes back to onActivityResult under PIC_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PIC_CODE);
    }

    @Override
    public void openCamera() {
        // From API 23, permissions are checked at runtime. If camera or storage-write permission
        // is missing, all three are requested and this tap does not start a capture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 100);
            } else {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, CAMERA_CODE);
            }
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intent, CAMERA_CODE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PIC_CODE:
                try {
                    // Resolves the picked content URI to a file path through the MediaStore DATA
                    // column; when the query returns no cursor, the URI's own path is used. Any
                    // exception, such as one from a null data intent, is caught and printed.
                    Cursor cursor = getContentResolver().query(Objects.requireNonNull(data.getData()), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    if (cursor == null) {
                        imgUrl = data.getData().getPath();
                    } else {
                        try {
                            cursor.moveToFirst();
                            imgUrl = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        } finally {
                            // The cursor is closed in finally, even if reading the column throws.
                            cursor.close();
                        }
                    }
                    GlideUtil.setLocalFileImage(this, imgUrl, img);
                    imgDel.setVisibility(View.VISIBLE);
                    btnAuth.setEnabled(checkInfo());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case CAMERA_CODE:
                // ACTION_IMAGE_CAPTURE with no output URI returns a thumbnail Bitmap in the "data"
                // extra. It is saved to a file so imgUrl holds a path, as in the gallery case.
                if (null != data) {
                    try {
                        Bitmap photo = (Bitmap) data.getExtras().get("data");
                        imgUrl = FileUtil.saveBitmapToLocal(this, photo);
                        GlideUtil.setLocalFileImage(this, imgUrl, img);
                        imgDel.setVisibility(View.VISIBLE);
                        btnAuth.setEnabled(checkInfo());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getImgToken(String result) {
//图片上传
        uploadManager.put(imgUrl, imgKey, result, (key, info, res) -> {
            try {
                if (info.isOK()) {
                    uploadUrl = "http://user-info.cdn.example/" + res.getString("key");
                    updatePassPortInfo();
                } else {
                    loading.dismiss();
                    RxToast.info("上传图片失败");
                }
            } catch (JSONException e) {
                // A response without a "key" field lands here; it is only logged, so no record is
                // submitted.
                MyLog.i("ynyn_video", "上传图片异常：" + e.getLocalizedMessage());
            }
        }, null);
    }

    @Override
    public void updatePassPort(String type) {
        // Called after the record is saved; type becomes the cached user's auth_type, so later
        // visits request the status.
        RxToast.info(getResources().getString(R.string.real_auth_notice_success));
        UserBean user = SharedPreferenceUtil.getLoginUser();
        user.setAuth_type(Integer.valueOf(type));
        SharedPreferenceUtil.setLoginUser(user);
        finish();
    }

    private void updatePassPortInfo() {
        RealAuthInfo realAuthInfo = new RealAuthInfo();
        // Area "2" and type 2 are sent as given. The image field carries the uploaded URL, not the
        // local path.
        realAuthInfo.setArea("2");//居住国家
        realAuthInfo.setType(2);//证件类型
        realAuthInfo.setSur_name(passProXing);//姓
        realAuthInfo.setName(passProName);//名
        realAuthInfo.setExpire_date(passProData);//有效期
        realAuthInfo.setId_number(passProNumber);//证件号
        realAuthInfo.setJust_key(uploadUrl);
        mPresenter.updateRealAuthInfo(realAuthInfo);
    }
}
