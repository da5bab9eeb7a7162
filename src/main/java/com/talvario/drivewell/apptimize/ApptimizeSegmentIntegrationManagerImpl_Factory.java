/*
 * Dagger factory for ApptimizeSegmentIntegrationManagerImpl, which needs no dependencies, so one
 * shared factory serves all callers while get still builds a fresh manager each time.
 */
package com.talvario.drivewell.apptimize;

import dagger.internal.Factory;

public final class ApptimizeSegmentIntegrationManagerImpl_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * The holder class delays creating the shared factory until create first touches it, and
         * the JVM's class initialization makes that creation happen once.
         */
        private static final ApptimizeSegmentIntegrationManagerImpl_Factory INSTANCE = new ApptimizeSegmentIntegrationManagerImpl_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public ApptimizeSegmentIntegrationManagerImpl get() {
        return newInstance();
    }

    public static ApptimizeSegmentIntegrationManagerImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ApptimizeSegmentIntegrationManagerImpl newInstance() {
        return new ApptimizeSegmentIntegrationManagerImpl();
    }
}
