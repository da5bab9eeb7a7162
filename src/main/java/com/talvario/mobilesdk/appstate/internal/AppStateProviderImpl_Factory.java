/*
 * Builds AppStateProviderImpl for Dagger from seven injected providers. create or the constructor
 * only stores the providers. Each get() call pulls one value from every provider, casts it to its
 * expected type and hands the set to newInstance, which calls the AppStateProviderImpl
 * constructor. newInstance can also be called directly with ready dependencies, without going
 * through any provider.
 */
package com.talvario.mobilesdk.appstate.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.appstate.tminternal.appimportance.AppImportanceInfo;
import com.talvario.mobilesdk.appstate.tminternal.appstandby.AppStandbyBucketWrapper;
import com.talvario.mobilesdk.appstate.tminternal.batteryrestriction.BatteryRestrictionWrapper;
import com.talvario.mobilesdk.appstate.tminternal.doze.DozeModeWrapper;
import com.talvario.mobilesdk.appstate.tminternal.foreground.ForegroundStateWrapper;
import com.talvario.mobilesdk.appstate.tminternal.interactive.IsInteractiveWrapper;
import com.talvario.mobilesdk.drivedetector.util.tminternal.timeprovider.TimeProvider;

public final class AppStateProviderImpl_Factory implements Factory<AppStateProviderImpl> {
    /**
     * The fields use the raw Provider type, so nothing checks what a provider yields until get()
     * casts it; a provider bound to the wrong type fails there with a ClassCastException, not when
     * the factory is built.
     */
    private final Provider appImportanceInfoProvider;
    private final Provider appStandbyBucketWrapperProvider;
    private final Provider batteryRestrictionWrapperProvider;
    private final Provider dozeModeWrapperProvider;
    private final Provider foregroundStateWrapperProvider;
    private final Provider isInteractiveWrapperProvider;
    private final Provider timeProvider;

    /**
     * Parameter order is time, battery restriction, standby bucket, app importance, interactive,
     * doze, foreground, which differs from the field order. Swapping two raw providers still
     * compiles but breaks the casts in get(), so this order must match the constructor's.
     */
    public static AppStateProviderImpl_Factory create(Provider timeProvider, Provider batteryRestrictionWrapperProvider, Provider appStandbyBucketWrapperProvider, Provider appImportanceInfoProvider, Provider isInteractiveWrapperProvider, Provider dozeModeWrapperProvider, Provider foregroundStateWrapperProvider) {
        return new AppStateProviderImpl_Factory(timeProvider, batteryRestrictionWrapperProvider, appStandbyBucketWrapperProvider, appImportanceInfoProvider, isInteractiveWrapperProvider, dozeModeWrapperProvider, foregroundStateWrapperProvider);
    }

    public static AppStateProviderImpl newInstance(TimeProvider timeProvider, BatteryRestrictionWrapper batteryRestrictionWrapper, AppStandbyBucketWrapper appStandbyBucketWrapper, AppImportanceInfo appImportanceInfo, IsInteractiveWrapper isInteractiveWrapper, DozeModeWrapper dozeModeWrapper, ForegroundStateWrapper foregroundStateWrapper) {
        return new AppStateProviderImpl(timeProvider, batteryRestrictionWrapper, appStandbyBucketWrapper, appImportanceInfo, isInteractiveWrapper, dozeModeWrapper, foregroundStateWrapper);
    }

    public AppStateProviderImpl_Factory(Provider timeProvider, Provider batteryRestrictionWrapperProvider, Provider appStandbyBucketWrapperProvider, Provider appImportanceInfoProvider, Provider isInteractiveWrapperProvider, Provider dozeModeWrapperProvider, Provider foregroundStateWrapperProvider) {
        this.timeProvider = timeProvider;
        this.batteryRestrictionWrapperProvider = batteryRestrictionWrapperProvider;
        this.appStandbyBucketWrapperProvider = appStandbyBucketWrapperProvider;
        this.appImportanceInfoProvider = appImportanceInfoProvider;
        this.isInteractiveWrapperProvider = isInteractiveWrapperProvider;
        this.dozeModeWrapperProvider = dozeModeWrapperProvider;
        this.foregroundStateWrapperProvider = foregroundStateWrapperProvider;
    }

    @Override
    public AppStateProviderImpl get() {
        // Each call resolves all seven providers in constructor argument order. Whether the
        // dependencies are shared or fresh therefore depends on how each provider is bound, not on
        // this factory.
        return newInstance((TimeProvider) this.timeProvider.get(), (BatteryRestrictionWrapper) this.batteryRestrictionWrapperProvider.get(), (AppStandbyBucketWrapper) this.appStandbyBucketWrapperProvider.get(), (AppImportanceInfo) this.appImportanceInfoProvider.get(), (IsInteractiveWrapper) this.isInteractiveWrapperProvider.get(), (DozeModeWrapper) this.dozeModeWrapperProvider.get(), (ForegroundStateWrapper) this.foregroundStateWrapperProvider.get());
    }
}
