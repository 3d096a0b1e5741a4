/*
 * Contract between the menu view and its presenter: the view receives Version data, and the
 * presenter exposes getVersionInfo, which the fragment calls on lazy load.
 */
package com.zenvivex.ynyn.module.user.menu;

import com.zenvivex.ynyn.bean.Version;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface RightMenuFragmentFragmentConstants {

    interface MvpView extends AbstractContentView<Version>{

    }

    interface MvpPresenter extends AbstractPresenter<RightMenuFragmentFragmentConstants.MvpView>{
        void getVersionInfo();
    }
}
