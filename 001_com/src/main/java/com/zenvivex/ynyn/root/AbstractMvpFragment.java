/*
 * Fragment base that adds an injected presenter and a one-time lazy load: onLazyLoad runs once the
 * fragment is both visible and past onActivityCreated, whichever happens last.
 */
package com.zenvivex.ynyn.root;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

public abstract class AbstractMvpFragment<V extends AbstractView, P extends AbstractPresenter<V>> extends AbstractFragment {

    @Inject
    protected P mPresenter;
    protected boolean isVisible; // 是否展示
    private boolean isPrepared; // 是否初始化
    private boolean isLazyLoaded; // 是否已经预加载

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = getUserVisibleHint();
        // setUserVisibleHint can arrive before or after onActivityCreated, so both paths call
        // lazyLoad and the flags let only the later one load; when setLazyLoaded returns false,
        // every hint change calls initData instead.
        if (setLazyLoaded()) {
            lazyLoad();
        }
        else initData();
    }

    private void lazyLoad() {
        if (getUserVisibleHint() && isPrepared && !isLazyLoaded) { //如果页面可见而且初始化成功而且没有加载过，判定加载
            onLazyLoad();
            // Never reset, so onLazyLoad runs at most once per fragment instance, even when the
            // view is recreated.
            isLazyLoaded = true;
        }
    }

    protected void onLazyLoad(){
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection comes first so mPresenter is set before the base onCreateView runs initView
        // and initData.
        initComponent();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected boolean setLazyLoaded(){
        return true;
    }

    protected abstract void initComponent();

    @Override
    public void onDestroyView() {
        // The presenter is torn down before super.onDestroyView unbinds the views.
        if (mPresenter != null) {
            mPresenter.onDestroy();
            mPresenter = null;
        }
        super.onDestroyView();
    }
}
