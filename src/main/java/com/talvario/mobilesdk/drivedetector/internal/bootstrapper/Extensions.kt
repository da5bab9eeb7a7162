/*
 * A Kotlin form of the helper that names a bootstrap stage for diagnostics.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

internal fun getDiagnosticName(stage: BootstrapStage): String = BootstrapStageDiagnosticExtKt.getDiagnosticName(stage)
