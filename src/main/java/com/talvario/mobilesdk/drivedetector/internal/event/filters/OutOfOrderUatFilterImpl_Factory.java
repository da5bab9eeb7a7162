/*
 * Dagger factory for OutOfOrderUatFilterImpl, which needs no dependencies, so a single shared
 * factory instance serves every caller.
 */
package com.talvario.mobilesdk.drivedetector.internal.event.filters;

import dagger.internal.Factory;

public final class OutOfOrderUatFilterImpl_Factory implements Factory {

    /**
     * The holder postpones creating the shared factory until create first reads INSTANCE. The JVM
     * then initialises it once, on that first access.
     */
    public static final class InstanceHolder {
        private static final OutOfOrderUatFilterImpl_Factory INSTANCE = new OutOfOrderUatFilterImpl_Factory();

        private InstanceHolder() {
        }
    }

    public static OutOfOrderUatFilterImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OutOfOrderUatFilterImpl newInstance() {
        return new OutOfOrderUatFilterImpl();
    }

    @Override
    // dagger.internal.Factory
    public OutOfOrderUatFilterImpl get() {
        return newInstance();
    }
}
