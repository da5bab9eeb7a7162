package compat;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/** AndroidX's ContextCompat under the name the files use. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
