/*
 * Implements ActivityComponent. The Builder collects an ActivityModule and an AppComponent, and
 * build() checks that both are present. initialize wraps the module's Activity factory in a
 * caching provider. Each inject overload that does work forwards to a private helper, which asks
 * the AppComponent for its RetrofitHelper, rejects null, and hands the helper to that activity's
 * members injector. Activities with nothing to inject get empty methods.
 */
package com.zenvivex.ynyn.di.component;

import android.app.Activity;

import com.zenvivex.ynyn.di.module.ActivityModule;
import com.zenvivex.ynyn.di.module.ActivityModule_ProvideActivityFactory;
import com.zenvivex.ynyn.module.login.CountryChoose.CountryChooseActivity;
import com.zenvivex.ynyn.module.login.TaiMuGuRegister.TaiMuGuRegisterActivity;
import com.zenvivex.ynyn.module.login.TaiMuGuRegister.TaiMuGuRegisterActivity_MembersInjector;
import com.zenvivex.ynyn.module.shop.ShopWepViewActivity;
import com.zenvivex.ynyn.module.user.bindTmg.BindTMGActivity;
import com.zenvivex.ynyn.module.user.bindTmg.BindTMGActivity_MembersInjector;
import com.zenvivex.ynyn.module.user.young.TeenagersActivity;
import com.zenvivex.ynyn.module.user.young.TeenagersActivity_MembersInjector;
import com.zenvivex.ynyn.module.user.young.TeenagersUtilActivity;
import com.zenvivex.ynyn.module.webview.WebViewActivity;
import com.zenvivex.ynyn.module.webview.WebViewActivity_MembersInjector;
import com.zenvivex.ynyn.shortvideo.AddLocationActivity;
import com.zenvivex.ynyn.shortvideo.AddTagActivity;
import com.zenvivex.ynyn.shortvideo.AddTagActivity_MembersInjector;
import com.zenvivex.ynyn.shortvideo.MusicListActivity;
import com.zenvivex.ynyn.shortvideo.MusicListActivity_MembersInjector;
import com.zenvivex.ynyn.shortvideo.MyFriendActivity;
import com.zenvivex.ynyn.shortvideo.MyFriendActivity_MembersInjector;
import com.zenvivex.ynyn.shortvideo.PlaybackActivity;
import com.zenvivex.ynyn.shortvideo.PlaybackActivity_MembersInjector;
import com.zenvivex.ynyn.shortvideo.VideoFrameActivity;
import com.zenvivex.ynyn.shortvideo.VideoTrimActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Cached after the first get(), so getActivity() returns one Activity for the life of this
   * component.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Kept so the inject helpers can fetch app-wide objects on each call; nothing from AppComponent
   * is cached in this class.
   */
  private final AppComponent appComponent;

  /**
   * Private; instances come only from Builder.build(), which has already rejected missing
   * arguments.
   */
  private DaggerActivityComponent(ActivityModule activityModule, AppComponent appComponent) {
    this.appComponent = appComponent;
    initialize(activityModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ActivityModule activityModule, final AppComponent appComponent) {

    // DoubleCheck memoizes the factory: the first get() calls into ActivityModule and later calls
    // return that same object, and double-checked locking makes concurrent first calls see one
    // instance too.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModule));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(PlaybackActivity activity) {
    // The public inject methods only delegate; the private helpers return the instance, but these
    // overloads ignore it.
    injectPlaybackActivity(activity);
  }

  @Override
  public void inject(TaiMuGuRegisterActivity taiMuGuRegisterActivity) {
    injectTaiMuGuRegisterActivity(taiMuGuRegisterActivity);
  }

  @Override
  public void inject(AddTagActivity activity) {
    injectAddTagActivity(activity);
  }

  @Override
  public void inject(WebViewActivity webViewActivity) {
    injectWebViewActivity(webViewActivity);
  }

  @Override
  public void inject(BindTMGActivity bindTMGActivity) {
    injectBindTMGActivity(bindTMGActivity);
  }

  @Override
  public void inject(MusicListActivity activity) {
    injectMusicListActivity(activity);
  }

  @Override
  public void inject(MyFriendActivity activity) {
    injectMyFriendActivity(activity);
  }

  @Override
  public void inject(TeenagersActivity teenagersActivity) {
    injectTeenagersActivity(teenagersActivity);
  }

  private PlaybackActivity injectPlaybackActivity(PlaybackActivity instance) {
    // appComponent.retrofitHelper() goes through DaggerAppComponent's cached provider, so every
    // activity injected by one app component receives the same RetrofitHelper; a null result
    // throws NullPointerException with this message before the field is set.
    PlaybackActivity_MembersInjector.injectRetrofitHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MusicListActivity injectMusicListActivity(MusicListActivity instance) {
    MusicListActivity_MembersInjector.injectRetrofitHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddTagActivity injectAddTagActivity(AddTagActivity instance) {
    AddTagActivity_MembersInjector.injectRetrofitHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MyFriendActivity injectMyFriendActivity(MyFriendActivity instance) {
    MyFriendActivity_MembersInjector.injectRetrofitHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
    WebViewActivity_MembersInjector.injectRetrofitHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private TaiMuGuRegisterActivity injectTaiMuGuRegisterActivity(TaiMuGuRegisterActivity instance) {
    TaiMuGuRegisterActivity_MembersInjector.injectRetrofitHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * TeenagersActivity gets a RetrofitHelper here, while TeenagersUtilActivity is left untouched by
   * its empty inject method below.
   */
  private TeenagersActivity injectTeenagersActivity(TeenagersActivity instance) {
    TeenagersActivity_MembersInjector.injectRetrofitHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BindTMGActivity injectBindTMGActivity(BindTMGActivity instance) {
    BindTMGActivity_MembersInjector.injectRetrofitHelper(
        instance,
        Preconditions.checkNotNull(
            appComponent.retrofitHelper(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // The following activities have no members to inject.

  @Override
  public void inject(CountryChooseActivity activity) {}

  /**
   * These bodies are empty, so calling inject on these activities has no effect; an injected field
   * added to one of them would stay unset until a helper like those above is called here.
   */
  @Override
  public void inject(ShopWepViewActivity activity) {}

  @Override
  public void inject(TeenagersUtilActivity activity) {}

  @Override
  public void inject(AddLocationActivity addLocationActivity) {}

  @Override
  public void inject(VideoFrameActivity videoFrameActivity) {}

  @Override
  public void inject(VideoTrimActivity videoTrimActivity) {}

  /**
   * Fluent builder; each setter returns the same Builder so calls chain, and calling a setter
   * again replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder activityModule(ActivityModule activityModule) {
      // Passing null fails at once with NullPointerException rather than later in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // If a setter was never called, checkBuilderRequirement throws IllegalStateException naming
      // the missing type; for example builder().appComponent(app).build() fails for the
      // ActivityModule, because this builder has no defaults.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() makes a new component with its own Activity cache, even when called again on
      // the same Builder.
      return new DaggerActivityComponent(activityModule, appComponent);
    }
  }
}
