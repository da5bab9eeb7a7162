/*
 * Dagger factory that exposes LastProcessExitModule.getProcessExitDetailProvider to the graph. On
 * get, the build version is resolved at once, while both implementation providers are forwarded
 * unresolved so the module can decide which one to build. The static getProcessExitDetailProvider
 * delegates to the module singleton and routes the result through
 * Preconditions.checkNotNullFromProvides before returning it.
 */
package com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;

import app.sensor.Preconditions;

public final class LastProcessExitModule_GetProcessExitDetailProviderFactory implements Factory {
    private final Provider buildVersionProvider;
    private final Provider processExitDetailProviderImplProvider;
    private final Provider processExitDetailProviderUnavailableImplProvider;

    public LastProcessExitModule_GetProcessExitDetailProviderFactory(Provider buildVersionProvider2, Provider processExitDetailProviderImplProvider2, Provider processExitDetailProviderUnavailableImplProvider2) {
        this.buildVersionProvider = buildVersionProvider2;
        this.processExitDetailProviderImplProvider = processExitDetailProviderImplProvider2;
        this.processExitDetailProviderUnavailableImplProvider = processExitDetailProviderUnavailableImplProvider2;
    }

    @Override
    public ProcessExitDetailProvider get() {
        // Passing Provider objects rather than their values keeps the unselected implementation
        // from being instantiated on every lookup.
        return getProcessExitDetailProvider((BuildVersion) this.buildVersionProvider.get(), this.processExitDetailProviderImplProvider, this.processExitDetailProviderUnavailableImplProvider);
    }

    /**
     * create only captures the three providers; no dependency is touched until get is called.
     */
    public static LastProcessExitModule_GetProcessExitDetailProviderFactory create(Provider buildVersionProvider2, Provider processExitDetailProviderImplProvider2, Provider processExitDetailProviderUnavailableImplProvider2) {
        return new LastProcessExitModule_GetProcessExitDetailProviderFactory(buildVersionProvider2, processExitDetailProviderImplProvider2, processExitDetailProviderUnavailableImplProvider2);
    }

    public static ProcessExitDetailProvider getProcessExitDetailProvider(BuildVersion buildVersion, Provider processExitDetailProviderImplProvider2, Provider processExitDetailProviderUnavailableImplProvider2) {
        return (ProcessExitDetailProvider) Preconditions.checkNotNullFromProvides(LastProcessExitModule.INSTANCE.getProcessExitDetailProvider(buildVersion, processExitDetailProviderImplProvider2, processExitDetailProviderUnavailableImplProvider2));
    }
}
