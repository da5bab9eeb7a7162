/*
 * Hook through which the Hilt component injects a FamilySharingDetailsFragment's members.
 */
package com.talvario.drivewell.features.familysharing.ui.details;

public interface FamilySharingDetailsFragment_GeneratedInjector {
  void injectFamilySharingDetailsFragment(FamilySharingDetailsFragment familySharingDetailsFragment);
}
