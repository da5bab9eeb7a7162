/*
 * Dagger factory for the qualified ExperimentManager binding. get pulls an ApptimizeManagerImpl
 * from implProvider and returns it through ExperimentModule's provider method, rejecting a null
 * result.
 */
package com.talvario.drivewell.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.talvario.drivewell.ExperimentManager;
import com.talvario.drivewell.apptimize.ApptimizeManagerImpl;
import javax.inject.Provider;

public final class ExperimentModule_ProvideExperimentManagerFactory implements Factory<ExperimentManager> {
  private final Provider<ApptimizeManagerImpl> implProvider;

  public ExperimentModule_ProvideExperimentManagerFactory(Provider<ApptimizeManagerImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public ExperimentManager get() {
    // This factory keeps no instance; each get asks implProvider anew.
    return provideExperimentManager(implProvider.get());
  }

  public static ExperimentModule_ProvideExperimentManagerFactory create(Provider<ApptimizeManagerImpl> implProvider) {
    return new ExperimentModule_ProvideExperimentManagerFactory(implProvider);
  }

  public static ExperimentManager provideExperimentManager(ApptimizeManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(ExperimentModule.INSTANCE.provideExperimentManager(impl));
  }
}
