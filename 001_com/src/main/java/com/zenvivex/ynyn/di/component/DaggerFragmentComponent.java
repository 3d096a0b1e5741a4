/*
 * Implements FragmentComponent. The Builder demands a FragmentModule and an AppComponent, and
 * initialize caches the Activity from FragmentModule behind DoubleCheck. The AppComponent is
 * checked but not stored, since nothing here asks it for objects.
 */
package com.zenvivex.ynyn.di.component;

import android.app.Activity;

import com.zenvivex.ynyn.di.module.FragmentModule;
import com.zenvivex.ynyn.di.module.FragmentModule_ProvideActivityFactory;
import com.zenvivex.ynyn.module.shop.ShoppingFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<Activity> provideActivityProvider;

  private DaggerFragmentComponent(FragmentModule fragmentModule, AppComponent appComponent) {
    initialize(fragmentModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FragmentModule fragmentModule, final AppComponent appComponent) {

    // The first getActivity() calls into FragmentModule; later calls return that same Activity.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModule));
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Empty body: ShoppingFragment receives no fields from this component, so the call has no
   * effect.
   */
  @Override
  public void inject(ShoppingFragment shoppingFragment) {}

  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FragmentComponent build() {
      // Both setters must have been called; a missing one throws IllegalStateException naming its
      // type.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentComponent(fragmentModule, appComponent);
    }
  }
}
