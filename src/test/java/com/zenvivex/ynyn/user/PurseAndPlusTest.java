/*
 * Reaches the wallet from the profile's side menu and the PLUS packages through the task centre,
 * then checks what each screen shows and that the pay button only raises a toast. Membership is
 * compared by reading the user record from the backend before and after paying, so a grant on the
 * server would fail the test. The packages helper is the shared route into the package screen and
 * starts its own main screen, so a test only needs to log in before calling it.
 */
package com.zenvivex.ynyn.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvivex.ynyn.AppTestSupport;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.http.impl.AppPresent;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.plus.morecombo.MoreComboActivity;
import com.zenvivex.ynyn.module.user.plus.pay.PayInfoActivity;
import com.zenvivex.ynyn.module.user.plus.tradingrecord.TradingRecordActivity;
import com.zenvivex.ynyn.module.user.purse.MyPurseActivity;
import com.zenvivex.ynyn.module.user.task.EveryDayTaskActivity;
import com.zenvivex.ynyn.utils.GsonUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.zenvivex.ynyn.user.UserTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Wallet and PLUS: my purse from the backend; the PLUS packages from the task centre, their trading record and auto-renew; paying stays a toast and grants nothing. */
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
        // The total only has to parse as a non-negative integer, since the exact sum is not fixed
        // by this test.
        assertTrue(Integer.parseInt(text(purse, R.id.tv_total_num)) >= 0);
    }

    @Test
    public void payingIsOnlyAToastAndGrantsNoMembership() throws Exception {
        // login returns the account as it stood before paying, and its level_type is the baseline.
        UserBean before = login("13800000003", "test1234");
        MoreComboActivity combo = packages();
        tap(combo.findViewById(R.id.btn_update));
        PayInfoActivity pay = open(combo, PayInfoActivity.class).get();
        assertEquals("￥ 218.00", text(pay, R.id.tv_money));
        tap(pay.findViewById(R.id.btn_sure));
        assertEquals("微信支付", toast());
        // The user info call is executed synchronously and its JSON body is parsed into a
        // UserBean, giving the level after the pay tap.
        UserBean after = GsonUtil.praseJsonToModel(AppPresent.getInstance().getUserInfo().execute().body().string(), UserBean.class);
        assertEquals(before.getLevel_type(), after.getLevel_type());
    }

    @Test
    public void packagesShowTheTradingRecordAndCancelAutoRenew() throws Exception {
        login("13800000003", "test1234");
        MoreComboActivity combo = packages();
        tap(combo.findViewById(R.id.layout_v3));
        assertEquals("更新道成为本数据，重新适配", toast());

        tap(combo.findViewById(R.id.more));
        TradingRecordActivity record = open(combo, TradingRecordActivity.class).get();
        // The record screen's list is checked right after opening and must hold ten rows.
        assertEquals(10, ((RecyclerView) record.findViewById(R.id.rc_trading_record)).getAdapter().getItemCount());

        tap(combo.findViewById(R.id.btn_auto_pay));
        // dialogWith finds the shown dialog holding the cancel view, and the name in it must match
        // the stored login user's nickname.
        android.app.Dialog cancel = dialogWith(R.id.tv_cancel_recharge);
        assertEquals(SharedPreferenceUtil.getLoginUser().getNickName(), text(cancel.getWindow().getDecorView(), R.id.tv_name));
        tap(cancel.findViewById(R.id.tv_cancel_recharge));
        assertFalse(cancel.isShowing());
    }

    /** The PLUS packages, as the task centre's upgrade task opens them from the profile. */
    private static MoreComboActivity packages() {
        MainBottomActivity main = start(MainBottomActivity.class);
        tap(mineTab(main).findViewById(R.id.tv_task));
        EveryDayTaskActivity tasks = open(main, EveryDayTaskActivity.class).get();
        RecyclerView list = tasks.findViewById(R.id.recyclerView);
        // Index 4, the fifth and last task, is the upgrade task; its row must be laid out, not
        // just counted, before its finish button can be found.
        await("tasks", () -> list.getAdapter().getItemCount() == 5 && list.findViewHolderForAdapterPosition(4) != null);
        tap(list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.finish_task));
        return open(tasks, MoreComboActivity.class).get();
    }
}
