/*
 * initComponent runs before super.onCreate, so a presenter injected there exists before the base
 * activity's setup code runs; onDestroy calls the presenter's onDestroy, drops the reference and
 * sets isKilled before the base teardown.
 */
package com.zenvivex.ynyn.root;

import android.os.Bundle;

import javax.inject.Inject;

public abstract class AbstractMvpActivity<V extends AbstractView, P extends AbstractPresenter<V>> extends AbstractActivity {

    @Inject
    protected P mPresenter;

    protected boolean isKilled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initComponent();
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化注入组件
     */
    public abstract void initComponent();

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        isKilled = true;
        super.onDestroy();
    }

}
