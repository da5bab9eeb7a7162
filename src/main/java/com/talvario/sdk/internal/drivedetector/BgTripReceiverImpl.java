package com.talvario.sdk.internal.drivedetector;

import android.content.Context;

import com.talvario.sdk.KotlinAccessors;

import app.sensor.p2_2;

public final class BgTripReceiverImpl implements BgTripReceiverInterface {
    /**
     * All work goes to KotlinAccessors, and this class holds no state.
     */
    @Override
    public void bootstrap(String tag, Context context) {
        p2_2.B(tag, "tag");
        p2_2.B(context, "context");
        KotlinAccessors.internalBgTripReceiverBootstrap(tag, context);
    }
}
