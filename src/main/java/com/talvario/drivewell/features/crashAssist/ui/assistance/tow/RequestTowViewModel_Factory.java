package com.talvario.drivewell.features.crashAssist.ui.assistance.tow;

import factory.ObjectFactory;

import provider.AnomalyListenerProvider;

import androidx.lifecycle.SavedStateHandle;

import com.talvario.drivewell.app.MarketingMaterialsManager;
import com.talvario.drivewell.common.data.ConfigProvider;
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper;
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig;

/**
 * Builds a RequestTowViewModel from four providers. Every get() asks each provider again, so no
 * dependency is cached here.
 */
public final class RequestTowViewModel_Factory implements ObjectFactory {
    private final AnomalyListenerProvider analyticsLoggerComposeHelperProvider;
    private final AnomalyListenerProvider configProvider;
    private final AnomalyListenerProvider marketingMaterialsManagerProvider;
    private final AnomalyListenerProvider savedStateHandleProvider;

    /**
     * The parameter order here differs from the field declaration order. create(), newInstance()
     * and get() must all keep the same order: saved state, config, analytics helper, marketing
     * materials.
     */
    public RequestTowViewModel_Factory(AnomalyListenerProvider savedStateHandleProvider, AnomalyListenerProvider configProvider, AnomalyListenerProvider analyticsLoggerComposeHelperProvider, AnomalyListenerProvider marketingMaterialsManagerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.configProvider = configProvider;
        this.analyticsLoggerComposeHelperProvider = analyticsLoggerComposeHelperProvider;
        this.marketingMaterialsManagerProvider = marketingMaterialsManagerProvider;
    }

    public static RequestTowViewModel_Factory create(AnomalyListenerProvider savedStateHandleProvider, AnomalyListenerProvider configProvider, AnomalyListenerProvider analyticsLoggerComposeHelperProvider, AnomalyListenerProvider marketingMaterialsManagerProvider) {
        return new RequestTowViewModel_Factory(savedStateHandleProvider, configProvider, analyticsLoggerComposeHelperProvider, marketingMaterialsManagerProvider);
    }

    /**
     * Lets callers build the view model from ready values without going through any provider.
     */
    public static RequestTowViewModel newInstance(SavedStateHandle savedStateHandle, ConfigProvider<CrashAssistConfig> configProvider, AnalyticsLoggerComposeHelper analyticsLoggerComposeHelper, MarketingMaterialsManager marketingMaterialsManager) {
        return new RequestTowViewModel(savedStateHandle, configProvider, analyticsLoggerComposeHelper, marketingMaterialsManager);
    }

    @Override // provider.AnomalyListenerProvider
    public RequestTowViewModel get() {
        // The casts are unchecked. A provider that supplies the wrong type fails here, on get(),
        // with a ClassCastException, and not when the factory is constructed.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (ConfigProvider) this.configProvider.get(), (AnalyticsLoggerComposeHelper) this.analyticsLoggerComposeHelperProvider.get(), (MarketingMaterialsManager) this.marketingMaterialsManagerProvider.get());
    }
}
