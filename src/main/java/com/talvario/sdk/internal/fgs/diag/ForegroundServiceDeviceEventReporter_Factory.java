/*
 * Builds ForegroundServiceDeviceEventReporter objects from two sources: a device events manager
 * pulled from a stored provider, and a CmtFgsManager that the caller supplies at creation time.
 * Only newInstance calls the reporter constructor, and get feeds it both values.
 */
package com.talvario.sdk.internal.fgs.diag;

import javax.inject.Provider;

import com.talvario.mobilesdk.fgs.tminternal.CmtFgsManager;
import com.talvario.sdk.internal.deviceevents.DeviceEventsManagerInterface;

public final class ForegroundServiceDeviceEventReporter_Factory {
    private final Provider demiProvider;

    public ForegroundServiceDeviceEventReporter_Factory(Provider anomalyListenerProvider) {
        this.demiProvider = anomalyListenerProvider;
    }

    public static ForegroundServiceDeviceEventReporter_Factory create(Provider anomalyListenerProvider) {
        return new ForegroundServiceDeviceEventReporter_Factory(anomalyListenerProvider);
    }

    public static ForegroundServiceDeviceEventReporter newInstance(DeviceEventsManagerInterface deviceEventsManagerInterface, CmtFgsManager cmtFgsManager) {
        return new ForegroundServiceDeviceEventReporter(deviceEventsManagerInterface, cmtFgsManager);
    }

    public ForegroundServiceDeviceEventReporter get(CmtFgsManager cmtFgsManager) {
        // The provider is queried on every call and its raw result is cast, so a provider bound to
        // another type fails here with ClassCastException.
        return newInstance((DeviceEventsManagerInterface) this.demiProvider.get(), cmtFgsManager);
    }
}
