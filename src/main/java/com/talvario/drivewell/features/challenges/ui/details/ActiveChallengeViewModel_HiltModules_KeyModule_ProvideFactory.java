/*
 * Supplies the String key from ActiveChallengeViewModel_HiltModules.KeyModule.provide() as a
 * Dagger factory, handing out one shared factory instance through a holder class.
 */
package com.talvario.drivewell.features.challenges.ui.details;

import dagger.internal.Factory;

import app.sensor.Preconditions;

public final class ActiveChallengeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActiveChallengeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // The key is fetched on every call, not stored, and is passed through checkNotNullFromProvides
    // before it is returned.
    String key = ActiveChallengeViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, on the first create() call.
     */
    private static final ActiveChallengeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveChallengeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ActiveChallengeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
