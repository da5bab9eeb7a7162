/*
 * Dagger factory for ProcessExitDetailProviderUnavailableImpl, which takes no dependencies. create
 * returns one shared factory from the lazily initialized InstanceHolder, and get builds a new
 * instance on every call through newInstance.
 */
package com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit;

import dagger.internal.Factory;

public final class ProcessExitDetailProviderUnavailableImpl_Factory implements Factory {

    public static final class InstanceHolder {
        private static final ProcessExitDetailProviderUnavailableImpl_Factory INSTANCE = new ProcessExitDetailProviderUnavailableImpl_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public ProcessExitDetailProviderUnavailableImpl get() {
        return newInstance();
    }

    public static ProcessExitDetailProviderUnavailableImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProcessExitDetailProviderUnavailableImpl newInstance() {
        return new ProcessExitDetailProviderUnavailableImpl();
    }
}
