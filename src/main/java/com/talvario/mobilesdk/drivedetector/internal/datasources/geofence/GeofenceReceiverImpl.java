/*
 * Turns geofence broadcast Intents into SDK events. onReceive parses the Intent with Play Services
 * and wraps it as an AndroidGeofencingEvent using the current boot count. It then takes one of two
 * paths: an error becomes a single GeofenceErrorEvent, while a transition becomes one
 * GeofenceBreakEvent per triggering geofence. Every event is recorded in the DebugInfoSink and
 * pushed to the bootstrapper EventSink, and all events from one Intent carry the same time, read
 * once.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.geofence;

import android.content.Intent;

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSink;
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.BootstrapperModule;
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocation;
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink;
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceBreakEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceBreakReason;
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceErrorEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.GeofenceEventExtKt;
import com.talvario.mobilesdk.drivedetector.internal.geofence.GeofenceTypeExtKt;
import com.talvario.mobilesdk.drivedetector.internal.util.DdTime;
import com.talvario.mobilesdk.drivedetector.internal.util.TimeProviderExtKt;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;
import com.google.android.gms.location.GeofencingEvent;

import java.util.List;

import app.sensor.Intrinsics;

public final class GeofenceReceiverImpl implements GeofenceReceiver {
    private final DebugInfoSink debugInfoSink;
    private final EventSink eventSink;
    private final TimeProvider timeProvider;

    public GeofenceReceiverImpl(DebugInfoSink debugInfoSink, TimeProvider timeProvider, @BootstrapperModule.Bootstrapper EventSink eventSink) {
        Intrinsics.B(debugInfoSink, "debugInfoSink");
        Intrinsics.B(timeProvider, "timeProvider");
        Intrinsics.B(eventSink, "eventSink");
        this.debugInfoSink = debugInfoSink;
        this.timeProvider = timeProvider;
        this.eventSink = eventSink;
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.datasources.geofence.GeofenceReceiver
    public void onReceive(Intent intent) {
        List<OsGeofence> triggeringGeofences;
        // A null Intent, or one that GeofencingEvent.fromIntent cannot parse, is dropped without
        // any event or debug record.
        if (intent != null) {
            GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
            if (geofencingEvent == null) {
                return;
            }
            OsGeofencingEvent androidGeofencingEvent = new AndroidGeofencingEvent(geofencingEvent, this.timeProvider.bootCount());
            DdTime now = TimeProviderExtKt.now(this.timeProvider);
            // Errors short-circuit: only the error code is forwarded, and no break events are
            // built even if the event carries geofences.
            if (androidGeofencingEvent.getHasError()) {
                GeofenceErrorEvent geofenceErrorEvent = new GeofenceErrorEvent(now, androidGeofencingEvent.getErrorCode());
                this.debugInfoSink.pushEvent(GeofenceEventExtKt.getDebug(geofenceErrorEvent));
                this.eventSink.push(geofenceErrorEvent);
                return;
            }
            OsLocation triggeringLocation = androidGeofencingEvent.getTriggeringLocation();
            // Both a triggering location and a geofence list are required, and if either is
            // missing the Intent is silently ignored. An empty list passes this check but yields
            // no events.
            if (triggeringLocation == null || (triggeringGeofences = androidGeofencingEvent.getTriggeringGeofences()) == null) {
                return;
            }
            for (OsGeofence osGeofence : triggeringGeofences) {
                // All events from one Intent share its time, transition and location. For example,
                // an exit (code 2) for two geofences pushes two break events that differ only in
                // the ID mapped from each request ID, each with reason System.
                GeofenceBreakEvent geofenceBreakEvent = new GeofenceBreakEvent(now, GeofenceTypeExtKt.toGeofenceTransition(androidGeofencingEvent.getGeofenceTransition()), GeofencePlantRequestMapperKt.toDomainId(osGeofence.getRequestId()), null, triggeringLocation, GeofenceBreakReason.System);
                this.debugInfoSink.pushEvent(GeofenceEventExtKt.getDebug(geofenceBreakEvent));
                this.eventSink.push(geofenceBreakEvent);
            }
        }
    }
}
