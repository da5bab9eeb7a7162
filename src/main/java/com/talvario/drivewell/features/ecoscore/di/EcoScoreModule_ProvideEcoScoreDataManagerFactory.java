/*
 * Calls the module through its Kotlin object INSTANCE; checkNotNullFromProvides throws on a null
 * result, which the Kotlin non-null return type already rules out.
 */
package com.talvario.drivewell.features.ecoscore.di;

import android.content.Context;

import com.talvario.drivewell.features.ecoscore.data.local.EcoScoreDataStoreManager;

import dagger.internal.Preconditions;

public final class EcoScoreModule_ProvideEcoScoreDataManagerFactory {
  private EcoScoreModule_ProvideEcoScoreDataManagerFactory() {
  }

  public static EcoScoreDataStoreManager provideEcoScoreDataManager(Context context) {
    return Preconditions.checkNotNullFromProvides(EcoScoreModule.INSTANCE.provideEcoScoreDataManager(context));
  }
}
