/*
 * Ends a timed standby when its alarm broadcast arrives, by telling the SDK's standby manager to
 * record the exit.
 */
package com.talvario.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talvario.sdk.internal.standby.StandbyModeManagerInterface;

/** Receives the alarm that ends a timed standby (ACTION_STANDBY_MODE_ENDED). */
public class StandbyModeReceiver extends BroadcastReceiver {
    public static final String ACTION_STANDBY_MODE_ENDED = "com.talvario.action.ACTION_STANDBY_MODE_ENDED";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is ignored.
        if (!ACTION_STANDBY_MODE_ENDED.equals(intent.getAction())) {
            return;
        }
        // Without this check getInstance would throw IllegalStateException, so the broadcast is
        // logged and dropped instead.
        if (!Sdk.isInitialized()) {
            CLog.w("StandbyModeReceiver", "SDK is not initialized");
            return;
        }
        StandbyModeManagerInterface standby = SdkComponentImpl.getInstance().getStandbyModeManager();
        standby.recordExit();
    }
}
