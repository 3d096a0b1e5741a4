package com.zenvivex.ynyn.user;

import android.view.View;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.http.impl.AppPresent;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.plus.morecombo.MoreComboActivity;
import com.zenvivex.ynyn.module.user.plus.pay.PayInfoActivity;
import com.zenvivex.ynyn.module.user.purse.MyPurseActivity;
import com.zenvivex.ynyn.utils.GsonUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Wallet and PLUS (issue 11): my purse from the backend; paying stays a toast and grants nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = UserTestSupport.PHONE)
public class PurseAndPlusTest extends AppTestSupport {

    @After
    public void close() {
        closeAll();
    }

    @Test
    public void myPurseShowsTheBackendsWallet() throws Exception {
        login("13800000001", "test1234");
        MainBottomActivity main = start(MainBottomActivity.class);
        View mine = mineTab(main);
        tap(mine.findViewById(R.id.fragment_mine_more));
        tap(mine.findViewById(R.id.slide_user_wallet));
        MyPurseActivity purse = open(main, MyPurseActivity.class).get();
        await("wallet", () -> text(purse, R.id.tv_sign_info).startsWith("已连续签到"));
        assertTrue(Integer.parseInt(text(purse, R.id.tv_total_num)) >= 0);
    }

    @Test
    public void payingIsOnlyAToastAndGrantsNoMembership() throws Exception {
        UserBean before = login("13800000003", "test1234");
        MoreComboActivity combo = start(MoreComboActivity.class);
        tap(combo.findViewById(R.id.btn_update));
        PayInfoActivity pay = open(combo, PayInfoActivity.class).get();
        assertEquals("￥ 218.00", text(pay, R.id.tv_money));
        tap(pay.findViewById(R.id.btn_sure));
        assertEquals("微信支付", toast());
        UserBean after = GsonUtil.praseJsonToModel(AppPresent.getInstance().getUserInfo().execute().body().string(), UserBean.class);
        assertEquals(before.getLevel_type(), after.getLevel_type());
    }
}
