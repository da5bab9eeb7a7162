/*
 * Builds RequestTowViewModel instances from four providers. create and the constructor only store
 * the providers, so nothing is resolved until get runs. Each get call pulls one value from every
 * provider and passes them to newInstance in constructor order. The providers are raw, so get
 * casts each value, and a provider yielding the wrong type fails there with a ClassCastException.
 */
package com.talvario.drivewell.features.crashAssist.ui.assistance.tow;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.talvario.drivewell.app.MarketingMaterialsManager;
import com.talvario.drivewell.common.data.ConfigProvider;
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper;
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig;

public final class RequestTowViewModel_Factory implements Factory {
    private final Provider analyticsLoggerComposeHelperProvider;
    private final Provider configProvider;
    private final Provider marketingMaterialsManagerProvider;
    private final Provider savedStateHandleProvider;

    public RequestTowViewModel_Factory(Provider savedStateHandleProvider, Provider configProvider, Provider analyticsLoggerComposeHelperProvider, Provider marketingMaterialsManagerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.configProvider = configProvider;
        this.analyticsLoggerComposeHelperProvider = analyticsLoggerComposeHelperProvider;
        this.marketingMaterialsManagerProvider = marketingMaterialsManagerProvider;
    }

    /**
     * Same as calling the constructor. The four arguments keep the order savedStateHandle, config,
     * analytics helper, marketing manager.
     */
    public static RequestTowViewModel_Factory create(Provider savedStateHandleProvider, Provider configProvider, Provider analyticsLoggerComposeHelperProvider, Provider marketingMaterialsManagerProvider) {
        return new RequestTowViewModel_Factory(savedStateHandleProvider, configProvider, analyticsLoggerComposeHelperProvider, marketingMaterialsManagerProvider);
    }

    /**
     * Builds the view model directly from values already resolved, bypassing the providers.
     */
    public static RequestTowViewModel newInstance(SavedStateHandle savedStateHandle, ConfigProvider<CrashAssistConfig> configProvider, AnalyticsLoggerComposeHelper analyticsLoggerComposeHelper, MarketingMaterialsManager marketingMaterialsManager) {
        return new RequestTowViewModel(savedStateHandle, configProvider, analyticsLoggerComposeHelper, marketingMaterialsManager);
    }

    @Override // javax.inject.Provider
    public RequestTowViewModel get() {
        // A new view model and fresh provider values come on every call. Nothing is cached here.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (ConfigProvider) this.configProvider.get(), (AnalyticsLoggerComposeHelper) this.analyticsLoggerComposeHelperProvider.get(), (MarketingMaterialsManager) this.marketingMaterialsManagerProvider.get());
    }
}
