/*
 * Stateless factory for DriveDetectorHandlerProvider, which needs no dependencies; get()
 * constructs a fresh instance on each call.
 */
package com.talvario.mobilesdk.drivedetector.internal.util;

import dagger.internal.Factory;

public final class DriveDetectorHandlerProvider_Factory implements Factory {

    public static final class InstanceHolder {
        /**
         * Created lazily on the first access to InstanceHolder through create(), so every caller
         * of create() shares this one factory object.
         */
        private static final DriveDetectorHandlerProvider_Factory INSTANCE = new DriveDetectorHandlerProvider_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public DriveDetectorHandlerProvider get() {
        return newInstance();
    }

    public static DriveDetectorHandlerProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DriveDetectorHandlerProvider newInstance() {
        return new DriveDetectorHandlerProvider();
    }
}
