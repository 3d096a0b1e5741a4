/*
 * Wires TodayDevotionFragment to its presenter. The builder collects a TodayDevotionFragmentModule
 * and an AppComponent, and build() passes them to initialize(), which turns the module's factories
 * into providers. The presenter provider draws on the disposable, view and HttpServiceManager
 * providers. Nothing is created until inject() asks for the presenter. Because the module bindings
 * are wrapped in DoubleCheck, each component instance makes at most one presenter, one
 * CompositeDisposable and one view reference.
 */
package com.zenvivex.ynyn.module.user.today;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerTodayDevotionFragmentComponent implements TodayDevotionFragmentComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<TodayDevotionFragmentConstants.MvpView> provideViewProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<TodayDevotionFragmentConstants.MvpPresenter> providePresenterProvider;

  private DaggerTodayDevotionFragmentComponent(TodayDevotionFragmentModule todayDevotionFragmentModuleParam, AppComponent appComponentParam) {

    initialize(todayDevotionFragmentModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory is created last because it takes the other three providers as arguments;
   * creating it earlier would hand it null providers, which fail on the first get().
   */
  private void initialize(final TodayDevotionFragmentModule todayDevotionFragmentModuleParam, final AppComponent appComponentParam) {
    this.provideCompositeDisposableProvider = DoubleCheck.provider(TodayDevotionFragmentModule_ProvideCompositeDisposableFactory.create(todayDevotionFragmentModuleParam));
    this.provideViewProvider = DoubleCheck.provider(TodayDevotionFragmentModule_ProvideViewFactory.create(todayDevotionFragmentModuleParam));
    // This provider is not wrapped in DoubleCheck, so each get() asks AppComponent again; the
    // presenter still sees a single manager because its own provider is cached.
    this.httpServiceManagerProvider = new HttpServiceManagerProvider(appComponentParam);
    this.providePresenterProvider = DoubleCheck.provider(TodayDevotionFragmentModule_ProvidePresenterFactory.create(todayDevotionFragmentModuleParam, provideCompositeDisposableProvider, provideViewProvider, httpServiceManagerProvider));
  }



  @Override
  public void inject(TodayDevotionFragment todayDevotionFragment) {
    injectTodayDevotionFragment(todayDevotionFragment);
  }

  /**
   * The first call builds the presenter, and with it the disposable and view; later calls on the
   * same component put that same presenter into the fragment's mPresenter field.
   */
  private TodayDevotionFragment injectTodayDevotionFragment(TodayDevotionFragment instance) {
    AbstractMvpFragment_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    HttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from AppComponent becomes a NullPointerException with this message instead of
      // reaching the presenter's constructor.
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private TodayDevotionFragmentModule todayDevotionFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder todayDevotionFragmentModule(TodayDevotionFragmentModule todayDevotionFragmentModule) {
      this.todayDevotionFragmentModule = Preconditions.checkNotNull(todayDevotionFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called first: a missing module or AppComponent makes
     * checkBuilderRequirement throw IllegalStateException naming the class, and passing null to
     * either setter already fails there with NullPointerException.
     */
    public TodayDevotionFragmentComponent build() {
      Preconditions.checkBuilderRequirement(todayDevotionFragmentModule, TodayDevotionFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTodayDevotionFragmentComponent(todayDevotionFragmentModule, appComponent);
    }
  }
}
