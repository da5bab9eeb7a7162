/*
 * Exposes StateChangeReason and State helpers from StateChangeReasonKt and StateKt as Kotlin
 * extensions.
 */
package com.talvario.mobilesdk.drivedetector.internal.statemachine

internal fun StateChangeReason.asString(): String = StateChangeReasonKt.asString(this)

internal val StateChangeReason.isActivityBased: Boolean
    get() = StateChangeReasonKt.isActivityBased(this)

internal val State.isDriving: Boolean
    get() = StateKt.isDriving(this)
