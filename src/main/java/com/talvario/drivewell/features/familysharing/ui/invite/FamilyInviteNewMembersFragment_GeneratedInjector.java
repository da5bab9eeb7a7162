/*
 * Hook through which the Hilt component injects a FamilyInviteNewMembersFragment's members.
 */
package com.talvario.drivewell.features.familysharing.ui.invite;

public interface FamilyInviteNewMembersFragment_GeneratedInjector {
  void injectFamilyInviteNewMembersFragment(FamilyInviteNewMembersFragment familyInviteNewMembersFragment);
}
