/*
 * Turns a data-cleared broadcast Intent into a DataClearedEvent. onReceive stamps the current time
 * from the TimeProvider and takes the package name from the Intent's data URI. It then pushes the
 * event to the bootstrapper EventSink and records a one-line debug string in the DebugInfoSink.
 * The class holds no mutable state, and all three collaborators arrive through the constructor.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.datacleared;

import android.content.Intent;
import android.net.Uri;

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.BootstrapperModule;
import com.talvario.mobilesdk.drivedetector.internal.event.DataClearedEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;
import com.talvario.mobilesdk.drivedetector.internal.util.TimeProviderExtKt;
import com.talvario.mobilesdk.drivedetector.logger.tminternal.Logger;
import com.talvario.mobilesdk.drivedetector.logger.tminternal.LoggersKt;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

import app.sensor.Intrinsics;

public final class DataClearedReceiverImpl implements DataClearedReceiver {
    private final DebugInfoSink debugInfoSink;
    private final Logger log = LoggersKt.logger("DD.DataCleared");
    private final TimeProvider timeProvider;
    private final EventSink eventSink;

    public DataClearedReceiverImpl(TimeProvider timeProvider, @BootstrapperModule.Bootstrapper EventSink eventSink, DebugInfoSink debugInfoSink) {
        Intrinsics.B(timeProvider, "timeProvider");
        Intrinsics.B(eventSink, "eventSink");
        Intrinsics.B(debugInfoSink, "debugInfoSink");
        this.timeProvider = timeProvider;
        this.eventSink = eventSink;
        this.debugInfoSink = debugInfoSink;
    }

    /**
     * Formats the debug line: package com.example.app gives
     * DataClearedEvent(package=com.example.app), and a null package prints as package=null.
     */
    private final String getDebug(DataClearedEvent event) {
        return "DataClearedEvent(package=" + event.getPackageName() + ")";
    }

    public final Logger getLog() {
        return this.log;
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.datasources.datacleared.DataClearedReceiver
    public void onReceive(Intent intent) {
        Intrinsics.B(intent, "intent");
        DdTime now = TimeProviderExtKt.now(this.timeProvider);
        Uri data = intent.getData();
        // The scheme-specific part drops the URI scheme, so data package:com.example.app yields
        // com.example.app. An Intent without data yields a null package rather than failing.
        DataClearedEvent dataClearedEvent = new DataClearedEvent(now, data == null ? null : data.getSchemeSpecificPart());
        // The event reaches the sink before the debug record, so an exception from the
        // DebugInfoSink cannot undo delivery of the event.
        this.eventSink.push(dataClearedEvent);
        this.debugInfoSink.pushEvent(getDebug(dataClearedEvent));
    }
}
