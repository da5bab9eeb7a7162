package com.talvario.mobilesdk.util.internal

import java.time.Clock

/**
 * The clocks for timestamps; clock is the UTC one.
 */
interface Clocks {
    val defaultZoneClock: Clock

    val utcClock: Clock

    val clock: Clock
        get() = utcClock
}
