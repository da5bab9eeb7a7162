/*
 * Reads the system clock as a new Instant on each call to now.
 */
package com.talvario.mobilesdk.crash.internal

import java.time.Instant

class WallClock {
    fun now(): Instant = Instant.now()
}
