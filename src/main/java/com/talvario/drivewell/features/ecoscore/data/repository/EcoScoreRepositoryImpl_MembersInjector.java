/*
 * Sets the two lateinit fields of EcoScoreRepositoryImpl once EcoScoreRepositoryImpl_Factory has
 * built it. Both calls must come before the repository is first used, because reading an unset
 * lateinit field throws.
 */
package com.talvario.drivewell.features.ecoscore.data.repository;

import com.talvario.drivewell.features.ecoscore.data.local.EcoScoreDataStoreManager;
import com.talvario.sdk.PassThruRequester;

public final class EcoScoreRepositoryImpl_MembersInjector {
  private EcoScoreRepositoryImpl_MembersInjector() {
  }

  public static void injectPassThruRequester(EcoScoreRepositoryImpl instance,
      PassThruRequester passThruRequester) {
    instance.passThruRequester = passThruRequester;
  }

  public static void injectEcoScoreDataStoreManager(EcoScoreRepositoryImpl instance,
      EcoScoreDataStoreManager ecoScoreDataStoreManager) {
    instance.ecoScoreDataStoreManager = ecoScoreDataStoreManager;
  }
}
