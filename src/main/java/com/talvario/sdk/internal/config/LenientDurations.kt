@file:JvmName("LenientDurations")

package com.talvario.sdk.internal.config

import kotlin.time.Duration

/** Duration's parser for LenientValuesKt: Java cannot build a Duration itself. */
@JvmName("parse")
fun parseDuration(value: String): Duration? = Duration.parse(value)
