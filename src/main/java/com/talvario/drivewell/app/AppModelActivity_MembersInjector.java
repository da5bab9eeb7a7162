/*
 * Static setters, one per field, each writing the supplied dependency straight into the activity's
 * public field; they hold no state and check nothing, so a null argument is stored as null.
 */
package com.talvario.drivewell.app;

import com.talvario.drivewell.common.data.ConfigProvider;
import com.talvario.drivewell.common.data.service.ImageDownloadService;
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever;
import com.talvario.drivewell.common.util.DispatcherProvider;
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig;

/**
 * Sets the four injected fields of AppModelActivity; the component calls these for every
 * activity built on it.
 */
public final class AppModelActivity_MembersInjector {
  /**
   * Private constructor, so only the static setters are used.
   */
  private AppModelActivity_MembersInjector() {
  }

  public static void injectDispatcherProvider(AppModelActivity instance, DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The parameter has the field's exact type ConfigProvider<CrashAssistConfig>, so a provider of
   * another config type cannot be passed.
   */
  public static void injectCrashConfigProvider(AppModelActivity instance,
      ConfigProvider<CrashAssistConfig> crashConfigProvider) {
    instance.crashConfigProvider = crashConfigProvider;
  }

  public static void injectImageDownloadService(AppModelActivity instance, ImageDownloadService imageDownloadService) {
    instance.imageDownloadService = imageDownloadService;
  }

  public static void injectDeviceContactsRetriever(AppModelActivity instance,
      DeviceContactsRetriever deviceContactsRetriever) {
    instance.deviceContactsRetriever = deviceContactsRetriever;
  }
}
