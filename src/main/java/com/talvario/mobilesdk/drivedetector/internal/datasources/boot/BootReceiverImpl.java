/*
 * Turns a received boot broadcast into a BootEvent stamped with the current time and pushes it
 * into the bootstrapper's event sink.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.boot;

import android.content.Intent;

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.BootstrapperModule;
import com.talvario.mobilesdk.drivedetector.internal.event.BootEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.internal.util.TimeProviderExtKt;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

import app.sensor.Intrinsics;

public final class BootReceiverImpl implements BootReceiver {
    private final EventSink eventSink;
    private final TimeProvider timeProvider;

    /**
     * The Bootstrapper qualifier selects that particular EventSink binding for injection.
     */
    public BootReceiverImpl(TimeProvider timeProvider,
                            @BootstrapperModule.Bootstrapper EventSink eventSink) {
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(eventSink, "eventSink");
        this.timeProvider = timeProvider;
        this.eventSink = eventSink;
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.datasources.boot.BootReceiver
    public void onReceive(Intent intent) {
        // The intent's contents are not read, so every broadcast delivered here yields one event,
        // timed at receipt.
        this.eventSink.push(new BootEvent(TimeProviderExtKt.now(this.timeProvider)));
    }
}
