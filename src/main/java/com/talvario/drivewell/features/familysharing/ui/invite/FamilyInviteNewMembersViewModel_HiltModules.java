package com.talvario.drivewell.features.familysharing.ui.invite;

/**
 * Hilt's modules of FamilyInviteNewMembersViewModel: the key under which the view-model component builds it.
 */
public final class FamilyInviteNewMembersViewModel_HiltModules {
  private FamilyInviteNewMembersViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.talvario.drivewell.features.familysharing.ui.invite.FamilyInviteNewMembersViewModel";
    }
  }
}
