package com.talvario.sdk.internal.drivedetector;

import android.content.Context;

/** Starts the legacy background trip detector. */
public interface BgTripReceiverInterface {
    void bootstrap(String tag, Context context);
}
