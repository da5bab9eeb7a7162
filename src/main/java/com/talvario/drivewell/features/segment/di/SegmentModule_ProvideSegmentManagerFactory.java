/*
 * Calls SegmentModule.provideSegmentManager on the given module instance and passes the result
 * through Dagger's non-null check, which throws if the provider returned null.
 */
package com.talvario.drivewell.features.segment.di;

import com.talvario.drivewell.features.segment.SegmentAnalyticsProvider;
import com.talvario.drivewell.features.segment.internal.SegmentAnalyticsProviderImpl;

import dagger.internal.Preconditions;

public final class SegmentModule_ProvideSegmentManagerFactory {
  private SegmentModule_ProvideSegmentManagerFactory() {
  }

  public static SegmentAnalyticsProvider provideSegmentManager(SegmentModule instance,
      SegmentAnalyticsProviderImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSegmentManager(impl));
  }
}
