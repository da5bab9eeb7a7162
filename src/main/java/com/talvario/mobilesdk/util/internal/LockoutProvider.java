/*
 * Singleton factory that returns a new ClockProvider, typed as Clocks, from each get and
 * getLockoutPolicy call.
 */
package com.talvario.mobilesdk.util.internal;

public final class LockoutProvider implements dagger.internal.Factory {

    public static final class InstanceHolder {
        private static final LockoutProvider INSTANCE = new LockoutProvider();
        private InstanceHolder() {}

        public static LockoutProvider getInstance() {
            return INSTANCE;
        };
    }

    public static LockoutProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public final Clocks getLockoutPolicy() {
        return create2();
    }

    @Override
    public final Object get() {
        return this.getLockoutPolicy();
    }

    /**
     * Constructs directly instead of through DependencyModule.provideLockoutPolicy, so a change to
     * one is not seen by the other.
     */
    public static Clocks create2() {
        DependencyModule.INSTANCE.getClass();
        return new ClockProvider();
    }
}
