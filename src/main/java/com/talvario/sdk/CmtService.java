package com.talvario.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The app's trip recording service (named in ServiceConfiguration) extends this. The SDK makes an
 * instance of it only to ask for its listener, which supplies the foreground notification and
 * hears of service state changes; the SDK's own foreground service does the running.
 */
public abstract class CmtService extends Service {

    /** The listener for this service: notification, channel and state changes. */
    public abstract CmtServiceListener createListener(CmtService service);

    /** Lets the SDK give an instance it made itself a context. */
    void attachBaseContextInternal(Context context) {
        attachBaseContext(context);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
