/*
 * Fills PNCVerificationFragment's lateinit marketingMaterialsManager, which must be set before
 * onViewCreated reads it to set the title.
 */
package com.talvario.drivewell.features.crashAssist.ui.pnc.verification;

import com.talvario.drivewell.app.MarketingMaterialsManager;

public final class PNCVerificationFragment_MembersInjector {
  private PNCVerificationFragment_MembersInjector() {
  }

  public static void injectMarketingMaterialsManager(PNCVerificationFragment instance,
      MarketingMaterialsManager marketingMaterialsManager) {
    instance.marketingMaterialsManager = marketingMaterialsManager;
  }
}
