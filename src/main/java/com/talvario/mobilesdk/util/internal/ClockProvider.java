/*
 * Supplies two clocks, each created once per instance: the system UTC clock and the system clock
 * in the default time zone.
 */
package com.talvario.mobilesdk.util.internal;

import java.time.Clock;


public final class ClockProvider implements Clocks {
    private final Clock defaultZoneClock;
    private final Clock utcClock;

    public ClockProvider() {
        super();
        Clock clock = Clock.systemUTC();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clock, "systemUTC(...)");
        this.utcClock = clock;
        // The zone is fixed at this moment, so a later change of the default time zone is not seen
        // through this instance.
        clock = Clock.systemDefaultZone();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(clock, "systemDefaultZone(...)");
        this.defaultZoneClock = clock;
    }

    @Override  // com.talvario.mobilesdk.util.internal.Clocks
    public final Clock getDefaultZoneClock() {
        return this.defaultZoneClock;
    }

    @Override  // com.talvario.mobilesdk.util.internal.Clocks
    public final Clock getUtcClock() {
        return this.utcClock;
    }
}
