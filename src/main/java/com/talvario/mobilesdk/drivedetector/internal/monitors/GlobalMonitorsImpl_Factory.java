/*
 * Dagger factory for GlobalMonitorsImpl. It keeps nine providers, one per monitor type. On each
 * get it asks every provider for a value, casts it to the monitor type and hands the nine results
 * to newInstance, which calls the GlobalMonitorsImpl constructor. create and the public
 * constructor are equivalent ways to build the factory, and newInstance lets callers that already
 * hold the monitors skip the providers.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.internal.monitors.activity.ActivityMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection.AggregateCarConnectionMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.location.LocationMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot.OnFootMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity.DriveStartActivityMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount.StepCountMonitor;
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect.StepDetectMonitor;

public final class GlobalMonitorsImpl_Factory implements Factory {
    private final Provider activityMonitorProvider;
    private final Provider aggregateCarConnectionMonitorProvider;
    private final Provider coarseSpeedMonitorProvider;
    private final Provider driveStartActivityMonitorProvider;
    private final Provider locationMonitorProvider;
    private final Provider onFootMonitorProvider;
    private final Provider speedMonitorProvider;
    private final Provider stepCountMonitorProvider;
    private final Provider stepDetectMonitorProvider;

    /**
     * Providers are positional: the nth argument feeds the nth GlobalMonitorsImpl constructor
     * parameter, in the order speed, coarse speed, drive start activity, aggregate car connection,
     * on foot, step count, step detect, location, activity. Passing them in another order still
     * compiles because Provider is raw, but the casts in get throw ClassCastException when a
     * provider's value is not of the expected monitor type.
     */
    public GlobalMonitorsImpl_Factory(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5, Provider anomalyListenerProvider6, Provider anomalyListenerProvider7, Provider anomalyListenerProvider8, Provider anomalyListenerProvider9) {
        this.speedMonitorProvider = anomalyListenerProvider;
        this.coarseSpeedMonitorProvider = anomalyListenerProvider2;
        this.driveStartActivityMonitorProvider = anomalyListenerProvider3;
        this.aggregateCarConnectionMonitorProvider = anomalyListenerProvider4;
        this.onFootMonitorProvider = anomalyListenerProvider5;
        this.stepCountMonitorProvider = anomalyListenerProvider6;
        this.stepDetectMonitorProvider = anomalyListenerProvider7;
        this.locationMonitorProvider = anomalyListenerProvider8;
        this.activityMonitorProvider = anomalyListenerProvider9;
    }

    /**
     * Static twin of the constructor, with the same positional rule for its nine arguments.
     */
    public static GlobalMonitorsImpl_Factory create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5, Provider anomalyListenerProvider6, Provider anomalyListenerProvider7, Provider anomalyListenerProvider8, Provider anomalyListenerProvider9) {
        return new GlobalMonitorsImpl_Factory(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3, anomalyListenerProvider4, anomalyListenerProvider5, anomalyListenerProvider6, anomalyListenerProvider7, anomalyListenerProvider8, anomalyListenerProvider9);
    }

    /**
     * Each call builds a separate GlobalMonitorsImpl. Any sharing of a single instance has to come
     * from how this factory is bound, not from the factory itself.
     */
    public static GlobalMonitorsImpl newInstance(SpeedMonitor speedMonitor, CoarseSpeedMonitor coarseSpeedMonitor, DriveStartActivityMonitor driveStartActivityMonitor, AggregateCarConnectionMonitor aggregateCarConnectionMonitor, OnFootMonitor onFootMonitor, StepCountMonitor stepCountMonitor, StepDetectMonitor stepDetectMonitor, LocationMonitor locationMonitor, ActivityMonitor activityMonitor) {
        return new GlobalMonitorsImpl(speedMonitor, coarseSpeedMonitor, driveStartActivityMonitor, aggregateCarConnectionMonitor, onFootMonitor, stepCountMonitor, stepDetectMonitor, locationMonitor, activityMonitor);
    }

    @Override
    public GlobalMonitorsImpl get() {
        // The Provider.get calls run left to right in argument order, one per monitor, so each get
        // pulls all nine dependencies again. Whether those are new or cached depends on their own
        // bindings.
        return newInstance((SpeedMonitor) this.speedMonitorProvider.get(), (CoarseSpeedMonitor) this.coarseSpeedMonitorProvider.get(), (DriveStartActivityMonitor) this.driveStartActivityMonitorProvider.get(), (AggregateCarConnectionMonitor) this.aggregateCarConnectionMonitorProvider.get(), (OnFootMonitor) this.onFootMonitorProvider.get(), (StepCountMonitor) this.stepCountMonitorProvider.get(), (StepDetectMonitor) this.stepDetectMonitorProvider.get(), (LocationMonitor) this.locationMonitorProvider.get(), (ActivityMonitor) this.activityMonitorProvider.get());
    }
}
