package com.talvario.sdk;

import android.content.Context;
import android.os.PowerManager;

/** What the distraction monitor asks about the phone's screen. */
public class AudioRouteHelper {
    private final Context context;

    public AudioRouteHelper(Context context) {
        this.context = context;
    }

    /** Whether the screen is on (interactive). */
    public boolean isScreenOn() {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isInteractive();
    }
}
