/*
 * Builds a CrashController from nine supplied dependencies. createComponentBuilder hands out a
 * builder whose create rejects null arguments and then constructs CrashComponentImpl. The
 * constructor stores the inputs, and initialize wires javax.inject providers around the
 * CrashInitStep and the ApiLoggerFactory. The roadside and triage managers, the settings source
 * and the crash API are rebuilt from the same CrashInitStep on each call. The remaining getters
 * return the stored inputs unchanged.
 */
package com.talvario.mobilesdk.crash.internal;

import android.content.Context;

import com.talvario.mobilesdk.crash.api.crashmanagement.CrashManager;
import com.talvario.mobilesdk.crash.api.crashtriage.CrashTriageManager;
import com.talvario.mobilesdk.crash.api.roadside.RoadsideServiceManager;
import com.talvario.mobilesdk.crash.api.settings.CrashSettingsManager;
import com.talvario.mobilesdk.internalcoreapi.internal.ApiLoggerFactory;
import com.talvario.mobilesdk.internalcoreapi.internal.NetworkErrorExtractor;
import com.talvario.mobilesdk.internalcoreapi.internal.PushDispatcher;
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider;

import sensorengine.SensorEngineImpactManager;

import okhttp3.OkHttpClient;

public final class CrashComponentFactory {

    /**
     * The private constructor blocks instances; callers go through the static
     * createComponentBuilder.
     */
    private CrashComponentFactory() {
    }

    /**
     * Each call returns a new builder with no state. Each component it creates gets its own
     * providers, so memoized managers belong to one component, not to the process.
     */
    public static CrashController.Factory createComponentBuilder() {
        return new ComponentBuilderImpl();
    }

    /**
     * Only the crash and settings managers go through DoubleCheck providers; every other getter builds
     * fresh objects around the same init step on each call.
     */
    public static final class CrashComponentImpl implements CrashController {
        private final CrashInitStep config;
        private final ApiLoggerFactory coreApi;
        private final CrashComponentImpl self;
        private final CrashConfiguration sdkConfig;
        private final IdProvider coreDeps;
        private final PushDispatcher services;
        private final NetworkErrorExtractor triageDeps;
        private final SensorEngineImpactManager okHttpClient;
        private final Context appContext;
        private final OkHttpClient httpClientProvider;
        private javax.inject.Provider configHolderProvider;
        private javax.inject.Provider configProvider;
        private javax.inject.Provider coreProvider;
        private javax.inject.Provider crashManagerProvider;
        private javax.inject.Provider roadsideProvider;
        private javax.inject.Provider settingsManagerProvider;

        // Builds the providers for the managers that wait for the init step.
        private void initialize(CrashInitStep config, CrashConfiguration sdkConfig, IdProvider coreDeps, PushDispatcher services, ApiLoggerFactory coreApi, NetworkErrorExtractor triageDeps, SensorEngineImpactManager okHttpClient, Context appContext, OkHttpClient httpClientProvider) {
            // InstanceFactory wraps the already-built init step so that factories needing a
            // Provider can take it; its get() returns that same object.
            this.configProvider = dagger.internal.InstanceFactory.create(config);
            // This line must come after configProvider is assigned, because the factory takes the
            // field's current value; if the order were swapped it would receive null.
            this.configHolderProvider = new InitAwaitCrashManagerFactory(this.configProvider);
            this.coreProvider = dagger.internal.InstanceFactory.create(coreApi);
            // DoubleCheck caches the first get() result, so getCrashManager returns one
            // CrashManager for this component's lifetime. The factory also takes the shared
            // SessionProvider singleton.
            this.crashManagerProvider = dagger.internal.DoubleCheck.provider(new CrashManagerFactory(this.configHolderProvider, this.coreProvider, SessionProvider.getInstance()));
            // roadsideProvider holds the factory that feeds settingsManagerProvider on the next
            // line. It is not wrapped in DoubleCheck itself, but its only consumer is.
            this.roadsideProvider = new InitAwaitCrashSettingsManagerFactory(this.configProvider);
            // This is memoized like the crash manager, so getCrashSettingsManager returns one
            // instance per component.
            this.settingsManagerProvider = dagger.internal.DoubleCheck.provider(new AndroidPhoneWrapper(this.roadsideProvider, this.coreProvider, SessionProvider.getInstance()));
        }

        @Override
        public CrashManager getCrashManager() {
            // The providers are raw types, so the result must be cast to the interface.
            return (CrashManager) this.crashManagerProvider.get();
        }

        private InitAwaitCrashTriageManager createTriageSource() {
            return new InitAwaitCrashTriageManager(this.config);
        }

        private InitAwaitCrashApi createCrashApi() {
            return new InitAwaitCrashApi(this.config);
        }

        private InitAwaitEmsService createCrashSource() {
            return new InitAwaitEmsService(this.config);
        }

        private InitAwaitCrashSettingsSource createCrashSettingsSource() {
            return new InitAwaitCrashSettingsSource(this.config);
        }

        private InitAwaitRoadsideServiceManager createAwaitRoadsideManager() {
            // Each call builds three new objects around the same config: the init-await manager,
            // plus a RoadsideServicesImpl that pairs an EMS source with tow requests.
            return new InitAwaitRoadsideServiceManager(this.config, createRoadsideServices());
        }

        private RoadsideServicesImpl createRoadsideServices() {
            return new RoadsideServicesImpl(createCrashSource(), createRoadsideRequests());
        }

        private InitAwaitTowService createRoadsideRequests() {
            return new InitAwaitTowService(this.config);
        }

        @Override
        public RoadsideServiceManager getRoadsideServiceManager() {
            // The whole roadside chain is rebuilt on every call and passed with coreApi through
            // RoadsideServiceManagerModule.provide, so two calls never return the same object
            // graph.
            return RoadsideServiceManagerModule.provide(createAwaitRoadsideManager(), this.coreApi);
        }

        @Override
        public CrashSettingsManager getCrashSettingsManager() {
            return (CrashSettingsManager) this.settingsManagerProvider.get();
        }

        @Override
        public CrashTriageManager getCrashTriageManager() {
            // This is unscoped: each call wraps a new InitAwaitCrashTriageManager with coreApi.
            return CrashTriageManagerModule.provide(createTriageSource(), this.coreApi);
        }

        @Override
        public CrashSettingsSource getCrashSettingsSource() {
            // Each call returns a new InitAwaitCrashSettingsSource over the shared config.
            return createCrashSettingsSource();
        }

        @Override
        public CrashApi getCrashApi() {
            // Each call returns a new InitAwaitCrashApi over the shared config.
            return createCrashApi();
        }

        @Override
        public CrashConfiguration getSdkConfig() {
            return this.sdkConfig;
        }

        @Override
        public NetworkErrorExtractor getTriageDeps() {
            return this.triageDeps;
        }

        @Override
        public ApiLoggerFactory getCoreApi() {
            return this.coreApi;
        }

        @Override
        public PushDispatcher getServices() {
            return this.services;
        }

        @Override
        public IdProvider getCoreDeps() {
            return this.coreDeps;
        }

        @Override
        public SensorEngineImpactManager getHttpClientSource() {
            return this.okHttpClient;
        }

        @Override
        public Context getContext() {
            return this.appContext;
        }

        @Override
        public OkHttpClient getHttpClient() {
            return this.httpClientProvider;
        }

        /**
         * Fields are assigned before initialize runs. initialize reads only its parameters, but
         * the create helpers used by the getters depend on this.config being set.
         */
        private CrashComponentImpl(CrashInitStep config, CrashConfiguration sdkConfig, IdProvider coreDeps, PushDispatcher services, ApiLoggerFactory coreApi, NetworkErrorExtractor triageDeps, SensorEngineImpactManager okHttpClient, Context appContext, OkHttpClient httpClientProvider) {
            this.self = this;
            this.config = config;
            this.coreApi = coreApi;
            this.sdkConfig = sdkConfig;
            this.coreDeps = coreDeps;
            this.services = services;
            this.triageDeps = triageDeps;
            this.okHttpClient = okHttpClient;
            this.appContext = appContext;
            this.httpClientProvider = httpClientProvider;
            initialize(config, sdkConfig, coreDeps, services, coreApi, triageDeps, okHttpClient, appContext, httpClientProvider);
        }
    }

    public static final class ComponentBuilderImpl implements CrashController.Factory {
        private ComponentBuilderImpl() {
        }

        @Override
        public CrashController create(CrashInitStep config, CrashConfiguration sdkConfig, IdProvider coreDeps, PushDispatcher services, ApiLoggerFactory coreApi, NetworkErrorExtractor triageDeps, SensorEngineImpactManager okHttpClient, Context appContext, OkHttpClient httpClientProvider) {
            // Calling getClass() dereferences each argument, so a null throws NullPointerException
            // before any component exists. The first null in parameter order is the one that
            // fails.
            config.getClass();
            sdkConfig.getClass();
            coreDeps.getClass();
            services.getClass();
            coreApi.getClass();
            triageDeps.getClass();
            okHttpClient.getClass();
            appContext.getClass();
            httpClientProvider.getClass();
            return new CrashComponentImpl(config, sdkConfig, coreDeps, services, coreApi, triageDeps, okHttpClient, appContext, httpClientProvider);
        }
    }
}
