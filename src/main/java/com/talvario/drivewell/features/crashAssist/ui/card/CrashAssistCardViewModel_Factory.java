/*
 * Builds CrashAssistCardViewModel instances from five providers: saved state, crash-assist
 * settings service, analytics helper, navigator and marketing manager. Construction and create
 * only store the providers. Each get call resolves all five and hands them to newInstance. Raw
 * providers mean get casts each value, and a mismatched type surfaces as a ClassCastException at
 * that point.
 */
package com.talvario.drivewell.features.crashAssist.ui.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.talvario.drivewell.app.MarketingMaterialsManager;
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper;
import com.talvario.drivewell.common.navigation.Navigator;
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsService;

public final class CrashAssistCardViewModel_Factory implements Factory {
    private final Provider analyticsLoggerComposeHelperProvider;
    private final Provider crashAssistSettingsServiceProvider;
    private final Provider marketingMaterialsManagerProvider;
    private final Provider navigatorProvider;
    private final Provider savedStateHandleProvider;

    public CrashAssistCardViewModel_Factory(Provider savedStateHandleProvider, Provider crashAssistSettingsServiceProvider, Provider analyticsLoggerComposeHelperProvider, Provider navigatorProvider, Provider marketingMaterialsManagerProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.crashAssistSettingsServiceProvider = crashAssistSettingsServiceProvider;
        this.analyticsLoggerComposeHelperProvider = analyticsLoggerComposeHelperProvider;
        this.navigatorProvider = navigatorProvider;
        this.marketingMaterialsManagerProvider = marketingMaterialsManagerProvider;
    }

    /**
     * Equivalent to the constructor. The argument order must stay savedStateHandle, settings
     * service, analytics helper, navigator, marketing manager, or the providers land in the wrong
     * fields.
     */
    public static CrashAssistCardViewModel_Factory create(Provider savedStateHandleProvider, Provider crashAssistSettingsServiceProvider, Provider analyticsLoggerComposeHelperProvider, Provider navigatorProvider, Provider marketingMaterialsManagerProvider) {
        return new CrashAssistCardViewModel_Factory(savedStateHandleProvider, crashAssistSettingsServiceProvider, analyticsLoggerComposeHelperProvider, navigatorProvider, marketingMaterialsManagerProvider);
    }

    /**
     * Lets callers build the view model from values they already hold, without any providers.
     */
    public static CrashAssistCardViewModel newInstance(SavedStateHandle savedStateHandle, CrashAssistSettingsService crashAssistSettingsService, AnalyticsLoggerComposeHelper analyticsLoggerComposeHelper, Navigator navigator, MarketingMaterialsManager marketingMaterialsManager) {
        return new CrashAssistCardViewModel(savedStateHandle, crashAssistSettingsService, analyticsLoggerComposeHelper, navigator, marketingMaterialsManager);
    }

    @Override // javax.inject.Provider
    public CrashAssistCardViewModel get() {
        // Each call produces a new view model and asks every provider again. No instance is
        // reused.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (CrashAssistSettingsService) this.crashAssistSettingsServiceProvider.get(), (AnalyticsLoggerComposeHelper) this.analyticsLoggerComposeHelperProvider.get(), (Navigator) this.navigatorProvider.get(), (MarketingMaterialsManager) this.marketingMaterialsManagerProvider.get());
    }
}
