/*
 * Supplies PNCCollectionViewModel's key to Dagger. create() hands out the one static INSTANCE, and
 * get() returns the fully qualified class name from KeyModule.provide().
 */
package com.talvario.drivewell.features.crashAssist.ui.pnc.collection;

import dagger.internal.Factory;

public final class PNCCollectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final PNCCollectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PNCCollectionViewModel_HiltModules_KeyModule_ProvideFactory();

  public static PNCCollectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return PNCCollectionViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}
