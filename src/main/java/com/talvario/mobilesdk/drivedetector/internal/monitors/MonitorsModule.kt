/*
 * Wires the drive detector's monitors into the detecting-stage dependency graph. Abstract @Binds
 * methods map each concrete factory, and the GlobalMonitorsImpl aggregate, onto the interface type
 * that callers inject. The companion's @Provides methods then turn several of those factories into
 * ready monitors. Each provided monitor is built from the stage's qualified CoroutineScope (all
 * but the coarse speed one), the EventSource.events stream, and, for most, a monitor-specific
 * configuration slice read from ConfigurationSnapshot. Every binding is @DetectingStageScoped, so
 * within one detecting-stage component each factory and monitor is created once and shared by all
 * its consumers.
 */
package com.talvario.mobilesdk.drivedetector.internal.monitors

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageModule
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.stages.detecting.DetectingStageScoped
import com.talvario.mobilesdk.drivedetector.internal.event.EventSource
import com.talvario.mobilesdk.drivedetector.internal.monitors.activity.ActivityMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.activity.ActivityMonitorFactoryImpl
import com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection.AggregateCarConnectionMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.aggregatecarconnection.AggregateCarConnectionMonitorFactoryImpl
import com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth.BluetoothMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.bluetooth.BluetoothMonitorFactoryImpl
import com.talvario.mobilesdk.drivedetector.internal.monitors.carconnection.CarConnectionMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.carconnection.CarConnectionMonitorFactoryImpl
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeedMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.coarselocation.CoarseSpeedMonitorFactoryImpl
import com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity.DriveEndActivityMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.endactivity.DriveEndActivityMonitorFactoryImpl
import com.talvario.mobilesdk.drivedetector.internal.monitors.location.LocationMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.location.LocationMonitorFactoryImpl
import com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot.OnFootMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.onfoot.OnFootMonitorFactoryImpl
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.speed.SpeedMonitorFactoryImpl
import com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity.DriveStartActivityMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.startactivity.DriveStartActivityMonitorFactoryImpl
import com.talvario.mobilesdk.drivedetector.internal.monitors.stationary.StationaryMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.stationary.StationaryMonitorFactoryImpl
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount.StepCountMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepcount.StepCountMonitorFactoryImpl
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect.StepDetectMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.stepdetect.StepDetectMonitorFactoryImpl
import com.talvario.mobilesdk.drivedetector.internal.monitors.uimode.UiModeMonitor
import com.talvario.mobilesdk.drivedetector.internal.monitors.uimode.UiModeMonitorFactoryImpl
import com.talvario.mobilesdk.drivedetector.internal.sdkconfiguration.ConfigurationSnapshot
import com.talvario.mobilesdk.drivedetector.internal.util.getGlobalAggregateCarConnectionMonitorConfig
import com.talvario.mobilesdk.drivedetector.internal.util.getGlobalCoarseSpeedMonitorConfig
import com.talvario.mobilesdk.drivedetector.internal.util.getGlobalDriveStartActivityMonitorConfig
import com.talvario.mobilesdk.drivedetector.internal.util.getGlobalOnFootMonitorConfig
import com.talvario.mobilesdk.drivedetector.internal.util.getGlobalSpeedMonitorConfig
import com.talvario.mobilesdk.drivedetector.internal.util.getGlobalStepCountMonitorConfig
import com.talvario.mobilesdk.drivedetector.internal.util.getGlobalStepDetectMonitorConfig

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope

@Module
internal abstract class MonitorsModule {

    /**
     * Dagger caches the bound GlobalMonitorsImpl for the life of the detecting-stage component, so
     * every consumer of GlobalMonitors in that stage receives the same instance.
     */
    @DetectingStageScoped
    @Binds
    abstract fun bindGlobalMonitors(
        factory: GlobalMonitorsImpl
    ): GlobalMonitors

    // region Global Monitor Binds

    @DetectingStageScoped
    @Binds
    abstract fun bindActivityMonitorFactory(
        factory: ActivityMonitorFactoryImpl
    ): ActivityMonitor.Factory

    /**
     * Binding the implementation to AggregateCarConnectionMonitor.Factory is what lets
     * provideGlobalAggregateCarConnectionMonitor below ask for the interface instead of the
     * concrete class.
     */
    @DetectingStageScoped
    @Binds
    abstract fun bindAggregateCarConnectionMonitorFactory(
        factory: AggregateCarConnectionMonitorFactoryImpl
    ): AggregateCarConnectionMonitor.Factory

    /**
     * The Bluetooth, car connection, stationary, drive-end activity and UI mode factories are only
     * bound here; no provider in this module builds a monitor from them.
     */
    @DetectingStageScoped
    @Binds
    abstract fun bindBluetoothMonitorFactory(
        factory: BluetoothMonitorFactoryImpl
    ): BluetoothMonitor.Factory

    @DetectingStageScoped
    @Binds
    abstract fun bindCarConnectionMonitorFactory(
        factory: CarConnectionMonitorFactoryImpl
    ): CarConnectionMonitor.Factory

    @DetectingStageScoped
    @Binds
    abstract fun bindCoarseSpeedMonitorFactory(
        factory: CoarseSpeedMonitorFactoryImpl
    ): CoarseSpeedMonitor.Factory

    @DetectingStageScoped
    @Binds
    abstract fun bindDriveStartActivityMonitorFactory(
        factory: DriveStartActivityMonitorFactoryImpl
    ): DriveStartActivityMonitor.Factory

    @DetectingStageScoped
    @Binds
    abstract fun bindLocationMonitorFactory(
        factory: LocationMonitorFactoryImpl
    ): LocationMonitor.Factory

    @DetectingStageScoped
    @Binds
    abstract fun bindOnFootMonitorFactory(
        factory: OnFootMonitorFactoryImpl
    ): OnFootMonitor.Factory

    @DetectingStageScoped
    @Binds
    abstract fun bindSpeedMonitorFactory(
        factory: SpeedMonitorFactoryImpl
    ): SpeedMonitor.Factory

    @DetectingStageScoped
    @Binds
    abstract fun bindStationaryMonitorFactory(
        factory: StationaryMonitorFactoryImpl
    ): StationaryMonitor.Factory

    @DetectingStageScoped
    @Binds
    abstract fun bindStepCountMonitorFactory(
        factory: StepCountMonitorFactoryImpl
    ): StepCountMonitor.Factory

    @DetectingStageScoped
    @Binds
    abstract fun bindStepDetectMonitorFactory(
        factory: StepDetectMonitorFactoryImpl
    ): StepDetectMonitor.Factory

    /**
     * Despite the method name, this binds DriveEndActivityMonitor.Factory to
     * DriveEndActivityMonitorFactoryImpl.
     */
    @DetectingStageScoped
    @Binds
    abstract fun bindStopActivityMonitorFactory(
        factory: DriveEndActivityMonitorFactoryImpl
    ): DriveEndActivityMonitor.Factory

    @DetectingStageScoped
    @Binds
    abstract fun bindUiModeMonitorFactory(
        factory: UiModeMonitorFactoryImpl
    ): UiModeMonitor.Factory

    // endregion

    // region Global Monitor Accessor Providers

    companion object {
        /**
         * Scoped provider: the first request in a detecting-stage component calls create, and each
         * later request in that component returns the same ActivityMonitor, so all consumers read
         * from one monitor built over the stage's events.
         */
        @DetectingStageScoped
        @Provides
        fun provideGlobalActivityMonitor(
            factory: ActivityMonitor.Factory,
            @DetectingStageModule.StageScope scope: CoroutineScope,
            eventSource: EventSource
        ): ActivityMonitor {
            // No configuration is passed; the monitor depends only on the stage scope and the raw
            // event stream, given positionally, so the argument order must match factory.create's
            // parameter order.
            return factory.create(
                scope,
                eventSource.events
            )
        }

        /**
         * The StageScope qualifier selects the detecting stage's own CoroutineScope rather than
         * any other CoroutineScope in the graph, tying the monitor to that stage's lifetime.
         */
        @DetectingStageScoped
        @Provides
        fun provideGlobalAggregateCarConnectionMonitor(
            factory: AggregateCarConnectionMonitor.Factory,
            @DetectingStageModule.StageScope scope: CoroutineScope,
            eventSource: EventSource,
            config: ConfigurationSnapshot
        ): AggregateCarConnectionMonitor {
            // The configuration slice is extracted from the snapshot only at this first provision;
            // since the monitor is cached for the stage, it keeps that slice for as long as the
            // stage component lives.
            return factory.create(
                scope = scope,
                events = eventSource.events,
                config = config.sdkConfiguration.getGlobalAggregateCarConnectionMonitorConfig()
            )
        }

        /**
         * Unlike the other providers, this one takes no CoroutineScope, so the coarse speed
         * monitor is created from the event stream and its configuration alone.
         */
        @DetectingStageScoped
        @Provides
        fun provideGlobalCoarseSpeedMonitor(
            factory: CoarseSpeedMonitor.Factory,
            eventSource: EventSource,
            config: ConfigurationSnapshot
        ): CoarseSpeedMonitor {
            return factory.create(
                events = eventSource.events,
                config = config.sdkConfiguration.getGlobalCoarseSpeedMonitorConfig()
            )
        }

        /**
         * Same pattern as the aggregate car connection provider: stage scope, shared events and a
         * per-monitor slice chosen by its own getGlobal...Config extension on sdkConfiguration.
         */
        @DetectingStageScoped
        @Provides
        fun provideGlobalDriveStartActivityMonitor(
            factory: DriveStartActivityMonitor.Factory,
            @DetectingStageModule.StageScope scope: CoroutineScope,
            eventSource: EventSource,
            config: ConfigurationSnapshot
        ): DriveStartActivityMonitor {
            return factory.create(
                scope = scope,
                events = eventSource.events,
                config = config.sdkConfiguration.getGlobalDriveStartActivityMonitorConfig()
            )
        }

        /**
         * Like the activity provider, the location monitor gets scope and events but no
         * configuration slice.
         */
        @DetectingStageScoped
        @Provides
        fun provideGlobalLocationMonitor(
            factory: LocationMonitor.Factory,
            @DetectingStageModule.StageScope scope: CoroutineScope,
            eventSource: EventSource
        ): LocationMonitor {
            return factory.create(
                scope,
                eventSource.events
            )
        }

        /**
         * All scoped providers share one EventSource from the graph, so every monitor they create
         * in a stage consumes events from the same events stream.
         */
        @DetectingStageScoped
        @Provides
        fun provideGlobalOnFootMonitor(
            factory: OnFootMonitor.Factory,
            @DetectingStageModule.StageScope scope: CoroutineScope,
            eventSource: EventSource,
            config: ConfigurationSnapshot
        ): OnFootMonitor {
            return factory.create(
                scope = scope,
                events = eventSource.events,
                config = config.sdkConfiguration.getGlobalOnFootMonitorConfig()
            )
        }

        /**
         * The speed monitor here and the coarse speed monitor above are separate instances, each
         * built from its own configuration slice over the same events.
         */
        @DetectingStageScoped
        @Provides
        fun provideGlobalSpeedMonitor(
            factory: SpeedMonitor.Factory,
            @DetectingStageModule.StageScope scope: CoroutineScope,
            eventSource: EventSource,
            config: ConfigurationSnapshot
        ): SpeedMonitor {
            return factory.create(
                scope = scope,
                events = eventSource.events,
                config = config.sdkConfiguration.getGlobalSpeedMonitorConfig()
            )
        }

        /**
         * Step counting and step detection are provided as two distinct monitors, each reading its
         * own slice (getGlobalStepCountMonitorConfig versus getGlobalStepDetectMonitorConfig).
         */
        @DetectingStageScoped
        @Provides
        fun provideGlobalStepCountMonitor(
            factory: StepCountMonitor.Factory,
            @DetectingStageModule.StageScope scope: CoroutineScope,
            eventSource: EventSource,
            config: ConfigurationSnapshot
        ): StepCountMonitor {
            return factory.create(
                scope = scope,
                events = eventSource.events,
                config = config.sdkConfiguration.getGlobalStepCountMonitorConfig()
            )
        }

        /**
         * The trailing comma after config is allowed by Kotlin and does not change the parameter
         * list.
         */
        @DetectingStageScoped
        @Provides
        fun provideGlobalStepDetectMonitor(
            factory: StepDetectMonitor.Factory,
            @DetectingStageModule.StageScope scope: CoroutineScope,
            eventSource: EventSource,
            config: ConfigurationSnapshot,
        ): StepDetectMonitor {
            // Named arguments keep scope, events and config matched to the factory's parameters by
            // name rather than by position.
            return factory.create(
                scope = scope,
                events = eventSource.events,
                config = config.sdkConfiguration.getGlobalStepDetectMonitorConfig()
            )
        }
    }

    // endregion
}
