/*
 * Hand-built Dagger-style component that wires the core SDK's objects from a Context, the
 * configuration and the host's ComponentDependencies. ComponentFactory null-checks the three
 * inputs and builds a CoreComponent, whose constructor assembles the provider graph once, in
 * dependency order. Accessors then read from that graph: DoubleCheck-wrapped providers return one
 * shared instance per component, while the other accessors build a new object on every call. The
 * logging and authenticated HTTP clients both grow from one cached base client, so its
 * configuration and interceptor are set up once and shared.
 */
package com.talvario.mobilesdk.core.internal;

import android.content.Context;

import com.talvario.mobilesdk.core.api.CmtCoreConfiguration;
import com.talvario.mobilesdk.core.api.appinfo.AppInfoManager;
import com.talvario.mobilesdk.core.api.auth.AuthenticationManager;
import com.talvario.mobilesdk.core.internal.apilog.ApiLoggerFactory;
import com.talvario.mobilesdk.core.internal.network.ServerSyncFactory;
import com.talvario.mobilesdk.core.internal.network.common.interceptor.LoggingInterceptorFactory;
import com.talvario.mobilesdk.core.internal.sdkversion.SdkVersionFactory;
import com.talvario.mobilesdk.core.internal.util.LocalStorageFactory;
import com.talvario.mobilesdk.internalcoreapi.internal.EventLogger;
import com.talvario.mobilesdk.internalcoreapi.internal.IdProvider;
import com.talvario.mobilesdk.internalcoreapi.internal.InternalApi;
import com.talvario.mobilesdk.internalcoreapi.internal.RuntimeInfo;

import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class CoreComponentHolder {

    private CoreComponentHolder() {
    }

    /**
     * The only way to get a factory from outside this holder, since ComponentFactory's constructor
     * is private.
     */
    public static CoreComponentApi.CoreComponentFactory createFactory() {
        return new ComponentFactory();
    }

    public static final class ComponentFactory implements CoreComponentApi.CoreComponentFactory {

        private ComponentFactory() {
        }

        @Override // com.talvario.mobilesdk.core.internal.CoreComponentApi.CoreComponentFactory
        public final CoreComponentApi create(Context context, CmtCoreConfiguration configuration, ComponentDependencies dependencies) {
            // Null checks on the bound instances.
            context.getClass();
            configuration.getClass();
            dependencies.getClass();
            // Construction only wires providers; the DoubleCheck-wrapped objects are created on
            // their first get().
            return new CoreComponent(context, configuration, dependencies);
        }
    }

    /**
     * Holds one provider per dependency. The three constructor inputs are also kept directly, so
     * accessors that build fresh objects can pass them without going through a provider.
     */
    public static final class CoreComponent implements CoreComponentApi {
        private Provider configurationProvider;
        private Provider dependenciesProvider;
        private Provider appInfoProvider;
        private Provider contextProvider;
        private Provider packageInfoProvider;
        private Provider versionInfoProvider;
        private Provider sdkVersionProvider;
        private Provider preferenceStoreProvider;
        private Provider interceptorProvider;
        private Provider baseClientProvider;
        private Provider loggingClientProvider;
        private Provider authSourceProvider;
        private Provider authInterceptorProvider;
        private Provider serverSyncProvider;
        private Provider retryInterceptorProvider;
        private Provider authenticatedClientProvider;
        private Provider authStoreProvider;
        private Provider timeSourceProvider;
        private Provider authenticationManagerProvider;
        private Provider appInfoManagerProvider;
        private final CoreComponent self = this;
        private final ComponentDependencies dependencies;
        private final CmtCoreConfiguration configuration;
        private final Context context;

        private CoreComponent(Context context, CmtCoreConfiguration configuration, ComponentDependencies dependencies) {
            this.dependencies = dependencies;
            this.configuration = configuration;
            this.context = context;
            // Runs last, so every provider field is assigned before any accessor can be called on
            // the new component.
            initialize(context, configuration, dependencies);
        }

        @Override
        public final SdkVersionInfo getSdkVersion() {
            // DoubleCheck makes this one SdkVersionInfo per component; the same instance also
            // feeds the preference store and each session storage.
            return (SdkVersionInfo) this.sdkVersionProvider.get();
        }

        private void initialize(Context context, CmtCoreConfiguration configuration, ComponentDependencies dependencies) {
            // InstanceFactory wraps the given objects so they can feed other factories. Each
            // provider below is created only after the providers it takes, so reordering these
            // lines would pass null into a factory.
            this.configurationProvider = InstanceFactory.create(configuration);
            this.dependenciesProvider = InstanceFactory.create(dependencies);
            // Not wrapped in DoubleCheck, so each get() goes back through AppInfoProviderFactory.
            this.appInfoProvider = new AppInfoProviderFactory(this.dependenciesProvider);
            this.contextProvider = InstanceFactory.create(context);
            // Version info is derived in a chain: Context, then installed package info, then
            // package info, then version info.
            this.packageInfoProvider = new PackageInfoFactory(new InstalledPackageInfoFactory(this.contextProvider));
            this.versionInfoProvider = new VersionInfoFactory(this.packageInfoProvider);
            this.sdkVersionProvider = DoubleCheck.provider(SdkVersionFactory.create());
            // The preference store combines the configuration, build info, app version and SDK
            // version; it is not cached here.
            this.preferenceStoreProvider = new PreferenceStoreFactory(this.configurationProvider, BuildInfoFactory.create(), this.versionInfoProvider, this.sdkVersionProvider);
            // The interceptor is rebuilt on each get(), but only the cached base client below asks
            // for it, so within one component it is requested once.
            this.interceptorProvider = new InterceptorProvider(this.configurationProvider, this.appInfoProvider, this.preferenceStoreProvider, LocalStorageFactory.create());
            // One shared base client; the logging and authenticated clients below are both derived
            // from it.
            this.baseClientProvider = DoubleCheck.provider(new ClientProvider(this.configurationProvider, this.interceptorProvider));
            this.loggingClientProvider = DoubleCheck.provider(new LoggingClientProvider(this.baseClientProvider, LoggingInterceptorFactory.create()));
            this.authSourceProvider = new AuthSourceFactory(this.dependenciesProvider);
            this.authInterceptorProvider = new AuthInterceptorFactory(this.authSourceProvider);
            this.serverSyncProvider = DoubleCheck.provider(ServerSyncFactory.create());
            this.retryInterceptorProvider = new RetryInterceptorFactory(this.serverSyncProvider);
            // Adds the auth, logging and retry interceptors on top of the base client. The retry
            // interceptor depends on the single shared ServerSync.
            this.authenticatedClientProvider = DoubleCheck.provider(new InterceptedClientProvider(this.baseClientProvider, this.authInterceptorProvider, LoggingInterceptorFactory.create(), this.retryInterceptorProvider));
            this.authStoreProvider = new AuthStoreFactory(this.dependenciesProvider);
            this.timeSourceProvider = DoubleCheck.provider(TimeSourceFactory.create());
            // The logger and dispatcher factories are created inline. The manager itself is
            // cached, so every getAuthenticationManager call returns the same object.
            this.authenticationManagerProvider = DoubleCheck.provider(new AuthenticationManagerFactory(this.authStoreProvider, ApiLoggerFactory.create(), this.timeSourceProvider, DispatcherFactory.create()));
            // Cached like the authentication manager; it shares the non-cached app info provider
            // used by the interceptor.
            this.appInfoManagerProvider = DoubleCheck.provider(new AppInfoManagerFactory(this.appInfoProvider, ApiLoggerFactory.create()));
        }

        /**
         * A new ApiLogSink over a new ApiLog on each call; nothing is shared between calls.
         */
        private ApiLogSink createApiLogSink() {
            return new ApiLogSink(new ApiLog());
        }

        /**
         * Each call wraps the host dependencies in a new TokenRepository.
         */
        private TokenRepository createTokenRepository() {
            return new TokenRepository(this.dependencies);
        }

        private DiagnosticsIdProvider createDiagnosticsIdProvider() {
            return new DiagnosticsIdProvider(this.dependencies, new DefaultIdGenerator());
        }

        private PushSinkImpl createPushSink() {
            return new PushSinkImpl(this.dependencies);
        }

        private SessionStorageImpl createSessionStorage() {
            // Each session storage is new, but all of them share the cached SdkVersionInfo.
            return new SessionStorageImpl((SdkVersionInfo) this.sdkVersionProvider.get());
        }

        @Override
        public final ApiLog getApiLog() {
            // Returns a new ApiLog on each call, separate from the one inside getEventLogger's
            // sink.
            return new ApiLog();
        }

        @Override
        public final AppInfoManager getAppInfoManager() {
            return (AppInfoManager) this.appInfoManagerProvider.get();
        }

        @Override
        public final OkHttpClient getAuthenticatedHttpClient() {
            return (OkHttpClient) this.authenticatedClientProvider.get();
        }

        @Override
        public final CmtCoreConfiguration getConfiguration() {
            return this.configuration;
        }

        @Override
        public final SessionActivator getSessionActivator() {
            // Built fresh on each call from a new push sink and a new ApiLog, with the shared
            // TimeSource.
            return SessionActivatorFactory.create(createPushSink(), new ApiLog(), (TimeSource) this.timeSourceProvider.get());
        }

        @Override
        public final Context getContext() {
            return this.context;
        }

        @Override
        public final AuthenticationManager getAuthenticationManager() {
            return (AuthenticationManager) this.authenticationManagerProvider.get();
        }

        @Override
        public final TokenProvider getTokenProvider() {
            // A fresh TokenRepository on every call, returned through its TokenProvider type.
            return createTokenRepository();
        }

        @Override
        public final ServerSync getServerSync() {
            return (ServerSync) this.serverSyncProvider.get();
        }

        @Override
        public final EventLogger getEventLogger() {
            return createApiLogSink();
        }

        @Override
        public final RuntimeInfo getRuntimeInfo() {
            // A new RuntimeInfoImpl on every call; it takes no inputs from the component.
            return new RuntimeInfoImpl();
        }

        @Override
        public final IdProvider getIdProvider() {
            return createDiagnosticsIdProvider();
        }

        @Override
        public final InternalApi getInternalApi() {
            return new InternalApiImpl();
        }

        @Override
        public final SessionStorage getSessionStorage() {
            return createSessionStorage();
        }

        @Override
        public final IdGenerator getIdGenerator() {
            return new DefaultIdGenerator();
        }

        @Override
        public final OkHttpClient getLoggingHttpClient() {
            return (OkHttpClient) this.loggingClientProvider.get();
        }

        @Override
        public final CollectorParams getSessionManager() {
            // Declared as CollectorParams, but returns a new SessionManager over the host
            // dependencies on each call.
            return new SessionManager(this.dependencies);
        }
    }
}
