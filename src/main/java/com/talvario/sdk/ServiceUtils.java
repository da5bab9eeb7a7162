package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.types.NonStartReasons;

import java.util.List;

/** Service-wide helpers of the legacy recording service. */
final class ServiceUtils {
    private ServiceUtils() {
    }

    static List<NonStartReasons> getNonStartReasons(Context context) {
        return SdkComponentImpl.getInstance().getNonStartManager().getNonStartReasons();
    }

    static boolean isTripRecordingEnabled(Context context) {
        return SdkComponentImpl.getInstance().getNonStartManager().isTripRecordingEnabled();
    }

    /** After a restart the drive detection is set up again from scratch. */
    static void onRestart(String tag, Context context) {
        CLog.i(tag, "onRestart: bootstrapping drive detection");
        BgTripReceiver.poke("restart", context);
    }

    static void onServiceStopped(String tag, Context context) {
        CLog.i(tag, "service stopped");
        StatusHelper.get(context).refresh();
    }
}
