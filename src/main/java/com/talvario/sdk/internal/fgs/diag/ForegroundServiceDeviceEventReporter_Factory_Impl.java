/*
 * Adapts ForegroundServiceDeviceEventReporter_Factory to the
 * ForegroundServiceDeviceEventReporter.Factory interface, so callers can create reporters by
 * passing only a CmtFgsManager. The static helpers wrap a new adapter in a Provider through
 * Instances.of for injection.
 */
package com.talvario.sdk.internal.fgs.diag;

import factory.Instances;
import dagger.internal.Provider;


import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager;

public final class ForegroundServiceDeviceEventReporter_Factory_Impl implements ForegroundServiceDeviceEventReporter.Factory {
    private final ForegroundServiceDeviceEventReporter_Factory factory;

    @Override
    public ForegroundServiceDeviceEventReporter create(CmtFgsManager cmtFgsManager) {
        return this.factory.get(cmtFgsManager);
    }

    public ForegroundServiceDeviceEventReporter_Factory_Impl(ForegroundServiceDeviceEventReporter_Factory foregroundServiceDeviceEventReporter_Factory) {
        this.factory = foregroundServiceDeviceEventReporter_Factory;
    }

    public static Provider create(ForegroundServiceDeviceEventReporter_Factory foregroundServiceDeviceEventReporter_Factory) {
        return Instances.of(new ForegroundServiceDeviceEventReporter_Factory_Impl(foregroundServiceDeviceEventReporter_Factory));
    }

    /**
     * Gives the same result as create; each call makes a new adapter around the given factory.
     */
    public static Provider createFactoryProvider(ForegroundServiceDeviceEventReporter_Factory foregroundServiceDeviceEventReporter_Factory) {
        return Instances.of(new ForegroundServiceDeviceEventReporter_Factory_Impl(foregroundServiceDeviceEventReporter_Factory));
    }
}
