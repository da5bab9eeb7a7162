/*
 * Dagger factory for the qualified SegmentIntegrationManager. get obtains the implementation from
 * implProvider and routes it through the module's provider method, which hands back the same
 * object after a null check.
 */
package com.talvario.drivewell.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.talvario.drivewell.SegmentIntegrationManager;
import com.talvario.drivewell.apptimize.ApptimizeSegmentIntegrationManagerImpl;
import javax.inject.Provider;

public final class SegmentIntegrationModule_ProvideApptimizeSegmentIntegrationManagerFactory implements Factory<SegmentIntegrationManager> {
  private final Provider<ApptimizeSegmentIntegrationManagerImpl> implProvider;

  public SegmentIntegrationModule_ProvideApptimizeSegmentIntegrationManagerFactory(Provider<ApptimizeSegmentIntegrationManagerImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public SegmentIntegrationManager get() {
    // No instance is kept; every get fetches from implProvider again.
    return provideApptimizeSegmentIntegrationManager(implProvider.get());
  }

  public static SegmentIntegrationModule_ProvideApptimizeSegmentIntegrationManagerFactory create(Provider<ApptimizeSegmentIntegrationManagerImpl> implProvider) {
    return new SegmentIntegrationModule_ProvideApptimizeSegmentIntegrationManagerFactory(implProvider);
  }

  public static SegmentIntegrationManager provideApptimizeSegmentIntegrationManager(ApptimizeSegmentIntegrationManagerImpl impl) {
    // checkNotNullFromProvides throws NullPointerException if the provider method returned null.
    return Preconditions.checkNotNullFromProvides(SegmentIntegrationModule.INSTANCE.provideApptimizeSegmentIntegrationManager(impl));
  }
}
