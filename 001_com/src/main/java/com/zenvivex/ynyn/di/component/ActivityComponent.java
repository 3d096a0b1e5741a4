/*
 * Dagger component for activity-scoped injection. It depends on AppComponent for app-wide objects
 * and takes the current Activity from ActivityModule. It declares one inject method for each
 * activity class that receives fields. DaggerActivityComponent supplies the implementation and is
 * built with both an ActivityModule and an AppComponent.
 */
package com.zenvivex.ynyn.di.component;

import android.app.Activity;

import com.zenvivex.ynyn.di.module.ActivityModule;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.module.login.CountryChoose.CountryChooseActivity;
import com.zenvivex.ynyn.module.login.TaiMuGuRegister.TaiMuGuRegisterActivity;
import com.zenvivex.ynyn.module.shop.ShopWepViewActivity;
import com.zenvivex.ynyn.module.user.bindTmg.BindTMGActivity;
import com.zenvivex.ynyn.module.user.young.TeenagersActivity;
import com.zenvivex.ynyn.module.user.young.TeenagersUtilActivity;
import com.zenvivex.ynyn.module.webview.WebViewActivity;
import com.zenvivex.ynyn.shortvideo.AddLocationActivity;
import com.zenvivex.ynyn.shortvideo.AddTagActivity;
import com.zenvivex.ynyn.shortvideo.MusicListActivity;
import com.zenvivex.ynyn.shortvideo.MyFriendActivity;
import com.zenvivex.ynyn.shortvideo.PlaybackActivity;
import com.zenvivex.ynyn.shortvideo.VideoFrameActivity;
import com.zenvivex.ynyn.shortvideo.VideoTrimActivity;

import dagger.Component;

/**
 * ActivityScope ties scoped bindings to one component instance, so each built component keeps its
 * own Activity.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = {ActivityModule.class})
public interface ActivityComponent{

    // Returns the Activity bound by ActivityModule, the same object on every call to one
    // component.
    Activity getActivity();
    void inject(CountryChooseActivity activity);
    void inject(TaiMuGuRegisterActivity taiMuGuRegisterActivity);

    void inject(ShopWepViewActivity shopWepViewActivity);

    void inject(BindTMGActivity bindTMGActivity);

    void inject(TeenagersActivity teenagersActivity);
    void inject(TeenagersUtilActivity teenagersActivity);

    void inject(WebViewActivity webViewActivity);

    //视频
    void inject(AddLocationActivity addLocationActivity);
    // Dagger selects the overload from the argument's declared type, so each activity needs its
    // own inject method here to receive its fields.
    void inject(AddTagActivity addTagActivity);
    void inject(MusicListActivity musicListActivity);
    void inject(MyFriendActivity myFriendActivity);
    void inject(PlaybackActivity playbackActivity);
    void inject(VideoFrameActivity videoFrameActivity);
    void inject(VideoTrimActivity videoTrimActivity);

}
