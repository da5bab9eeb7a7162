/*
 * Forwarders to UatExtKt, UatBroadcastReceiverKt and OsActivityTransitionResultPrettyKt. The
 * property getter is renamed enterInVehicle so that its JVM name does not clash with the
 * isEnterInVehicle() function.
 */
package com.talvario.mobilesdk.drivedetector.internal.datasources.uat

internal val OsActivityTransitionEvent.isEnterInVehicle: Boolean
    @JvmName("enterInVehicle") get() = UatExtKt.isEnterInVehicle(this)

internal fun OsActivityTransitionEvent.isEnterInVehicle(): Boolean = UatExtKt.isEnterInVehicle(this)

internal fun android.content.Intent.asCallSite(): Map<String, String>? = UatBroadcastReceiverKt.asCallSite(this)

internal fun Int.getPrettyActivityTransitionType(): String =
    OsActivityTransitionResultPrettyKt.getPrettyActivityTransitionType(this)
