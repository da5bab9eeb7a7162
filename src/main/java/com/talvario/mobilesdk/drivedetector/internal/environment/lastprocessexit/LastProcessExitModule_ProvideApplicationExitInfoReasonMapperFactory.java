/*
 * Dagger factory for the exit-reason mapper, which needs no inputs. create hands out a single
 * shared factory held in InstanceHolder, while get and provideApplicationExitInfoReasonMapper
 * build a new mapper through the module on every call.
 */
package com.talvario.mobilesdk.drivedetector.internal.environment.lastprocessexit;

import dagger.internal.Factory;

import app.sensor.Preconditions;

public final class LastProcessExitModule_ProvideApplicationExitInfoReasonMapperFactory implements Factory {

    public static final class InstanceHolder {
        /**
         * The holder class is initialized on first access, so the shared factory is created lazily
         * and once per class loader.
         */
        private static final LastProcessExitModule_ProvideApplicationExitInfoReasonMapperFactory INSTANCE = new LastProcessExitModule_ProvideApplicationExitInfoReasonMapperFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public ApplicationExitInfoReasonMapper get() {
        return provideApplicationExitInfoReasonMapper();
    }

    public static LastProcessExitModule_ProvideApplicationExitInfoReasonMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ApplicationExitInfoReasonMapper provideApplicationExitInfoReasonMapper() {
        return (ApplicationExitInfoReasonMapper) Preconditions.checkNotNullFromProvides(LastProcessExitModule.INSTANCE.provideApplicationExitInfoReasonMapper());
    }
}
