/*
 * Shows and toggles the logged-in account's teenager-mode flag. initData reads the cached login
 * user from SharedPreferenceUtil and paints three icons, three text colours and two labels for the
 * on or off state. Tapping the toggle button sends the opposite value ("0" for off, "1" for on)
 * with the stored JWT through the injected RetrofitHelper. Only an HTTP 200 reply updates the
 * cached user, repaints the screen and posts a TeenagerEvent on the default EventBus. The userBean
 * field is the shared state: getTeenagersStatus sets it, and the click handler and the network
 * callback read and change it.
 */
package com.zenvivex.ynyn.module.user.young;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.base.BaseActivity;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.event.TeenagerEvent;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.vondear.rxtool.view.RxToast;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeenagersActivity extends BaseActivity {


    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.tv_teenager_type)
    TextView tvTeenagerType;
    @BindView(R.id.btn_teenager_type)
    TextView btnTeenagerType;
    @BindView(R.id.img_protect)
    ImageView imgProtect;
    @BindView(R.id.img_screen)
    ImageView imgScreen;
    @BindView(R.id.img_leaf)
    ImageView imgLeaf;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_content1)
    TextView tvContent1;


    /**
     * Package-private so that TeenagersActivity_MembersInjector can assign it when initInject
     * runs; setTeenagersStatus needs it to be set before the toggle is clicked.
     */
    @Inject
    RetrofitHelper retrofitHelper;
    /**
     * The cached login user, loaded in getTeenagersStatus; its flag decides which value the next
     * click sends, and the callback writes the new flag back into it before saving it.
     */
    private UserBean userBean;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teenagers;
    }

    @Override
    protected void initData() {

        getTeenagersStatus();

    }

    /**
     * Paints the screen from the cached flag: true gives the "_sel" icons, white text, the "on"
     * label and a button offering to turn it off; false gives the "_nor" icons, release_text
     * colour, the "off" label and a button offering to turn it on. The success branches of
     * setTeenagersStatus repeat these exact calls, so both places must be changed together.
     */
    private void getTeenagersStatus() {

        userBean = SharedPreferenceUtil.getLoginUser();

        if (userBean.isTeenagers_status()) {
            imgProtect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_protect_sel));
            imgScreen.setImageDrawable(getResources().getDrawable(R.mipmap.icon_screen_sel));
            imgLeaf.setImageDrawable(getResources().getDrawable(R.mipmap.icon_leaf_sel));
            tvTeenagerType.setTextColor(getResources().getColor(R.color.white));
            tvContent.setTextColor(getResources().getColor(R.color.white));
            tvContent1.setTextColor(getResources().getColor(R.color.white));
            tvTeenagerType.setText(getResources().getText(R.string.teenager_text_on));
            btnTeenagerType.setText(getResources().getText(R.string.teenager_text_to_off));
        } else {
            imgProtect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_protect_nor));
            imgScreen.setImageDrawable(getResources().getDrawable(R.mipmap.icon_screen_nor));
            imgLeaf.setImageDrawable(getResources().getDrawable(R.mipmap.icon_leaf_nor));
            tvTeenagerType.setTextColor(getResources().getColor(R.color.release_text));
            tvContent.setTextColor(getResources().getColor(R.color.release_text));
            tvContent1.setTextColor(getResources().getColor(R.color.release_text));
            tvTeenagerType.setText(getResources().getText(R.string.teenager_text_off));
            btnTeenagerType.setText(getResources().getText(R.string.teenager_text_to_on));
        }

    }

    /**
     * 设置是否开启青少年模式
     */
    private void setTeenagersStatus(String type) {
        // The request runs asynchronously; the screen and the cached user stay unchanged until the
        // reply arrives, and they are not touched at all on failure.
        retrofitHelper.setTeenagersStatus(SharedPreferenceUtil.getJWT(), type).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // Success is judged only by status 200; the body is read below but its content
                    // is not used.
                    if (response.code() == 200) {

                        response.body().string();
                        // For example, with the flag true a click sends "0"; on 200 the flag
                        // becomes false, is saved through SharedPreferenceUtil, and the screen is
                        // painted in the off style.
                        if ("0".equals(type)) {
                            userBean.setTeenagers_status(false);
                            SharedPreferenceUtil.setLoginUser(userBean);

                            imgProtect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_protect_nor));
                            imgScreen.setImageDrawable(getResources().getDrawable(R.mipmap.icon_screen_nor));
                            imgLeaf.setImageDrawable(getResources().getDrawable(R.mipmap.icon_leaf_nor));
                            tvTeenagerType.setTextColor(getResources().getColor(R.color.release_text));
                            tvContent.setTextColor(getResources().getColor(R.color.release_text));
                            tvContent1.setTextColor(getResources().getColor(R.color.release_text));
                            tvTeenagerType.setText(getResources().getText(R.string.teenager_text_off));
                            btnTeenagerType.setText(getResources().getText(R.string.teenager_text_to_on));

                        } else if ("1".equals(type)) {

                            userBean.setTeenagers_status(true);
                            SharedPreferenceUtil.setLoginUser(userBean);

                            imgProtect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_protect_sel));
                            imgScreen.setImageDrawable(getResources().getDrawable(R.mipmap.icon_screen_sel));
                            imgLeaf.setImageDrawable(getResources().getDrawable(R.mipmap.icon_leaf_sel));
                            tvTeenagerType.setTextColor(getResources().getColor(R.color.white));
                            tvContent.setTextColor(getResources().getColor(R.color.white));
                            tvContent1.setTextColor(getResources().getColor(R.color.white));
                            tvTeenagerType.setText(getResources().getText(R.string.teenager_text_on));
                            btnTeenagerType.setText(getResources().getText(R.string.teenager_text_to_off));

                        }

                        // Posted after the cached user is saved, whichever value was sent; the
                        // event carries no data.
                        EventBus.getDefault().post(new TeenagerEvent());

                    } else {
                        // The error body is expected to be JSON with a "message" field. If it
                        // cannot be read or parsed, the catch below shows the request-failed toast.
                        JSONObject json = new JSONObject(response.errorBody().string());
                        RxToast.info(json.getString("message"));
                    }
                } catch (Exception e) {
                    // Catches failures from reading either body or parsing the error JSON, so any
                    // of these ends in the generic request-failed toast.
                    e.printStackTrace();
                    RxToast.info(getResources().getString(R.string.net_request_fail));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached when the call itself fails; it shows the same toast as the parse
                // failures above.
                RxToast.info(getResources().getString(R.string.net_request_fail));
            }
        });
    }

    @OnClick({R.id.back, R.id.btn_teenager_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_teenager_type:
                // Sends the opposite of the current cached flag, so repeated successful clicks
                // alternate between "0" and "1".
                setTeenagersStatus(userBean.isTeenagers_status() ? "0" : "1");
                break;
            default:
                break;
        }
    }

}
