/*
 * Shows and edits the signed-in user's profile: avatar, nickname, invite code, bio, school, area,
 * birthday and gender. On start it asks the presenter for the current info, which arrives through
 * onDataLoad and fills the fields. Nickname, bio, school and invite code changes arrive as
 * EventUserInfo events, while area, birthday, gender and avatar are picked here and kept in
 * fields. Leaving with changes offers a save: with an unchanged avatar the update goes straight to
 * the presenter, while a new avatar is first uploaded to Qiniu storage with a presenter-supplied
 * token and its URL joins the update map. A successful update shows a toast and closes the screen.
 */
package com.zenvivex.ynyn.module.user.edit.userInfo;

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
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.UserEditInfo;
import com.zenvivex.ynyn.event.EventUserInfo;
import com.zenvivex.ynyn.module.user.edit.invite.EditInviteCodeActivity;
import com.zenvivex.ynyn.module.user.edit.nickname.EditNickNameActivity;
import com.zenvivex.ynyn.module.user.edit.person.EditPersonInfoActivity;
import com.zenvivex.ynyn.module.user.edit.school.EditSchoolActivity;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.FileUtil;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.widget.ChoosePicDialog;
import com.zenvivex.ynyn.widget.LoadingDialog;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class EditUserInfoActivity extends AbstractMvpActivity<EditUserInfoActivityConstants.MvpView, EditUserInfoActivityConstants.MvpPresenter>
        implements EditUserInfoActivityConstants.MvpView ,ChoosePicDialog.CallBack{
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_brief_info)
    TextView tvBriefInfo;
    @BindView(R.id.tv_id_number)
    TextView tvIdNumber;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.head_img)
    CircleImageView headImg;

    /**
     * Sent unchanged as the "type" entry of every update map.
     */
    private String type = "10";
    /**
     * Stays empty until a district is picked in this session; both save paths use that emptiness
     * to decide whether to send the area fields.
     */
    private String areaId ="";
    private String provincId ="";
    private String cityId = "";
    private String cityName="";
    private String address = "";
    /**
     * Starts as the server avatar URL and becomes a local file path once a picture is picked;
     * saving compares it with the server value to choose between a direct update and an upload.
     */
    private String imgUrl ="";  //存放头像本地地址中转，最后通过上传七牛成功后的回调返回头像新地址
    private String birthday = "";
    /**
     * 0 means not set, 1 and 2 are the two values shown by onDataLoad and set by the gender
     * dialog.
     */
    private int gender ;

    private String key = ""; //  用户Id/yyyyMMdd/head/文件名
    private String uploadUrl ="";

    /**
     * Request codes that onActivityResult uses to tell album picks from camera shots.
     */
    private final static int PIC_CODE = 1001;
    private final static int CAMERA_CODE = 1002;

    private UserBean userBean;
    /**
     * One Bundle is reused for every editor launch, so keys put for an earlier screen are still in
     * it when a later one opens.
     */
    private Bundle bundle;
    private UserEditInfo userEditInfo;

    private LoadingDialog loadingDialog;


    //七牛云上传
    private UploadManager uploadManager;
    /**
     * Passed as the first argument of uploadImgToken, together with the object key.
     */
    private String area = "2";

    /**
     * Requested together by openCamera when a needed permission is missing.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    //通过类来控制选择地区的显示控制
    private JDCityConfig.ShowType mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS;
    /**
     * Its show type is set to province, city and district in initView, before any picker uses it.
     */
    private JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();



    public static void jumpTo(Context context) {
        RxActivityTool.skipActivity(context, EditUserInfoActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }


    @Override
    public void initComponent() {
        // Builds the component with this activity as the view and injects mPresenter, which must
        // exist before initData calls getUserEditInfo.
        DaggerEditUserInfoActivityComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .editUserInfoActivityModule(new EditUserInfoActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDataLoad(UserEditInfo userEditInfo) {
        // Stores the loaded info as the baseline onBackPressed compares against, and seeds the
        // editable fields from it, so an untouched screen counts as unchanged.
        this.userEditInfo = userEditInfo;
        imgUrl = this.userEditInfo.getUserAvatar();
        address = this.userEditInfo.getAddress();
        gender = this.userEditInfo.getSex();
        birthday = this.userEditInfo.getBirthday_date();
        GlideUtil.addImage(this, imgUrl,headImg, R.mipmap.user_default);
        tvIdNumber.setText(this.userEditInfo.getId_number());
        tvNickName.setText(this.userEditInfo.getNick_name());
        // An empty value shows a placeholder prompt instead of blank text; only the address also
        // treats null this way.
        if ("".equals(this.userEditInfo.getSchool_name())) {
            tvSchool.setText("点击设置");
        } else {
            tvSchool.setText(this.userEditInfo.getSchool_name());
        }
        if (this.userEditInfo.getAddress() == null) {
            tvArea.setText("点击设置");
        } else if ("".equals(this.userEditInfo.getAddress())) {
            tvArea.setText("点击设置");
        } else {
            tvArea.setText(this.userEditInfo.getAddress());
        }
        if ("".equals(this.userEditInfo.getBirthday_date())) {
            tvBirth.setText("点击设置");
        } else {
            tvBirth.setText(this.userEditInfo.getBirthday_date());
        }

        // Sex codes outside 0 to 2 leave the gender text as laid out.
        switch (this.userEditInfo.getSex()) {
            case 0:
                tvGender.setText("点击设置");
                break;
            case 1:
                tvGender.setText("男");
                break;
            case 2:
                tvGender.setText("女");
                break;
            default:
                break;
        }

        if ("".equals(this.userEditInfo.getPersonal_profile())) {
            tvBriefInfo.setText("填写个人简介更容易获得别人关注哦");
        } else {
            tvBriefInfo.setText(this.userEditInfo.getPersonal_profile());
        }
        if ("".equals(this.userEditInfo.getInvite_code())) {
            tvInviteCode.setText("补充邀请码");
        } else {
            tvInviteCode.setText(this.userEditInfo.getInvite_code());
        }
    }

    @Override
    public void initView() {
        super.initView();
        title.setText(getResources().getString(R.string.edit_info_title));

        loadingDialog = new LoadingDialog(this);
        jdCityConfig.setShowType(mWheelType);

        Configuration config = new Configuration.Builder()
                .connectTimeout(10)           // 链接超时
                .useHttps(true)               // 是否使用https上传域名
                .responseTimeout(60)          // 服务器响应超时
                .zone(FixedZone.zone2)        // 设置七牛云上传区域华南
                .build();

        uploadManager = new UploadManager(config, 3);   //重试次数

    }

    @Override
    public void initData() {
        bundle = new Bundle();
        userBean = SharedPreferenceUtil.getLoginUser();
        mPresenter.getUserEditInfo();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUserInfo eventUserInfo){
        // Only non-empty values overwrite, so an event carrying one field leaves the others alone.
        // Each change is also written into userEditInfo, so the next editor launch receives the
        // new value in the bundle. None of these four values is among those onBackPressed
        // compares, so these changes alone never prompt a save.
        if (eventUserInfo != null){
            if (!eventUserInfo.getNickName().isEmpty()){
                tvNickName.setText(eventUserInfo.getNickName());
                userEditInfo.setNick_name(eventUserInfo.getNickName());
            }
            if (!eventUserInfo.getInfo().isEmpty()){
                tvBriefInfo.setText(eventUserInfo.getInfo());
                userEditInfo.setPersonal_profile(eventUserInfo.getInfo());
            }
            if (!eventUserInfo.getSchool().isEmpty()){
                tvSchool.setText(eventUserInfo.getSchool());
                userEditInfo.setSchool_name(eventUserInfo.getSchool());
            }
            if (!eventUserInfo.getInviteCode().isEmpty()){
                // Left-pads the code with zeros to seven characters, e.g. "12" becomes "0000012";
                // a code of seven or more characters is kept as it is.
                String zeros = "0000000";
                int length = Math.max(0, zeros.length() -eventUserInfo.getInviteCode().length());
                String padding = zeros.substring(0,length);
                tvInviteCode.setText(padding+eventUserInfo.getInviteCode());
                userEditInfo.setInvite_code(padding+eventUserInfo.getInviteCode());
            }

        }
    }

    @OnClick({R.id.back,
            R.id.layout_head,
            R.id.layout_nick_name,
            R.id.layout_invite_code,
            R.id.layout_brief_info,
            R.id.layout_school,
            R.id.layout_area,
            R.id.layout_birth,
            R.id.layout_gender})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_nick_name:  //修改昵称
                // Without loaded data, the editor opens with whatever the shared bundle already
                // holds.
                if (userEditInfo != null){
                    bundle.putString("name", userEditInfo.getNick_name());
                }
                EditNickNameActivity.jumpTo(this,bundle);
                break;
            case R.id.layout_invite_code:    //输入邀请码
                // The invite editor opens only while no code is set or before the info has loaded;
                // once a code exists, the tap does nothing.
                if (userEditInfo != null){
                    if (userEditInfo.getInvite_code().equals("")){
                        EditInviteCodeActivity.jumpTo(this);
                    }
                }else {
                    EditInviteCodeActivity.jumpTo(this);
                }

                break;
            case R.id.layout_brief_info:  //编写简介
                if (userEditInfo != null){
                    bundle.putString("info",userEditInfo.getPersonal_profile());
                }
                EditPersonInfoActivity.jumpTo(this,bundle);
                break;
            case R.id.layout_school:   // 填入学校
                if (userEditInfo != null){
                    bundle.putString("school",userEditInfo.getSchool_name());
                }
                EditSchoolActivity.jumpTo(this,bundle);
                break;
            case R.id.layout_area:  //选择地区
                showCityDialog();
                break;
            case R.id.layout_birth:  //出生日期
                showDateDialog();
                break;
            case R.id.layout_gender:  //选择性别
                showGenderDialog();
                break;
            case R.id.back:  //返回
                onBackPressed();
                break;

            case R.id.layout_head:  //更改用户头像
                // Created with this activity as both context and CallBack; the user's choice comes
                // back through openPic or openCamera.
                new ChoosePicDialog(this, this);
                break;
        }

    }





    //选择性别
    private void showGenderDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);

        // The layout is set only after show(), and the two views are looked up after that, so they
        // come from dialog_gender.
        alertDialog.show();
        alertDialog.setContentView(R.layout.dialog_gender);

        TextView tvMan = alertDialog.findViewById(R.id.tv_man);
        TextView tvWoman = alertDialog.findViewById(R.id.tv_woman);

        // Only the field and label change here; nothing is sent until the user saves on leaving.
        tvMan.setOnClickListener(v -> {
            tvGender.setText("男");
            gender = 1;
            alertDialog.dismiss();

        });

        tvWoman.setOnClickListener(v -> {
            tvGender.setText("女");
            gender = 2;
            alertDialog.dismiss();

        });
    }

    //选择地区
    private void showCityDialog() {

        JDCityPicker cityPicker = new JDCityPicker();
        cityPicker.init(this);
        cityPicker.setConfig(jdCityConfig);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {


            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Records the ids and names for the save map. The address joins the province, city
                // and district names without separators and becomes the value onBackPressed
                // compares with the loaded address.
                super.onSelected(province, city, district);

                areaId = district.getId();
                cityId = city.getId();
                provincId = province.getId();
                cityName = city.getName();
                address = province.getName() + cityName +
                        district.getName();
                tvArea.setText(address);
            }
        });
        cityPicker.showCityPicker();
    }
    //选择出生日期
    private void showDateDialog() {
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        //当前日期作为默认日期展示
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, listener, mYear, mMonth, mDay);
        // 限制日期范围，不能选择未来时间，这样可以限定最大日期
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        datePickerDialog.show();
    }
    DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // DatePicker months are zero-based, hence the +1. The branches zero-pad month and day
            // to two digits; for example, month index 2 and day 5 give year + "-03-05".
            month = month + 1;
            if (month < 10) {
                if (dayOfMonth < 10) {
                    birthday = year+"-0" + month + "-0" + dayOfMonth;
                }else {
                    birthday = year + "-0" + month +"-"+ dayOfMonth;
                }
            } else {
                if (dayOfMonth < 10){
                    birthday = year + "-" + month +"-0"+ dayOfMonth;
                }else {
                    birthday = year + "-" + month +"-"+ dayOfMonth;
                }
            }
            tvBirth.setText(birthday);
        }
    };


    private void uploadImg() {
        // Builds the key from the login user's id, today's date and the file name after the last
        // slash of the local path; a path ending in /DCIM/a.jpg gives id/yyyyMMdd/head/a.jpg. The
        // token asked for here comes back through getHeadImgToken.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        String userId = SharedPreferenceUtil.getLoginUser().getId();
        String date = simpleDateFormat.format(new Date());
        key = userId + "/" + date + "/head/"+imgUrl.substring(imgUrl.lastIndexOf('/')+1);
        mPresenter.uploadImgToken(area, key);//图片上传
    }

    //保存用户资料
    private void saveInfo(){
        // The spinner is closed in hideLoadingAni or on an upload failure.
        loadingDialog.show();
        if (imgUrl.equals(userEditInfo.getUserAvatar())){   //判断是否更新了头像
            Map<String,Object> map = new HashMap<>();
            map.put("type",type);
            // An empty area id means no area was picked, so the area fields are left
            // out.
            if (!areaId.isEmpty()){            //判断是否修改了地址
                map.put("addresss",address);
                map.put("city_id",cityId);
                map.put("city_name",cityName);
                map.put("provinc_id",provincId);
                map.put("area_id",areaId);
            }
            // Gender is always sent, even 0 when it was never set; the birthday is sent only when
            // non-empty.
            map.put("sex",gender);
            if (!birthday.isEmpty()){
                map.put("birthday_date",birthday);
            }
            // Here the id comes from the loaded info, whereas the upload path takes it from the
            // stored login user.
            map.put("user_id",userEditInfo.getId());
            mPresenter.updateUserInfo(map);
        }else {
            uploadImg();
        }

    }

    //打开相册
    @Override
    public void openPic() {
        Intent intentPic = new Intent(Intent.ACTION_PICK, null);
        intentPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intentPic, PIC_CODE);
    }

    //打开相机
    @Override
    public void openCamera() {
        // On API 23 and later the camera permission is checked at run time. The storage write
        // check runs on every version. If either is missing, all three permissions are requested
        // under code 100 instead of launching the camera.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, 100);
        } else {
            // With no output URI given, the camera returns a small bitmap in the result extras,
            // which onActivityResult saves to a file.
            Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(intentCamera, CAMERA_CODE);
        }

    }

    @Override
    public void onBackPressed() {
        try {
            if (userEditInfo != null){
                // Leaves without asking only when avatar, address, gender and birthday all match
                // the loaded info; while no info has loaded, back does nothing.
                if (imgUrl.equals(userEditInfo.getUserAvatar()) && address.equals(userEditInfo.getAddress()) && gender == userEditInfo.getSex() && birthday.equals(userEditInfo.getBirthday_date())){
                    finish();
                }else {
                    showSaveInfo();
                }
            }
        }catch (NullPointerException e){
            // A null address or birthday from the server makes equals throw above; the error is
            // only logged and the screen stays open.
            MyLog.i("ynyn_video","编辑用户资料异常信息：" +e.toString());
        }

    }

    //点击返回时候的保存提示
    private void showSaveInfo() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        Window window = dialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay();
        window.setGravity(Gravity.CENTER);   //设置居中显示
        dialog.show();
        dialog.setContentView(R.layout.dialog_save_user_info);
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog width is 80 percent of the display width; for example, 1080 pixels gives 864.
        params.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕的80%
        window.setAttributes(params);
        TextView tvNo = dialog.findViewById(R.id.tv_no);
        TextView tvYes = dialog.findViewById(R.id.tv_yes);
        // No discards the edits and closes; Yes starts saveInfo, whose success path finishes
        // through updateUserInfo().
        tvNo.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        tvYes.setOnClickListener(v -> {
            dialog.dismiss();
            saveInfo();
        });

    }

    @Override
    public void hideLoadingAni() {
        super.hideLoadingStatusAni();
        // The null check covers calls made before initView created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 处理从相册或相机返回的头像图片
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == PIC_CODE) {    //相册中获取图片
                // A cancelled album pick gives null data, so data.getData() throws and the outer
                // catch logs it, leaving imgUrl as it was.
                Cursor cursor = getContentResolver().query(data.getData(), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor == null) {
                    // With no cursor, the URI path itself is used as the file path.
                    imgUrl = data.getData().getPath();
                } else {
                    try {
                        // Reads the file path column of the first row; the cursor is closed even
                        // if this throws.
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        imgUrl = cursor.getString(columnIndex);
                    } finally {
                        cursor.close();
                    }
                }
                MyLog.w("ynyn_video", "onActivityResult 相册: " + imgUrl);
                // Setting imgUrl to a local path makes it differ from the server avatar, which
                // later routes saving through the upload.
                GlideUtil.setLocalFileImage(this, imgUrl, headImg);
            } else if (requestCode == CAMERA_CODE && data != null) {//相机中获取图片
                // The picture arrives as the "data" extra bitmap, so this branch needs non-null
                // data; the bitmap is written to a local file whose path becomes imgUrl.
                imgUrl = FileUtil.saveBitmapToLocal(this, (Bitmap) data.getExtras().get("data"));
                MyLog.w("ynyn_video", "onActivityResult 相机: " + imgUrl);
                GlideUtil.setLocalFileImage(this, imgUrl, headImg);
            }
        } catch (Exception e) {
            MyLog.d("ynyn_video", e.toString());
        }

    }


    @Override
    public void getHeadImgToken(String token) {
        MyLog.i("ynyn_video", "已获取上传头像的token");
        // Uploads the local file at imgUrl under the key built in uploadImg; the handler runs when
        // the upload completes.
        uploadManager.put(imgUrl, key, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        //res包含hash、key等信息，具体字段取决于上传策略的设置
                        try {
                            MyLog.i("ynyn_video", "上传图片到七牛云的回调：" + String.valueOf(res));
                            if (info.isOK()) {
                                MyLog.i("ynyn_video", "上传图片成功");
                                // The stored URL is a fixed host prefix plus the key returned by
                                // storage. The map mirrors saveInfo's, adds "image" and takes
                                // user_id from the stored login user.
                                uploadUrl = "http://avatar-cdn.example/" + res.getString("key");
                                Map<String,Object> map = new HashMap<>();
                                map.put("type",type);
                                map.put("image",uploadUrl);
                                if (!areaId.isEmpty()){            //判断是否修改了地址
                                    map.put("addresss",address);
                                    map.put("city_id",cityId);
                                    map.put("city_name",cityName);
                                    map.put("provinc_id",provincId);
                                    map.put("area_id",areaId);
                                }
                                map.put("sex",gender);
                                if (!birthday.isEmpty()){
                                    map.put("birthday_date",birthday);
                                }
                                map.put("user_id",SharedPreferenceUtil.getLoginUser().getId());
                                mPresenter.updateUserInfo(map);
                            } else {
                                // On failure this is logged, the loading dialog is closed, and no profile update is sent.
                                MyLog.i("ynyn_video", "上传图片失败");
                                loadingDialog.dismiss();
                            }

                        } catch (JSONException e) {
                            // Thrown when the response has no key field; the spinner is closed and
                            // no update is sent.
                            e.printStackTrace();
                            loadingDialog.dismiss();
                        }
                    }
                }, null);

    }


    /**
     *修改个人资料成功
     */
    @Override
    public void updateUserInfo() {
        // Finishing here is what closes the screen after a successful save.
        RxToast.info("修改成功");
        finish();
    }
}
