package com.talvario.mobilesdk.util.internal

import java.time.Instant

/** DateTimeKt.formatInstant as the Kotlin callers write it. */
fun Instant.formatInstant(): String = DateTimeKt.formatInstant(this)

/** ObjectToStringKt.toSafeString as the Kotlin callers write it. */
fun toSafeString(value: Any?): String = ObjectToStringKt.toSafeString(value)
