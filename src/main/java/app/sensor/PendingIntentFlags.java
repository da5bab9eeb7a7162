package app.sensor;

import android.app.PendingIntent;
import android.os.Build;

/**
 * Flags every PendingIntent of the engine carries: mutable, since the system fills in the
 * activity results, which Android 12 and later require to be stated.
 */
public final class PendingIntentFlags {
    public static final int BASE = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;

    private PendingIntentFlags() {
    }
}
