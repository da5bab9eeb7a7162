/*
 * Exposes ServiceStateReporter_Factory through the ServiceStateReporter.Factory interface, turning
 * a CmtFgsManager into a ready ServiceStateReporter. The static helpers wrap a fresh adapter in a
 * Provider through Instances.of.
 */
package com.talvario.sdk.internal.fgs.diag;

import factory.Instances;
import dagger.internal.Provider;


import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager;

public final class ServiceStateReporter_Factory_Impl implements ServiceStateReporter.Factory {
    private final ServiceStateReporter_Factory factory;

    @Override
    public ServiceStateReporter create(CmtFgsManager cmtFgsManager) {
        // The writer and selector are fetched from their providers at this call, not when the
        // adapter was built.
        return this.factory.get(cmtFgsManager);
    }

    public ServiceStateReporter_Factory_Impl(ServiceStateReporter_Factory serviceStateReporter_Factory) {
        this.factory = serviceStateReporter_Factory;
    }

    public static Provider create(ServiceStateReporter_Factory serviceStateReporter_Factory) {
        return Instances.of(new ServiceStateReporter_Factory_Impl(serviceStateReporter_Factory));
    }

    /**
     * Gives the same result as create; both build a new adapter per call.
     */
    public static Provider createFactoryProvider(ServiceStateReporter_Factory serviceStateReporter_Factory) {
        return Instances.of(new ServiceStateReporter_Factory_Impl(serviceStateReporter_Factory));
    }
}
