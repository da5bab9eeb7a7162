/*
 * Builds one environment diagnostic event from the current time, the package identity, platform
 * build fields and the last recorded process exit, then hands it to the diagnostic event sink. All
 * four collaborators are injected and must be non-null. run reads them again on each call, so
 * repeated calls emit separate events with new timestamps. The method follows the Kotlin suspend
 * calling convention, so it has to be driven from a coroutine.
 */
package com.talvario.mobilesdk.drivedetector.internal.environment;

import kotlin.Unit;

import android.content.pm.PackageInfo;
import android.os.Build;

import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSink;
import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.EnvironmentDiagnosticEvent;
import com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit.ProcessExitDetailProvider;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentDiagnosticReporterImpl implements EnvironmentDiagnosticReporter {
    private final DiagnosticEventSink diagnosticEventSink;
    private final PackageInfo packageInfo;
    private final ProcessExitDetailProvider processExitDetailProvider;
    private final TimeProvider timeProvider;

    public EnvironmentDiagnosticReporterImpl(DiagnosticEventSink diagnosticEventSink, TimeProvider timeProvider, ProcessExitDetailProvider processExitDetailProvider, PackageInfo packageInfo) {
        Intrinsics.checkNotNullParameter(diagnosticEventSink, "diagnosticEventSink");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(processExitDetailProvider, "processExitDetailProvider");
        Intrinsics.checkNotNullParameter(packageInfo, "packageInfo");
        this.diagnosticEventSink = diagnosticEventSink;
        this.timeProvider = timeProvider;
        this.processExitDetailProvider = processExitDetailProvider;
        this.packageInfo = packageInfo;
    }

    @Override
    public Object run(Continuation<? super Unit> continuation) {
        long systemMillis = this.timeProvider.systemMillis();
        String str = this.packageInfo.packageName;
        Intrinsics.checkNotNullExpressionValue(str, "packageName");
        PackageInfo packageInfo = this.packageInfo;
        String str2 = packageInfo.versionName;
        // A missing versionName on the package record is sent as the string "0", so the event
        // never carries null in that field.
        if (str2 == null) {
            str2 = "0";
        }
        String str3 = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(str3, "RELEASE");
        String str4 = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(str4, "MODEL");
        String str5 = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(str5, "MANUFACTURER");
        // The two fixed literals go in ahead of the package fields. getLastProcessExitDetail runs
        // synchronously here, and ProcessExitDetailProviderImpl returns null when it finds no exit
        // record, so the event's exit field can be null.
        Object pushEvent = this.diagnosticEventSink.pushEvent(new EnvironmentDiagnosticEvent(systemMillis, "032d9bd3", "3.2.0-1742-032d9bd3", str, str2, str3, str4, str5, this.processExitDetailProvider.getLastProcessExitDetail()), continuation);
        // If the push suspends, the COROUTINE_SUSPENDED marker is returned so the caller is
        // resumed later. Otherwise the push finished inline and Unit completes the call.
        return pushEvent == CoroutineSingletons.COROUTINE_SUSPENDED ? pushEvent : Unit.INSTANCE;
    }
}
