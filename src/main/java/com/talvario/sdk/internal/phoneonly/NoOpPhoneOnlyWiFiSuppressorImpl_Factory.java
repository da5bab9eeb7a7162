/*
 * Supplies no-op suppressor instances for Dagger. The factory has no dependencies, so create hands
 * out one shared factory from InstanceHolder, and both get and newInstance build a fresh
 * suppressor on every call.
 */
package com.talvario.sdk.internal.phoneonly;

import dagger.internal.Factory;

public final class NoOpPhoneOnlyWiFiSuppressorImpl_Factory implements Factory {
    @Override
    public NoOpPhoneOnlyWiFiSuppressorImpl get() {
        return newInstance();
    }

    public static NoOpPhoneOnlyWiFiSuppressorImpl_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static NoOpPhoneOnlyWiFiSuppressorImpl newInstance() {
        return new NoOpPhoneOnlyWiFiSuppressorImpl();
    }

    public abstract static class InstanceHolder {
        /**
         * Built once, when InstanceHolder is first initialized, so create needs no locking of its
         * own.
         */
        private static final NoOpPhoneOnlyWiFiSuppressorImpl_Factory INSTANCE = new NoOpPhoneOnlyWiFiSuppressorImpl_Factory();

        public static NoOpPhoneOnlyWiFiSuppressorImpl_Factory getInstance() {
            return INSTANCE;
        }
    }
}
