/*
 * Static entry point that builds a TrendsService through a TrendsModule instance and throws if the
 * provider returns null; the private constructor keeps it uninstantiable.
 */
package com.talvario.drivewell.features.trends.di;

import com.talvario.drivewell.features.trends.data.service.TrendsService;

import dagger.internal.Preconditions;

public final class TrendsModule_ProvidesTrendsServiceFactory {
  private TrendsModule_ProvidesTrendsServiceFactory() {
  }

  public static TrendsService providesTrendsService(TrendsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesTrendsService());
  }
}
