/*
 * Gives GeofenceTransition a Kotlin extension that delegates to GeofenceTypeExtKt.toOsValue.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence

internal fun GeofenceTransition.toOsValue(): Int = GeofenceTypeExtKt.toOsValue(this)
