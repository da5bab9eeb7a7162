@file:JvmName("UddStateMapperExt")

package com.talvario.sdk.internal.fgs.servicestate

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector
import com.talvario.sdk.types.ServiceState

/** Kotlin form of UddStateMapperKt.toServiceState. */
internal fun DriveDetector.State.toServiceState(): ServiceState = UddStateMapperKt.toServiceState(this)
