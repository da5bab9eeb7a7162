/*
 * Sets the four injected dependencies of a DwApp activity by writing its public fields directly,
 * with one static method per field.
 */
package com.talvario.drivewell.app;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.talvario.drivewell.common.data.service.ImageDownloadService;
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever;

public final class DwApp_MembersInjector {
  private DwApp_MembersInjector() {
  }

  public static void injectImageDownloadService(DwApp instance, ImageDownloadService imageDownloadService) {
    instance.imageDownloadService = imageDownloadService;
  }

  /**
   * Both preference stores have the type DataStore<Preferences>, so only the choice of method
   * keeps them apart. Passing the crash-assist store here would still compile.
   */
  public static void injectAppUserPreferences(DwApp instance, DataStore<Preferences> appUserPreferences) {
    instance.appUserPreferences = appUserPreferences;
  }

  /**
   * Sets the crash-assist preference store, which is kept separate from the user preference store.
   */
  public static void injectCrashAssistPreferences(DwApp instance, DataStore<Preferences> crashAssistPreferences) {
    instance.crashAssistPreferences = crashAssistPreferences;
  }

  public static void injectDeviceContactsRetriever(DwApp instance, DeviceContactsRetriever deviceContactsRetriever) {
    instance.deviceContactsRetriever = deviceContactsRetriever;
  }
}
