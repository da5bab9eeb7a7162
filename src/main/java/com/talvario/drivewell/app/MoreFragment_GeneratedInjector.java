/*
 * Hilt_MoreFragment casts its component to this to inject MoreFragment's fields.
 */
package com.talvario.drivewell.app;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
