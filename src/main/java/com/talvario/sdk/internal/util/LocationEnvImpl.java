/*
 * Reports whether airplane mode is on by reading the global system setting through the held
 * Context.
 */
package com.talvario.sdk.internal.util;

import android.content.Context;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class LocationEnvImpl implements LocationEnv {
    private final Context context;

    public LocationEnvImpl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public boolean isAirplaneModeOn() {
        // A missing setting defaults to 0, which reads as off. Any nonzero value counts as on.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }
}
