/*
 * Dagger factory for the string key of FamilyInviteNewMembersViewModel; a single stateless
 * instance is shared, and get() returns the key from KeyModule.
 */
package com.talvario.drivewell.features.familysharing.ui.invite;

import dagger.internal.Factory;

public final class FamilyInviteNewMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static final FamilyInviteNewMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyInviteNewMembersViewModel_HiltModules_KeyModule_ProvideFactory();

  public static FamilyInviteNewMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return INSTANCE;
  }

  public static String provide() {
    return FamilyInviteNewMembersViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public String get() {
    return provide();
  }
}
