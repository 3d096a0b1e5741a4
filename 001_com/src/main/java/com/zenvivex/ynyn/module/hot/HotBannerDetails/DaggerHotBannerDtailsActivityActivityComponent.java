/*
 * Builds the object graph for the banner details screen and injects its presenter into the
 * activity. A caller sets the module and the app component on the Builder, then calls build().
 * initialize() wraps each module factory in DoubleCheck, so the disposable, the view and the
 * presenter are each created once per component instance. inject() then hands that single
 * presenter to the activity through AbstractMvpActivity_MembersInjector.
 */
package com.zenvivex.ynyn.module.hot.HotBannerDetails;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerHotBannerDtailsActivityActivityComponent implements HotBannerDtailsActivityActivityComponent {
  /**
   * Memoized provider that returns the view object held by the module.
   */
  private Provider<HotBannerDetailsActivityConstants.HotBannerDetailsActivityView> provideActivityProvider;

  private Provider<HotBannerDetailsActivityConstants.HotBannerDetailsPresenter> providePresenterProvider;

  /**
   * Memoized provider whose single CompositeDisposable is shared with the presenter.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private DaggerHotBannerDtailsActivityActivityComponent(HotBannerDetailsModule hotBannerDetailsModuleParam, AppComponent appComponent) {

    initialize(hotBannerDetailsModuleParam, appComponent);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final HotBannerDetailsModule hotBannerDetailsModuleParam, final AppComponent appComponent) {

    // The disposable and view providers must exist before the presenter provider, because its
    // factory takes both as inputs; reordering these steps would pass nulls into it.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            HotBannerDetailsModule_ProvideCompositeDisposableFactory.create(
                hotBannerDetailsModuleParam));

    this.provideActivityProvider =
        DoubleCheck.provider(
            HotBannerDetailsModule_ProvideActivityFactory.create(hotBannerDetailsModuleParam));

    // Because the two input providers are DoubleCheck-wrapped, the presenter gets the same
    // disposable and view that any other consumer of this component would get.
    this.providePresenterProvider =
        DoubleCheck.provider(
            HotBannerDetailsModule_ProvidePresenterFactory.create(
                hotBannerDetailsModuleParam,
                provideCompositeDisposableProvider,
                provideActivityProvider));
  }

  @Override
  public void inject(HotBannerDetailsActivity activity) {
    injectHotBannerDetailsActivity(activity);
  }

  /**
   * Each call reads the same cached presenter, so injecting twice through one component assigns
   * the same presenter both times.
   */
  private HotBannerDetailsActivity injectHotBannerDetailsActivity(HotBannerDetailsActivity instance) {
    AbstractMvpActivity_MembersInjector.injectMPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HotBannerDetailsModule hotBannerDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so build() only has to detect a setter
     * that was never called.
     */
    public Builder hotBannerDetailsModule(HotBannerDetailsModule hotBannerDetailsModule) {
      this.hotBannerDetailsModule = Preconditions.checkNotNull(hotBannerDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must be called first; a missing one raises IllegalStateException naming the
     * type that was not set.
     */
    public HotBannerDtailsActivityActivityComponent build() {
      if (hotBannerDetailsModule == null) {
        throw new IllegalStateException(
            HotBannerDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new com.zenvivex.ynyn.module.hot.HotBannerDetails.DaggerHotBannerDtailsActivityActivityComponent(
          hotBannerDetailsModule, appComponent);
    }
  }
}
