/*
 * Adapts a Play services ActivityTransitionEvent to the OsActivityTransitionEvent interface and
 * adds a boot count supplied by the caller. OsActivityTransitionResultKt.getDdTime combines that
 * boot count with the elapsed-realtime nanoseconds into a DdTime. Activity and transition types
 * are read from the wrapped event on every call, but the timestamp is copied once at construction.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uat;

import com.google.android.gms.location.ActivityTransitionEvent;

public final class GoogleActivityTransitionEvent implements OsActivityTransitionEvent {
    private final int bootCount;
    private final long elapsedRealtimeNanos;
    private final ActivityTransitionEvent src;

    @Override // com.talvario.mobilesdk.drivedetector.internal.datasources.uat.OsActivityTransitionEvent
    public int getActivityType() {
        return this.src.getActivityType();
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.datasources.uat.OsActivityTransitionEvent
    public int getBootCount() {
        return this.bootCount;
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.datasources.uat.OsActivityTransitionEvent
    public long getElapsedRealtimeNanos() {
        return this.elapsedRealtimeNanos;
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.datasources.uat.OsActivityTransitionEvent
    public int getTransitionType() {
        return this.src.getTransitionType();
    }

    public GoogleActivityTransitionEvent(ActivityTransitionEvent src, int bootCount) {
        this.src = src;
        this.bootCount = bootCount;
        // Timestamp is stored rather than delegated, unlike the type getters.
        this.elapsedRealtimeNanos = src.getElapsedRealTimeNanos();
    }

    @Override
    public String toString() {
        // Renders as age, transition label and activity label via the shared pretty-printer.
        return OsActivityTransitionResultPrettyKt.getPretty(this);
    }
}
