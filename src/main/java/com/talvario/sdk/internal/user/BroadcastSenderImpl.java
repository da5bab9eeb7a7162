/*
 * Announces a change in authentication state by broadcasting an intent to AuthReceiver that
 * carries the short user ID as a long extra.
 */
package com.talvario.sdk.internal.user;

import android.content.Context;
import android.content.Intent;

import com.talvario.sdk.AuthReceiver;

public final class BroadcastSenderImpl implements BroadcastSender {
    private final Context context;

    public BroadcastSenderImpl(Context context2) {
        this.context = context2;
    }

    @Override
    public void sendAuthStateChanged(long shortUserId) {
        // Naming the receiver class makes the intent explicit, so it is delivered to AuthReceiver
        // in this context's package.
        Intent intent = new Intent(this.context, AuthReceiver.class);
        intent.setAction("com.talvario.action.ACTION_USER_AUTH_CHANGE");
        intent.putExtra("com.talvario.extra.EXTRA_SHORT_USER_ID", shortUserId);
        this.context.sendBroadcast(intent);
    }
}
