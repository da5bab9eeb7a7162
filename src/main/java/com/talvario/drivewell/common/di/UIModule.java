/*
 * Holds one shared instance whose provideClock returns the Clock from Clock.systemDefaultZone, so
 * times follow the device's default zone.
 */
package com.talvario.drivewell.common.di;

import java.time.Clock;

import app.sensor.Intrinsics;

public final class UIModule {
    public static final int $stable = 0;
    public static final UIModule INSTANCE = new UIModule();

    private UIModule() {
    }

    public final Clock provideClock() {
        Clock systemDefaultZone = Clock.systemDefaultZone();
        Intrinsics.A(systemDefaultZone, "systemDefaultZone(...)");
        return systemDefaultZone;
    }
}
