/*
 * Notification helper that keeps the base DwNotificationHelper behavior but reports DwApp as its
 * main activity class.
 */
package com.talvario.enterprise.firstcentralconnect;

import android.app.Activity;
import android.content.Context;

import com.talvario.drivewell.app.DwNotificationHelper;

public class FirstCentralConnectNotificationHelper extends DwNotificationHelper {
    public FirstCentralConnectNotificationHelper(Context context) {
        super(context);
    }

    @Override
    public Class<? extends Activity> getMainActivityClass() {
        return DwApp.class;
    }
}
