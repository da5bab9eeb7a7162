package app.sensor;

import android.content.Context;

/**
 * Receives the phone state through the context.
 */
public final class PhoneStateReceiver {
    public final Context context;

    public PhoneStateReceiver(Context context) {
        this.context = context;
    }
}
