/*
 * Static setters through which Hilt fills ConsentRepositoryImpl's three lateinit properties after
 * construction. Each one assigns the given value and replaces any earlier one; until a setter has
 * run, reading that property throws.
 */
package com.talvario.drivewell.features.userConsent.data.repository;

import com.talvario.sdk.PassThruRequester;

import java.util.List;

public final class ConsentRepositoryImpl_MembersInjector {
  private ConsentRepositoryImpl_MembersInjector() {
  }

  public static void injectLocalConsentList(ConsentRepositoryImpl instance, List<String> localConsentList) {
    instance.localConsentList = localConsentList;
  }

  public static void injectLocalConsentMandatoryList(ConsentRepositoryImpl instance,
      List<String> localConsentMandatoryList) {
    instance.localConsentMandatoryList = localConsentMandatoryList;
  }

  public static void injectPassThruRequester(ConsentRepositoryImpl instance,
      PassThruRequester passThruRequester) {
    instance.passThruRequester = passThruRequester;
  }
}
