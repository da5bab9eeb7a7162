/*
 * Hook through which the Hilt component injects a FamilyDecisionFragment's members.
 */
package com.talvario.drivewell.features.familysharing.ui.create;

public interface FamilyDecisionFragment_GeneratedInjector {
  void injectFamilyDecisionFragment(FamilyDecisionFragment familyDecisionFragment);
}
