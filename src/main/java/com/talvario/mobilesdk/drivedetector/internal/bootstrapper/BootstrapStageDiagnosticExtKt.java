/*
 * Maps each BootstrapStage to a fixed diagnostic label equal to its constant's name, as a Kotlin
 * extension function compiled to a static method.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class BootstrapStageDiagnosticExtKt {
    public static final String getDiagnosticName(BootstrapStage bootstrapStage) {
        // Intrinsics names the receiver "<this>"; a null stage throws here, before the switch
        // runs.
        Intrinsics.checkNotNullParameter(bootstrapStage, "<this>");
        switch (bootstrapStage) {
            case None:
                return "None";
            case InitWait:
                return "InitWait";
            case BatteryCheck:
                return "BatteryCheck";
            case PermissionCheck:
                return "PermissionCheck";
            case LocationCheck:
                return "LocationCheck";
            case Detecting:
                return "Detecting";
            default:
                // Reachable only if a stage is added to the enum without a matching case here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
