/*
 * Shared fragment view set-up. onCreateView inflates the subclass layout; onViewCreated binds
 * ButterKnife to that view and then calls initInject and initEventAndData; onDestroyView releases
 * the binding. Binding follows the view, not the fragment, so it is redone each time the view is
 * recreated.
 */
package com.zenvivex.ynyn.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.di.component.DaggerFragmentComponent;
import com.zenvivex.ynyn.di.component.FragmentComponent;
import com.zenvivex.ynyn.di.module.FragmentModule;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the fragments injected through FragmentComponent.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        initInject();
        initEventAndData();
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    protected abstract int getLayoutId();

    protected void initInject() {
    }

    protected abstract void initEventAndData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            // Unbinding here rather than in onDestroy clears view references while the fragment
            // may outlive its view.
            mUnbinder.unbind();
        }
    }
}
