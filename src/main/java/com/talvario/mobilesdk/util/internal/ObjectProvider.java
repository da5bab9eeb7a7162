/*
 * Dagger factory for EpochClock values; the factory itself is one shared instance, kept in a
 * holder class that is loaded on first use.
 */
package com.talvario.mobilesdk.util.internal;

public final class ObjectProvider implements dagger.internal.Factory {
    public static final class InstanceHolder {
        private static final ObjectProvider INSTANCE;

        static {
            INSTANCE = new ObjectProvider();
        }

        private InstanceHolder() {
        }

        public static ObjectProvider getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public static ObjectProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public final EpochClock provide() {
        return ObjectProvider.newInstance();
    }

    @Override
    public final Object get() {
        // Each get or provide call returns a new SystemEpochClock, so callers never share one
        // instance through this factory.
        return ObjectProvider.newInstance();
    }

    public static EpochClock newInstance() {
        return new SystemEpochClock();
    }
}
