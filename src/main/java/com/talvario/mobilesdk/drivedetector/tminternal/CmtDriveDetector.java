/*
 * Static facade over a DdInitializer that must be installed with preInitialize before any other
 * method is used. initialize and deinitialize take a coroutine continuation and forward it. They
 * pass the COROUTINE_SUSPENDED marker back, or return Unit when the initializer finished without
 * suspending. The getters hand out the drive detector, debug info and diagnostic event source held
 * by the initializer. Each method reads the static field once into a local. If the field is still
 * null, it reports an uninitialized "initializer" property instead of proceeding.
 */
package com.talvario.mobilesdk.drivedetector.tminternal;

import kotlin.Unit;

import com.talvario.mobilesdk.commonapi.tminternal.debuginfo.DebugInfoSource;
import com.talvario.mobilesdk.commonapi.tminternal.diagnostics.DiagnosticEventSource;
import com.talvario.mobilesdk.drivedetector.internal.init.DdInitializer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.sensor.Intrinsics;

public final class CmtDriveDetector {
    public static final CmtDriveDetector INSTANCE = new CmtDriveDetector();
    /**
     * Null until the first preInitialize call, and replaced by each later call; the instance
     * methods all read it.
     */
    private static DdInitializer initializer;

    private CmtDriveDetector() {
    }

    public final Object deinitialize(Continuation<? super Unit> continuation) {
        DdInitializer ddInitializer = initializer;
        if (ddInitializer != null) {
            Object result = ddInitializer.deinitialize(continuation);
            // Any non-suspended result from the initializer is discarded and reported as Unit, so
            // callers never see its value.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("initializer");
        throw null;
    }

    public final DebugInfoSource getDebugInfo() {
        DdInitializer ddInitializer = initializer;
        if (ddInitializer != null) {
            return ddInitializer.getDebugInfo();
        }
        Intrinsics.throwUninitializedPropertyAccessException("initializer");
        throw null;
    }

    public final DiagnosticEventSource getDiagnosticEventSource() {
        DdInitializer ddInitializer = initializer;
        if (ddInitializer != null) {
            return ddInitializer.getDiagnosticEventSource();
        }
        Intrinsics.throwUninitializedPropertyAccessException("initializer");
        throw null;
    }

    public final DriveDetector getDriveDetector() {
        DdInitializer ddInitializer = initializer;
        if (ddInitializer != null) {
            return ddInitializer.getDriveDetector();
        }
        Intrinsics.throwUninitializedPropertyAccessException("initializer");
        throw null;
    }

    public final Object initialize(CmtDriveDetectorConfiguration cmtDriveDetectorConfiguration, Continuation<? super Unit> continuation) {
        DdInitializer ddInitializer = initializer;
        if (ddInitializer != null) {
            Object result = ddInitializer.initialize(cmtDriveDetectorConfiguration, continuation);
            // Same shape as deinitialize: on suspension the marker goes back so the coroutine
            // machinery resumes the continuation later.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("initializer");
        throw null;
    }

    /**
     * Static, unlike the other methods, so it can be called on the class before INSTANCE is used;
     * it stores the given initializer, and a later call replaces it.
     */
    public static void preInitialize(DdInitializer initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CmtDriveDetector.initializer = initializer;
    }
}
