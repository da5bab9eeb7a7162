/*
 * Push-message service that logs each incoming message before handing it to the base service, and
 * supplies the local notification helper.
 */
package com.talvario.enterprise.firstcentralconnect;

import android.annotation.SuppressLint;
import android.content.Context;

import com.talvario.drivewell.app.DwNotificationHelper;
import com.talvario.drivewell.app.DwPushMessageIntentService;
import com.talvario.sdk.CLog;
import com.google.firebase.messaging.RemoteMessage;

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class FirstCentralConnectPushMessageIntentService extends DwPushMessageIntentService {

    private static final String TAG = "FirstCentralConnectPushNotification";

    @Override
    public DwNotificationHelper getFlavorNotificationHelper(Context context) {
        // Builds a new helper on every call and caches none.
        return new FirstCentralConnectNotificationHelper(context);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        CLog.i(TAG, "Push Message Received");
        // Logging comes first, so the entry is written even if the base handling throws.
        super.onMessageReceived(remoteMessage);
    }
}
