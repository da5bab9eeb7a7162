package com.talvario.sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.talvario.sdk.CLog;

/** Developer aids that show only in debuggable builds. */
public final class DebugUtils {
    private DebugUtils() {
    }

    /** Logs the message and, in a debuggable build, shows it as a toast on the main thread. */
    public static void toast(Context context, String tag, String message, boolean longDuration) {
        CLog.d(tag, message);
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(context.getApplicationContext(), message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show());
    }
}
