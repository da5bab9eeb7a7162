/*
 * Wires the crash reporting pieces. Each abstract method takes an implementation class and returns
 * the interface it is exposed as. The nested Companion builds the objects that need calls rather
 * than constructors. provideCmtCrash asks the configuration factory for a configuration and hands
 * it to the crash factory's initCrash, so the crash instance needs both factories.
 * provideCrashManager reads a static accessor on CmtCrash, and provideInternalCrashSettings
 * returns the settings factory's create() result.
 */
package com.talvario.sdk.internal.di;

import com.talvario.mobilesdk.crash.api.CmtCrash;
import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager;
import com.talvario.mobilesdk.crash.internal.CmtCrash2;
import com.talvario.mobilesdk.crash.internal.CrashSettings2;
import com.talvario.mobilesdk.internalcoreapi.internal.CmtPushDispatcher;
import com.talvario.sdk.internal.crash.CmtCrashConfigurationFactory;
import com.talvario.sdk.internal.crash.CmtCrashConfigurationFactoryImpl;
import com.talvario.sdk.internal.crash.CmtCrashFactory;
import com.talvario.sdk.internal.crash.CmtCrashFactoryImpl;
import com.talvario.sdk.internal.crash.adapters.push.CmtPushDispatcherAdapter;
import com.talvario.sdk.internal.crash.settings.CrashSettings;
import com.talvario.sdk.internal.crash.settings.CrashSettingsImpl;
import com.talvario.sdk.internal.crash.settings.InternalCrashSettingsFactory;
import com.talvario.sdk.internal.crash.settings.InternalCrashSettingsFactoryImpl;
import com.talvario.sdk.internal.impact.CrashModuleNotifier;
import com.talvario.sdk.internal.impact.CrashModuleNotifierImpl;
import com.talvario.sdk.internal.impact.CrashModuleTriggers;
import com.talvario.sdk.internal.impact.CrashModuleTriggersImpl;


public interface CrashModule {
    /**
     * COMPANION points at the single Companion instance, and the supplier classes call the
     * provider methods through it.
     */
    public static final Companion COMPANION = Companion.INSTANCE;

    /**
     * Each bind method has no body and only pairs a parameter type with its return type, so the
     * mapping it declares lives entirely in the signature.
     */
    public abstract CrashModuleNotifier bindCrashModuleNotifier(CrashModuleNotifierImpl crashModuleNotifierImpl);

    public abstract CrashModuleTriggers bindCrashModuleTriggers(CrashModuleTriggersImpl crashModuleTriggersImpl);

    public abstract CmtPushDispatcher bindCmtPushDispatcher(CmtPushDispatcherAdapter cmtPushDispatcherAdapter);

    public abstract CrashSettings bindCrashSettings(CrashSettingsImpl crashSettingsImpl);

    public abstract CmtCrashFactory bindCmtCrashFactory(CmtCrashFactoryImpl cmtCrashFactoryImpl);

    public abstract InternalCrashSettingsFactory bindInternalCrashSettingsFactory(InternalCrashSettingsFactoryImpl internalCrashSettingsFactoryImpl);

    public abstract CmtCrashConfigurationFactory bindCmtCrashConfigurationFactory(CmtCrashConfigurationFactoryImpl cmtCrashConfigurationFactoryImpl);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Takes no inputs and reads CmtCrash statically, so it returns whatever CmtCrash holds at
         * the moment of the call.
         */
        public final CrashManager provideCrashManager() {
            return CmtCrash.getCrashManager();
        }

        /**
         * Both null checks run before any factory call. Then create() builds the configuration and
         * initCrash consumes it, so if create() throws, initCrash never runs.
         */
        public final CmtCrash2 provideCmtCrash(CmtCrashFactory cmtCrashFactory, CmtCrashConfigurationFactory cmtCrashConfigurationFactory) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmtCrashFactory, "cmtCrashFactory");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cmtCrashConfigurationFactory, "cmtCrashConfigurationFactory");
            return cmtCrashFactory.initCrash(cmtCrashConfigurationFactory.create());
        }

        /**
         * Returns the create() result with no extra handling after the null check.
         */
        public final CrashSettings2 provideInternalCrashSettings(InternalCrashSettingsFactory crashSettingsFactory) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(crashSettingsFactory, "crashSettingsFactory");
            return crashSettingsFactory.create();
        }
    }
}
