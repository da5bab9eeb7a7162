package com.talvario.sdk.internal.user;

/** Tells the app's components that the signed-in user changed. */
public interface BroadcastSender {
    void sendAuthStateChanged(long shortUserId);
}
