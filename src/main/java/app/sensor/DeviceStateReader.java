package app.sensor;

import android.content.Context;

/**
 * Reads the device state through the application context.
 */
public final class DeviceStateReader {
    public final Context context;

    public DeviceStateReader(Context context) {
        this.context = context;
    }
}
