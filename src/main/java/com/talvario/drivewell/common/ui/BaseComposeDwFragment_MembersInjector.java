/*
 * Dagger members injector for BaseComposeDwFragment that sets six dependencies on each
 * injectMembers call. Five of them (navigator, crash assist settings, profile manager, device
 * contacts retriever and image download service) are written through DwFragment_MembersInjector's
 * static setters. Only the toolbar updater is set through this class's own injectUIToolbarUpdater.
 * Every injection calls get() on each provider again, so this class holds providers rather than
 * instances.
 */
package com.talvario.drivewell.common.ui;

import javax.inject.Provider;

import com.talvario.drivewell.app.DwFragment_MembersInjector;
import com.talvario.drivewell.common.data.service.ImageDownloadService;
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever;
import com.talvario.drivewell.common.navigation.Navigator;
import com.talvario.drivewell.features.account.data.service.ProfileManager;
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsService;
import com.talvario.drivewell.features.crashAssist.ui.service.ComposeUIToolbarUpdater;

import dagger.MembersInjector;

public final class BaseComposeDwFragment_MembersInjector implements MembersInjector {
    private final Provider crashAssistSettingsServiceProvider;
    private final Provider deviceContactsRetrieverProvider;
    private final Provider imageDownloadServiceProvider;
    private final Provider navigatorProvider;
    private final Provider profileManagerProvider;
    private final Provider uIToolbarUpdaterProvider;

    public void injectMembers(Object obj) {
        injectMembers((BaseComposeDwFragment) obj);
    }

    /**
     * Fields go in a fixed order: navigator, crash assist settings, profile manager, contacts
     * retriever, image download service, and the toolbar updater last. Each get() runs here, so a
     * provider that throws stops injection after the earlier fields are already set.
     */
    public void injectMembers(BaseComposeDwFragment baseComposeDwFragment) {
        DwFragment_MembersInjector.injectNavigator(baseComposeDwFragment, (Navigator) this.navigatorProvider.get());
        DwFragment_MembersInjector.injectCrashAssistSettingsService(baseComposeDwFragment, (CrashAssistSettingsService) this.crashAssistSettingsServiceProvider.get());
        DwFragment_MembersInjector.injectProfileManager(baseComposeDwFragment, (ProfileManager) this.profileManagerProvider.get());
        DwFragment_MembersInjector.injectDeviceContactsRetriever(baseComposeDwFragment, (DeviceContactsRetriever) this.deviceContactsRetrieverProvider.get());
        DwFragment_MembersInjector.injectImageDownloadService(baseComposeDwFragment, (ImageDownloadService) this.imageDownloadServiceProvider.get());
        injectUIToolbarUpdater(baseComposeDwFragment, (ComposeUIToolbarUpdater) this.uIToolbarUpdaterProvider.get());
    }

    /**
     * Arguments map by position, not by name. The first through sixth providers become navigator,
     * crash assist settings, profile manager, device contacts retriever, image download service
     * and toolbar updater. Passing them in another order makes the casts in injectMembers throw.
     */
    public BaseComposeDwFragment_MembersInjector(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5, Provider anomalyListenerProvider6) {
        this.navigatorProvider = anomalyListenerProvider;
        this.crashAssistSettingsServiceProvider = anomalyListenerProvider2;
        this.profileManagerProvider = anomalyListenerProvider3;
        this.deviceContactsRetrieverProvider = anomalyListenerProvider4;
        this.imageDownloadServiceProvider = anomalyListenerProvider5;
        this.uIToolbarUpdaterProvider = anomalyListenerProvider6;
    }

    public static MembersInjector create(Provider anomalyListenerProvider, Provider anomalyListenerProvider2, Provider anomalyListenerProvider3, Provider anomalyListenerProvider4, Provider anomalyListenerProvider5, Provider anomalyListenerProvider6) {
        return new BaseComposeDwFragment_MembersInjector(anomalyListenerProvider, anomalyListenerProvider2, anomalyListenerProvider3, anomalyListenerProvider4, anomalyListenerProvider5, anomalyListenerProvider6);
    }

    /**
     * Writes the field directly with no null check, and can be called without an injector
     * instance.
     */
    public static void injectUIToolbarUpdater(BaseComposeDwFragment baseComposeDwFragment, ComposeUIToolbarUpdater composeUIToolbarUpdater) {
        baseComposeDwFragment.uIToolbarUpdater = composeUIToolbarUpdater;
    }
}
