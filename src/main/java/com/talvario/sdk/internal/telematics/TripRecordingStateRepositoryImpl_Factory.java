/*
 * Dagger factory that builds a new TripRecordingStateRepositoryImpl on every get call, while the
 * factory itself is one shared instance.
 */
package com.talvario.sdk.internal.telematics;

import dagger.internal.Factory;

public final class TripRecordingStateRepositoryImpl_Factory implements Factory {
    @Override
    public TripRecordingStateRepositoryImpl get() {
        return newInstance();
    }

    public static TripRecordingStateRepositoryImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static TripRecordingStateRepositoryImpl newInstance() {
        return new TripRecordingStateRepositoryImpl();
    }

    public abstract static class InstanceHolder {
        /**
         * Created once when InstanceHolder is first loaded, so create returns the same factory
         * each time.
         */
        private static final TripRecordingStateRepositoryImpl_Factory INSTANCE = new TripRecordingStateRepositoryImpl_Factory();

        public static TripRecordingStateRepositoryImpl_Factory getInstance() {
            return INSTANCE;
        }
    }
}
