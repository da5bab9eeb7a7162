/*
 * Dagger module that maps the bootstrapper's interfaces, including the public DriveDetector, onto
 * their implementation classes, so injection sites receive those implementations. Its companion
 * adds one provided EventSink that wraps BootstrapperEventSink in a WakefulEventSink built with
 * TimedWakelocks, tagged with the nested qualifier.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper

import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.badnews.BadNewsDelivery
import com.talvario.mobilesdk.drivedetector.internal.bootstrapper.badnews.BadNewsDeliveryImpl
import com.talvario.mobilesdk.drivedetector.internal.event.EventSink
import com.talvario.mobilesdk.drivedetector.internal.wakelock.TimedWakelocks
import com.talvario.mobilesdk.drivedetector.internal.wakelock.WakefulEventSink
import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Module
internal abstract class BootstrapperModule {
    /**
     * Qualifier that keeps the wakeful bootstrapper EventSink apart from any unqualified EventSink
     * binding.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    public annotation class Bootstrapper

    /**
     * Inside this class the simple name Bootstrapper resolves to the nested qualifier annotation,
     * so the interface type has to be written fully qualified here.
     */
    @Binds
    public abstract fun bindBootstrapper(
        impl: BootstrapperImpl
    ): com.talvario.mobilesdk.drivedetector.internal.bootstrapper.Bootstrapper

    @Binds
    public abstract fun bindBadNewsDelivery(impl: BadNewsDeliveryImpl): BadNewsDelivery

    @Binds
    public abstract fun bindDriveDetector(impl: BootstrappedDetector): DriveDetector

    @Binds
    public abstract fun bindStageStack(impl: StageStackImpl): StageStack

    @Binds
    public abstract fun bindStateAggregator(impl: StateAggregatorImpl): StateAggregator


    public companion object {
        /**
         * Only injection sites that ask for an EventSink carrying this qualifier receive the
         * wrapper; the companion object lets this abstract module supply a concrete provider.
         */
        @Bootstrapper
        @Provides
        public fun provideWakefulBootstrapperEventSink(
            bootstrapperEventSink: BootstrapperEventSink,
            timedWakelocks: TimedWakelocks
        ): EventSink {
            return WakefulEventSink(bootstrapperEventSink, timedWakelocks)
        }

    }
}
