/*
 * Supplies the exit-reason mapper and chooses which ProcessExitDetailProvider implementation the
 * graph receives. The choice depends on the platform version check. Only the chosen
 * implementation's provider is invoked, so the other implementation is never constructed. The
 * class is a stateless singleton reached through INSTANCE.
 */
package com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit;

import javax.inject.Provider;

import com.talvario.mobilesdk.drivedetector.util.tminternal.buildversion.BuildVersion;

import kotlin.jvm.internal.Intrinsics;

public final class LastProcessExitModule {
    public static final LastProcessExitModule INSTANCE = new LastProcessExitModule();

    private LastProcessExitModule() {
    }

    /**
     * Returns a new mapper on each call; no instance is kept here.
     */
    public final ApplicationExitInfoReasonMapper provideApplicationExitInfoReasonMapper() {
        return new ApplicationExitInfoReasonMapper();
    }

    public final ProcessExitDetailProvider getProcessExitDetailProvider(BuildVersion buildVersion, Provider processExitDetailProviderImpl, Provider processExitDetailProviderUnavailableImpl) {
        ProcessExitDetailProvider processExitDetailProvider;
        Intrinsics.checkNotNullParameter(buildVersion, "buildVersion");
        Intrinsics.checkNotNullParameter(processExitDetailProviderImpl, "processExitDetailProviderImpl");
        Intrinsics.checkNotNullParameter(processExitDetailProviderUnavailableImpl, "processExitDetailProviderUnavailableImpl");
        // The implementation that reads ApplicationExitInfo is used only when isAndroid30OrNewer
        // returns true, because that platform class requires API level 30.
        if (buildVersion.isAndroid30OrNewer()) {
            Object obj = processExitDetailProviderImpl.get();
            // A null from either provider fails here instead of reaching callers.
            Intrinsics.checkNotNull(obj);
            processExitDetailProvider = (ProcessExitDetailProvider) obj;
        } else {
            Object obj2 = processExitDetailProviderUnavailableImpl.get();
            Intrinsics.checkNotNull(obj2);
            processExitDetailProvider = (ProcessExitDetailProvider) obj2;
        }
        return processExitDetailProvider;
    }
}
