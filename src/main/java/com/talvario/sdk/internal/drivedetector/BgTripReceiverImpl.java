/*
 * Passes a tag and a Context on to KotlinAccessors.internalBgTripReceiverBootstrap after checking
 * that neither is null. A null argument throws before the bootstrap call runs.
 */
package com.talvario.sdk.internal.drivedetector;

import android.content.Context;

import com.talvario.sdk.KotlinAccessors;


public final class BgTripReceiverImpl implements BgTripReceiverInterface {
    @Override
    public void bootstrap(String tag, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        KotlinAccessors.internalBgTripReceiverBootstrap(tag, context);
    }
}
