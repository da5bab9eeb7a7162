/*
 * Fills five service fields of a DwFragment from Dagger providers: navigation, crash-assist
 * settings, profile, device contacts and image download. The providers are captured once at
 * construction. Each injectMembers call then asks every provider for a value and assigns it
 * through a matching static setter, in the order the fields are declared. Nothing is cached in
 * this class, so whether two fragments receive the same object depends on what each provider
 * returns from get. The static setters write the fragment's fields directly and can be used to set
 * one field alone.
 */
package com.talvario.drivewell.app;

import com.talvario.drivewell.common.data.service.ImageDownloadService;
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever;
import com.talvario.drivewell.common.navigation.Navigator;
import com.talvario.drivewell.features.account.data.service.ProfileManager;
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsService;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DwFragment_MembersInjector implements MembersInjector<DwFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<CrashAssistSettingsService> crashAssistSettingsServiceProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<DeviceContactsRetriever> deviceContactsRetrieverProvider;

  private final Provider<ImageDownloadService> imageDownloadServiceProvider;

  public DwFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<CrashAssistSettingsService> crashAssistSettingsServiceProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<DeviceContactsRetriever> deviceContactsRetrieverProvider,
      Provider<ImageDownloadService> imageDownloadServiceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.crashAssistSettingsServiceProvider = crashAssistSettingsServiceProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.deviceContactsRetrieverProvider = deviceContactsRetrieverProvider;
    this.imageDownloadServiceProvider = imageDownloadServiceProvider;
  }

  /**
   * Same as calling the constructor, but it lets callers obtain the injector typed as a
   * MembersInjector of DwFragment.
   */
  public static MembersInjector<DwFragment> create(
      Provider<Navigator> navigatorProvider,
      Provider<CrashAssistSettingsService> crashAssistSettingsServiceProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<DeviceContactsRetriever> deviceContactsRetrieverProvider,
      Provider<ImageDownloadService> imageDownloadServiceProvider) {
    return new DwFragment_MembersInjector(navigatorProvider, crashAssistSettingsServiceProvider, profileManagerProvider, deviceContactsRetrieverProvider, imageDownloadServiceProvider);
  }

  @Override
  public void injectMembers(DwFragment instance) {
    // get is called for every field on each injection, so the fragment never holds a Provider. Its
    // five values stay fixed once injection finishes, until injection runs again.
    injectNavigator(instance, navigatorProvider.get());
    injectCrashAssistSettingsService(instance, crashAssistSettingsServiceProvider.get());
    injectProfileManager(instance, profileManagerProvider.get());
    injectDeviceContactsRetriever(instance, deviceContactsRetrieverProvider.get());
    injectImageDownloadService(instance, imageDownloadServiceProvider.get());
  }

  public static void injectNavigator(DwFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectCrashAssistSettingsService(DwFragment instance,
      CrashAssistSettingsService crashAssistSettingsService) {
    instance.crashAssistSettingsService = crashAssistSettingsService;
  }

  public static void injectProfileManager(DwFragment instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectDeviceContactsRetriever(DwFragment instance,
      DeviceContactsRetriever deviceContactsRetriever) {
    instance.deviceContactsRetriever = deviceContactsRetriever;
  }

  public static void injectImageDownloadService(DwFragment instance,
      ImageDownloadService imageDownloadService) {
    instance.imageDownloadService = imageDownloadService;
  }
}
