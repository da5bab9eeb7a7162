/*
 * Hook through which the Hilt component injects an FSInvitationDialogFragment's members.
 */
package com.talvario.drivewell.features.familysharing.ui.invite;

public interface FSInvitationDialogFragment_GeneratedInjector {
  void injectFSInvitationDialogFragment(FSInvitationDialogFragment fSInvitationDialogFragment);
}
