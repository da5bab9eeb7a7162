/*
 * Dagger factory for WeirdLocationFilter, which takes no dependencies; create always returns one
 * shared factory.
 */
package com.talvario.mobilesdk.drivedetector.internal.event.filters;

import dagger.internal.Factory;

public final class WeirdLocationFilter_Factory implements Factory {

    public static final class InstanceHolder {
        private static final WeirdLocationFilter_Factory INSTANCE = new WeirdLocationFilter_Factory();

        private InstanceHolder() {
        }
    }

    public static WeirdLocationFilter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WeirdLocationFilter newInstance() {
        return new WeirdLocationFilter();
    }

    @Override
    // dagger.internal.Factory
    public WeirdLocationFilter get() {
        // Unlike create, every get builds a new filter, so filters are not shared even though the
        // factory is.
        return newInstance();
    }
}
