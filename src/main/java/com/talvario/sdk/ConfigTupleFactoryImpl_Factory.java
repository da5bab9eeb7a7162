/*
 * Dagger factory for ConfigTupleFactoryImpl. It holds one Provider per constructor dependency and
 * builds the object only when get is called. The graph obtains an instance through create, and
 * newInstance lets code build the object from values it already has. get reads every provider and
 * passes the values to newInstance, which calls the constructor with the arguments in the same
 * order.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvario.sdk.cms.CmsProvider;
import com.talvario.sdk.internal.config.SyncSdkConfiguration;
import com.talvario.sdk.types.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigTupleFactoryImpl_Factory implements Factory<ConfigTupleFactoryImpl> {
    /**
     * Each Provider is read only inside get, so building the factory does not resolve any
     * dependency.
     */
    private final Provider<UserManager> userManagerProvider;

    private final Provider<Configuration> configurationProvider;

    /**
     * This provider and the next one have the same type, SharedPreferences. They differ only by
     * position, and that position must line up with the constructor's preferences and
     * persistedPreferences parameters.
     */
    private final Provider<SharedPreferences> preferencesProvider;

    /**
     * Supplies the second SharedPreferences argument. The compiler would not catch it if this were
     * swapped with preferencesProvider, so a swap would silently hand the wrong store to
     * ConfigTupleFactoryImpl.
     */
    private final Provider<SharedPreferences> persistedPreferencesProvider;

    private final Provider<InternalConfiguration> internalConfigurationProvider;

    private final Provider<SyncSdkConfiguration> syncConfigurationProvider;

    private final Provider<CmsProvider> cmsProviderProvider;

    private final Provider<Context> contextProvider;

    public ConfigTupleFactoryImpl_Factory(Provider<UserManager> userManagerProvider, Provider<Configuration> configurationProvider, Provider<SharedPreferences> preferencesProvider, Provider<SharedPreferences> persistedPreferencesProvider, Provider<InternalConfiguration> internalConfigurationProvider, Provider<SyncSdkConfiguration> syncConfigurationProvider, Provider<CmsProvider> cmsProviderProvider, Provider<Context> contextProvider) {
        this.userManagerProvider = userManagerProvider;
        this.configurationProvider = configurationProvider;
        this.preferencesProvider = preferencesProvider;
        this.persistedPreferencesProvider = persistedPreferencesProvider;
        this.internalConfigurationProvider = internalConfigurationProvider;
        this.syncConfigurationProvider = syncConfigurationProvider;
        this.cmsProviderProvider = cmsProviderProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Every call reads all eight providers in declaration order and builds a new
     * ConfigTupleFactoryImpl. Nothing is cached here, so whether instances are reused depends on
     * the providers and the component's scoping.
     */
    @Override
    public ConfigTupleFactoryImpl get() {
        return newInstance(userManagerProvider.get(), configurationProvider.get(), preferencesProvider.get(), persistedPreferencesProvider.get(), internalConfigurationProvider.get(), syncConfigurationProvider.get(), cmsProviderProvider.get(), contextProvider.get());
    }

    /**
     * Static entry point that builds the factory. It only stores the providers and does not
     * resolve any of them.
     */
    public static ConfigTupleFactoryImpl_Factory create(Provider<UserManager> userManagerProvider,
                                                        Provider<Configuration> configurationProvider,
                                                        Provider<SharedPreferences> preferencesProvider,
                                                        Provider<SharedPreferences> persistedPreferencesProvider,
                                                        Provider<InternalConfiguration> internalConfigurationProvider,
                                                        Provider<SyncSdkConfiguration> syncConfigurationProvider,
                                                        Provider<CmsProvider> cmsProviderProvider,
                                                        Provider<Context> contextProvider) {
        return new ConfigTupleFactoryImpl_Factory(userManagerProvider, configurationProvider, preferencesProvider, persistedPreferencesProvider, internalConfigurationProvider, syncConfigurationProvider, cmsProviderProvider, contextProvider);
    }

    /**
     * Builds the object directly from values the caller already has, without any providers. The
     * argument order must match the ConfigTupleFactoryImpl constructor exactly, which matters most
     * for the two SharedPreferences parameters.
     */
    public static ConfigTupleFactoryImpl newInstance(UserManager userManager, Configuration configuration,
                                                     SharedPreferences preferences, SharedPreferences persistedPreferences, InternalConfiguration internalConfiguration, SyncSdkConfiguration syncConfiguration, CmsProvider cmsProvider, Context context) {
        return new ConfigTupleFactoryImpl(userManager, configuration, preferences, persistedPreferences, internalConfiguration, syncConfiguration, cmsProvider, context);
    }
}
