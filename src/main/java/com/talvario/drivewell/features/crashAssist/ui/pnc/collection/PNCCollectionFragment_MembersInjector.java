/*
 * Sets PNCCollectionFragment's lateinit marketingMaterialsManager. onViewCreated reads that field,
 * so injection has to run before the view is created.
 */
package com.talvario.drivewell.features.crashAssist.ui.pnc.collection;

import com.talvario.drivewell.app.MarketingMaterialsManager;

public final class PNCCollectionFragment_MembersInjector {
  private PNCCollectionFragment_MembersInjector() {
  }

  public static void injectMarketingMaterialsManager(PNCCollectionFragment instance,
      MarketingMaterialsManager marketingMaterialsManager) {
    instance.marketingMaterialsManager = marketingMaterialsManager;
  }
}
