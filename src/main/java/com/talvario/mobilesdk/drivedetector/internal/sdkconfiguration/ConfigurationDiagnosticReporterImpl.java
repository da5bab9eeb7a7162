/*
 * Watches the effective SDK configuration and turns each distinct change into a ConfigUpdatedEvent
 * pushed to the diagnostic event sink. run() collects the configuration flow, filtered by
 * distinctUntilChanged, with an inner collector. That collector timestamps each map from the time
 * provider, converts every value to its string form and pushes the event. run() suspends for as
 * long as the flow keeps emitting, so the calling coroutine stays busy until the flow completes.
 */
package com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration;

import kotlin.Unit;

import com.talvario.mobilesdk.commonapi.tminternal.CmtDriveDetectorSdkConfiguration;
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.ConfigUpdatedEvent;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;


public final class ConfigurationDiagnosticReporterImpl implements ConfigurationReporter {
    private final CmtDriveDetectorSdkConfiguration cmtDriveDetectorSdkConfiguration;
    private final DiagnosticEventSink diagnosticEventSink;
    private final TimeProvider timeProvider;

    public ConfigurationDiagnosticReporterImpl(CmtDriveDetectorSdkConfiguration cmtDriveDetectorSdkConfiguration, DiagnosticEventSink diagnosticEventSink, TimeProvider timeProvider) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmtDriveDetectorSdkConfiguration, "cmtDriveDetectorSdkConfiguration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(diagnosticEventSink, "diagnosticEventSink");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.cmtDriveDetectorSdkConfiguration = cmtDriveDetectorSdkConfiguration;
        this.diagnosticEventSink = diagnosticEventSink;
        this.timeProvider = timeProvider;
    }

    @Override // com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationReporter
    public Object run(Continuation<? super Unit> continuation) {
        // distinctUntilChanged compares successive maps with equals, so re-emitting an equal map
        // produces no event; the first emission always gets through.
        Object o = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(this.cmtDriveDetectorSdkConfiguration.getEffectiveConfig()).collect(new FlowCollector() {
            @Override // kotlinx.coroutines.flow.FlowCollector
            public Object emit(Object obj, Continuation continuation2) {
                return emit((Map<String, ? extends Object>) obj, (Continuation<? super Unit>) continuation2);
            }

            public final Object emit(Map<String, ? extends Object> map, Continuation<? super Unit> continuation2) {
                DiagnosticEventSink diagnosticEventSink;
                TimeProvider timeProvider;
                diagnosticEventSink = ConfigurationDiagnosticReporterImpl.this.diagnosticEventSink;
                timeProvider = ConfigurationDiagnosticReporterImpl.this.timeProvider;
                // The time is taken when the change is received, before conversion and before the
                // push completes.
                Long l = new Long(timeProvider.systemMillis());
                // mapCapacity sizes the map so that map.size() entries fit without rehashing.
                // LinkedHashMap keeps the source iteration order, e.g. {a=1, b=true} becomes
                // {a="1", b="true"}.
                LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
                for (Map.Entry entry : map.entrySet()) {
                    // Values must be non-null, since toString() is called on each one.
                    linkedHashMap.put(entry.getKey(), entry.getValue().toString());
                }
                // toMap makes a fresh copy of the converted entries for the event.
                Object pushEvent = diagnosticEventSink.pushEvent(new ConfigUpdatedEvent(l, MapsKt.toMap(linkedHashMap)), continuation2);
                // If the push suspends, the COROUTINE_SUSPENDED marker is handed back so the
                // caller resumes later. Otherwise Unit.INSTANCE is returned at once.
                return pushEvent == CoroutineSingletons.COROUTINE_SUSPENDED ? pushEvent : Unit.INSTANCE;
            }
        }, continuation);
        // COROUTINE_SUSPENDED from collect is passed up unchanged; any other result is replaced by
        // Unit.
        return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : Unit.INSTANCE;
    }
}
