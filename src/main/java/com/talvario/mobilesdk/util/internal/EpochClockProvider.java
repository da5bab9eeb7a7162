/*
 * Singleton factory that returns a new SystemEpochClock on each get; that clock holds no state, so
 * separate instances behave the same.
 */
package com.talvario.mobilesdk.util.internal;

public final class EpochClockProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final EpochClockProvider INSTANCE = new EpochClockProvider();
        private InstanceHolder() {}

        public static EpochClockProvider getInstance() {
            return INSTANCE;
        };
    }

    public static EpochClockProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Typed as SystemEpochClock rather than EpochClock, unlike the interface-typed results of the
     * sibling providers.
     */
    public final SystemEpochClock createClock() {
        return new SystemEpochClock();
    }

    @Override
    public final Object get() {
        return this.createClock();
    }

    public static SystemEpochClock create2() {
        return new SystemEpochClock();
    }
}
