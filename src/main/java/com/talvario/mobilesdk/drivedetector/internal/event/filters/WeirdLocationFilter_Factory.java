package com.talvario.mobilesdk.drivedetector.internal.event.filters;

import factory.ObjectFactory;

public final class WeirdLocationFilter_Factory implements ObjectFactory {

    public static final class InstanceHolder {
        /**
         * This shared factory is created lazily on the first create(), and every get() still
         * returns a new WeirdLocationFilter.
         */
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
    // factory.ObjectFactory
    public WeirdLocationFilter get() {
        return newInstance();
    }
}
