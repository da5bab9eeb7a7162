/*
 * Static entry point returning ConsentModule's consent ids for a context through the module's
 * single object; a null result throws.
 */
package com.talvario.drivewell.features.userConsent.di;

import android.content.Context;

import dagger.internal.Preconditions;

import java.util.List;

public final class ConsentModule_ProvideConsentTitleListFactory {
  private ConsentModule_ProvideConsentTitleListFactory() {
  }

  public static List<String> provideConsentTitleList(Context context) {
    return Preconditions.checkNotNullFromProvides(ConsentModule.INSTANCE.provideConsentTitleList(context));
  }
}
