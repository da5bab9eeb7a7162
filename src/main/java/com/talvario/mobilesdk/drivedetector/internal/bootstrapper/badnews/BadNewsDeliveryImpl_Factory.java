/*
 * Dagger factory for BadNewsDeliveryImpl, which takes no dependencies; create returns one shared
 * factory, and each get or newInstance call builds a new instance.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper.badnews;

import dagger.internal.Factory;

public final class BadNewsDeliveryImpl_Factory implements Factory<BadNewsDeliveryImpl> {

    @Override
    public BadNewsDeliveryImpl get() {
        return newInstance();
    }

    public static BadNewsDeliveryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BadNewsDeliveryImpl newInstance() {
        return new BadNewsDeliveryImpl();
    }

    /**
     * The JVM builds INSTANCE lazily, the first time this nested class is initialized, which
     * happens on the first create call.
     */
    public static final class InstanceHolder {
        private static final BadNewsDeliveryImpl_Factory INSTANCE = new BadNewsDeliveryImpl_Factory();

        private InstanceHolder() {}
    }
}
