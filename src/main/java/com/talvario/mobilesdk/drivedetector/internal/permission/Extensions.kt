/*
 * Lets Kotlin callers read the missing check on PermissionStatus as a property.
 */
package com.talvario.mobilesdk.drivedetector.internal.permission

internal val PermissionStatus.missing: Boolean
    get() = PermissionStatusKt.getMissing(this)
