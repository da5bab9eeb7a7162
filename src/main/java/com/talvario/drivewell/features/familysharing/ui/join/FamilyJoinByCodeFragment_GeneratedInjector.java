/*
 * Hook through which the Hilt component injects a FamilyJoinByCodeFragment's members.
 */
package com.talvario.drivewell.features.familysharing.ui.join;

public interface FamilyJoinByCodeFragment_GeneratedInjector {
  void injectFamilyJoinByCodeFragment(FamilyJoinByCodeFragment familyJoinByCodeFragment);
}
