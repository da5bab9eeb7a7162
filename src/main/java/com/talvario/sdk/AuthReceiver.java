package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talvario.sdk.types.AuthStateChange;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the SDK's auth-changed broadcast (the short user id, 0 when signed out) and posts the
 * change on the default EventBus for the model's managers.
 */
public class AuthReceiver extends BroadcastReceiver {
    public static final String ACTION_USER_AUTH_CHANGE = "com.talvario.action.ACTION_USER_AUTH_CHANGE";
    public static final String EXTRA_SHORT_USER_ID = "com.talvario.extra.EXTRA_SHORT_USER_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_USER_AUTH_CHANGE.equals(intent.getAction())) {
            return;
        }
        AuthStateChange change = toChange(intent.getLongExtra(EXTRA_SHORT_USER_ID, 0L));
        CLog.i("AuthReceiver", "auth changed: " + change);
        EventBus.getDefault().post(change);
    }

    static AuthStateChange toChange(long shortUserId) {
        return shortUserId != 0L ? AuthStateChange.AUTHENTICATED : AuthStateChange.DEAUTHENTICATED;
    }
}
