/*
 * Static entry point returning ConsentModule's mandatory consent ids for a context through the
 * module's single object; a null result throws.
 */
package com.talvario.drivewell.features.userConsent.di;

import android.content.Context;

import dagger.internal.Preconditions;

import java.util.List;

public final class ConsentModule_ProvideConsentMandatoryListFactory {
  private ConsentModule_ProvideConsentMandatoryListFactory() {
  }

  public static List<String> provideConsentMandatoryList(Context context) {
    return Preconditions.checkNotNullFromProvides(ConsentModule.INSTANCE.provideConsentMandatoryList(context));
  }
}
