/*
 * Provides LegacyDriveDetectorFgsRequirement objects through one lazily created factory instance
 * kept in a nested holder class.
 */
package com.talvario.sdk.internal.fgs.requirement;

import dagger.internal.Factory;

public final class LegacyDriveDetectorFgsRequirement_Factory implements Factory {
    @Override
    public LegacyDriveDetectorFgsRequirement get() {
        return newInstance();
    }

    public static LegacyDriveDetectorFgsRequirement_Factory create() {
        return LegacyDriveFactorySingletonHolder.instance();
    }

    public static LegacyDriveDetectorFgsRequirement newInstance() {
        return new LegacyDriveDetectorFgsRequirement();
    }

    public static abstract class LegacyDriveFactorySingletonHolder {
        /**
         * The holder's static field is initialised when instance() is first called, so create
         * returns the same factory every time.
         */
        private static final LegacyDriveDetectorFgsRequirement_Factory INSTANCE = new LegacyDriveDetectorFgsRequirement_Factory();

        public static LegacyDriveDetectorFgsRequirement_Factory instance() {
            return INSTANCE;
        }
    }
}
