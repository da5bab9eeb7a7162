/*
 * Entry point whose one method lets the Hilt component inject a UserConsentFragment.
 */
package com.talvario.drivewell.features.userConsent.ui.presentation;

public interface UserConsentFragment_GeneratedInjector {
  void injectUserConsentFragment(UserConsentFragment userConsentFragment);
}
