/*
 * Shows a vertical list of trading records and closes when the back view is clicked. initComponent
 * builds the Dagger component with this activity as the view and injects the presenter. initView
 * sets the title from a string resource and fills the list with entries created in place, not
 * taken from the presenter. The adapter receives plusPrivilegeBeanList only after the list has
 * been filled.
 */
package com.zenvivex.ynyn.module.user.plus.tradingrecord;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.PlusPrivilegeBean;
import com.zenvivex.ynyn.module.user.adapter.PlusTradingRecordAdapter;
import com.zenvivex.ynyn.module.user.plus.tradingrecord.TradingRecordActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.user.plus.tradingrecord.TradingRecordActivityConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class TradingRecordActivity extends AbstractMvpActivity<MvpView, MvpPresenter> implements MvpView {

    /**
     * Starts the screen with a plain intent that carries no extras, so the screen needs no input
     * from the caller.
     */
    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, TradingRecordActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rc_trading_record)
    RecyclerView rcTradingRecord;
    /**
     * Filled in initView before the adapter is created from it.
     */
    private List<PlusPrivilegeBean> plusPrivilegeBeanList = new ArrayList<>();
    private PlusTradingRecordAdapter plusTradingRecordAdapter;

    @OnClick({R.id.back})
    public void onClickView(){
        finish();
    }

    @Override
    public void initComponent() {
        // A null AppComponent from MyApplication makes the builder's setter throw, and build
        // throws if either the component or the module is missing.
        DaggerTradingRecordActivityComponent.builder().appComponent(MyApplication.getAppComponent()).tradingRecordActivityModule(new TradingRecordActivityModule(this)).build().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
        title.setText(getResources().getString(R.string.pay_record));
        // Adds ten entries built from the same fixed values, so the list always shows ten
        // identical rows.
        for (int i = 0; i < 10; i++) {
            PlusPrivilegeBean plusPrivilegeBean = new PlusPrivilegeBean("http://", "水电费水电费", "申达股份十多个发送到圣地福大厦");
            plusPrivilegeBeanList.add(plusPrivilegeBean);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcTradingRecord.setLayoutManager(linearLayoutManager);
        plusTradingRecordAdapter = new PlusTradingRecordAdapter(this, plusPrivilegeBeanList);
        rcTradingRecord.setAdapter(plusTradingRecordAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trading_record;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDataLoad(String dto) {

    }
}
