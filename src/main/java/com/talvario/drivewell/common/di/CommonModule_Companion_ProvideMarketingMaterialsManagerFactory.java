/*
 * Dagger factory for MarketingMaterialsManager. It builds the manager from a context through
 * CommonModule's companion provideMarketingMaterialsManager.
 */
package com.talvario.drivewell.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import com.talvario.drivewell.app.MarketingMaterialsManager;

import javax.inject.Provider;

public final class CommonModule_Companion_ProvideMarketingMaterialsManagerFactory implements Factory<MarketingMaterialsManager> {
  /**
   * A provider rather than a context, so the context is looked up each time get() runs.
   */
  private final Provider<Context> contextProvider;


  public CommonModule_Companion_ProvideMarketingMaterialsManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MarketingMaterialsManager get() {
    // The factory caches nothing, so whether callers share one manager depends on how the
    // component wraps this factory.
    return provideMarketingMaterialsManager(contextProvider.get());
  }

  public static CommonModule_Companion_ProvideMarketingMaterialsManagerFactory create(Provider<Context> contextProvider) {
    return new CommonModule_Companion_ProvideMarketingMaterialsManagerFactory(contextProvider);
  }

  /**
   * Static entry for generated component code. The companion's result must not be null, or
   * checkNotNullFromProvides throws a NullPointerException.
   */
  public static MarketingMaterialsManager provideMarketingMaterialsManager(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideMarketingMaterialsManager(context));
  }
}
