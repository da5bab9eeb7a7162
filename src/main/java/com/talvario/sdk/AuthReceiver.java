package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvario.sdk.types.AuthStateChange;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the SDK's auth-changed broadcast (the short user id, 0 when signed out), posts the
 * change on the default EventBus for the model's managers and hands the broadcast on locally to
 * the SDK's own listeners (the background trip detector). A sign-in schedules the configuration fetch.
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
        if (change == AuthStateChange.AUTHENTICATED) {
            ConfigFetchWorker.schedule(context);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(intent).setComponent(null));
    }

    static AuthStateChange toChange(long shortUserId) {
        return shortUserId != 0L ? AuthStateChange.AUTHENTICATED : AuthStateChange.DEAUTHENTICATED;
    }
}
