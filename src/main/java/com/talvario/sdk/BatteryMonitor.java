/*
 * Exposes a battery drain rate, battery-point discarding and a drive-recording battery check by
 * forwarding each call to a BatteryMonitorInterface. The shared instance is built lazily from the
 * SDK component on the first get(), which requires the SDK to be initialized. The public
 * constructor lets callers supply their own delegate instead.
 */
package com.talvario.sdk;

import runtime.DeprecatedApi;
import kotlin.Lazy;

import android.content.Context;

import com.talvario.sdk.internal.battery.BatteryMonitorInterface;

public class BatteryMonitor {

    // lazily built from the SDK component on first access
    private static final Lazy instance = kotlin.LazyKt.lazy(BatteryMonitor::fromSdk);

    private final BatteryMonitorInterface delegate;

    public BatteryMonitor(BatteryMonitorInterface delegate) {
        this.delegate = delegate;
    }

    private static BatteryMonitor buildFromSdk() {
        // Throws before reading the component if the SDK is not initialized, so a get() made too
        // early fails rather than building a monitor.
        Sdk.throwIfNotInitialized();
        BatteryMonitorInterface monitor = SdkComponentImpl.getInstance().getBatteryMonitor();
        return new BatteryMonitor(monitor);
    }

    public static BatteryMonitor fromSdk() {
        return buildFromSdk();
    }

    @DeprecatedApi
    @Deprecated
    public static synchronized BatteryMonitor get(Context context) {
       // The context argument is ignored; both overloads return the same lazily built instance.
       return (BatteryMonitor) instance.getValue();
    }

    public static synchronized BatteryMonitor get() {
        return (BatteryMonitor) instance.getValue();
    }

    public void discardBatteryPoint() {
        this.delegate.discardBatteryPoint();
    }

    public double getBatteryDrainRate() {
        return this.delegate.getBatteryDrainRate();
    }

    public boolean isBatteryOkToRecordDrive() {
        return this.delegate.isBatteryOkToRecordDrive();
    }
}
