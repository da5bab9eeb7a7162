/*
 * Dagger factory for BuildVersionImpl, which has no dependencies. create returns one shared
 * factory from InstanceHolder, while get still builds a fresh BuildVersionImpl on every call.
 */
package com.talvario.mobilesdk.drivedetector.util.internal.buildversion;

import dagger.internal.Factory;

public final class BuildVersionImpl_Factory implements Factory {
    public static BuildVersionImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BuildVersionImpl newInstance() {
        return new BuildVersionImpl();
    }

    @Override
    public BuildVersionImpl get() {
        return newInstance();
    }

    /**
     * The shared factory is created only when create first touches this holder class.
     */
    public static final class InstanceHolder {
        private static final BuildVersionImpl_Factory INSTANCE = new BuildVersionImpl_Factory();

        private InstanceHolder() {
        }
    }
}
