/*
 * Sets six dependency fields on a DwApplication from Dagger providers. The constructor, or the
 * static create, stores one javax.inject.Provider per field. injectMembers then pulls a value from
 * each provider and hands it to a static setter that assigns the matching field directly, so those
 * fields cannot be private in DwApplication. The model is the one exception: it is wrapped with
 * DoubleCheck.lazy, so the application receives a Lazy and no Model is obtained until the
 * application first calls get on it. Each static setter can also be called on its own to set a
 * single field.
 */
package com.talvario.drivewell.app;

import com.talvario.drivewell.common.data.ConfigProvider;
import com.talvario.drivewell.common.data.service.AppServicesLauncher;
import com.talvario.drivewell.common.di.qualifier.QCommonAppServicesLauncher;
import com.talvario.drivewell.common.driver.ConfigsUpdateDriver;
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper;
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig;
import com.talvario.drivewell.features.segment.SegmentAnalyticsProvider;
import com.talvario.sdk.Model;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DwApplication_MembersInjector implements MembersInjector<DwApplication> {
  /**
   * Source of the Model. It is kept here as a Provider and only wrapped into a Lazy at injection
   * time.
   */
  private final Provider<Model> mModelProvider;

  private final Provider<AppServicesLauncher> appServicesLauncherProvider;

  private final Provider<ConfigsUpdateDriver> configsUpdateDriverProvider;

  private final Provider<ConfigProvider<CrashAssistConfig>> crashConfigProvider;

  private final Provider<AnalyticsLoggerComposeHelper> analyticsLoggerComposeHelperProvider;

  private final Provider<SegmentAnalyticsProvider> segmentAnalyticsProvider;

  public DwApplication_MembersInjector(
      Provider<Model> mModelProvider,
      Provider<AppServicesLauncher> appServicesLauncherProvider,
      Provider<ConfigsUpdateDriver> configsUpdateDriverProvider,
      Provider<ConfigProvider<CrashAssistConfig>> crashConfigProvider,
      Provider<AnalyticsLoggerComposeHelper> analyticsLoggerComposeHelperProvider,
      Provider<SegmentAnalyticsProvider> segmentAnalyticsProvider) {
    this.mModelProvider = mModelProvider;
    this.appServicesLauncherProvider = appServicesLauncherProvider;
    this.configsUpdateDriverProvider = configsUpdateDriverProvider;
    this.crashConfigProvider = crashConfigProvider;
    this.analyticsLoggerComposeHelperProvider = analyticsLoggerComposeHelperProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  /**
   * Static factory that does the same as calling the constructor. Each provider is stored exactly
   * as given, with no null check here.
   */
  public static MembersInjector<DwApplication> create(
      Provider<Model> mModelProvider,
      Provider<AppServicesLauncher> appServicesLauncherProvider,
      Provider<ConfigsUpdateDriver> configsUpdateDriverProvider,
      Provider<ConfigProvider<CrashAssistConfig>> crashConfigProvider,
      Provider<AnalyticsLoggerComposeHelper> analyticsLoggerComposeHelperProvider,
      Provider<SegmentAnalyticsProvider> segmentAnalyticsProvider) {
    return new DwApplication_MembersInjector(mModelProvider, appServicesLauncherProvider, configsUpdateDriverProvider, crashConfigProvider, analyticsLoggerComposeHelperProvider, segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(DwApplication instance) {
    // DoubleCheck.lazy makes the application's Lazy call mModelProvider at most once and cache the
    // result. Repeated get calls on it return the same Model, and obtaining that Model waits until
    // first use.
    injectMModelProvider(instance, DoubleCheck.lazy(mModelProvider));
    // Each of the remaining five providers is asked once per injectMembers call, in this order.
    // Whether two injected applications share an object depends only on how each provider is
    // scoped.
    injectAppServicesLauncher(instance, appServicesLauncherProvider.get());
    injectConfigsUpdateDriver(instance, configsUpdateDriverProvider.get());
    injectCrashConfigProvider(instance, crashConfigProvider.get());
    injectAnalyticsLoggerComposeHelper(instance, analyticsLoggerComposeHelperProvider.get());
    injectSegmentAnalyticsProvider(instance, segmentAnalyticsProvider.get());
  }

  public static void injectMModelProvider(DwApplication instance,
      Lazy<Model> mModelProvider) {
    instance.mModelProvider = mModelProvider;
  }

  /**
   * The qualifier annotation ties this setter to the AppServicesLauncher binding marked
   * QCommonAppServicesLauncher, so a launcher bound under a different qualifier is not the one
   * injected here.
   */
  @QCommonAppServicesLauncher
  public static void injectAppServicesLauncher(DwApplication instance,
      AppServicesLauncher appServicesLauncher) {
    instance.appServicesLauncher = appServicesLauncher;
  }

  public static void injectConfigsUpdateDriver(DwApplication instance,
      ConfigsUpdateDriver configsUpdateDriver) {
    instance.configsUpdateDriver = configsUpdateDriver;
  }

  public static void injectCrashConfigProvider(DwApplication instance,
      ConfigProvider<CrashAssistConfig> crashConfigProvider) {
    instance.crashConfigProvider = crashConfigProvider;
  }

  public static void injectAnalyticsLoggerComposeHelper(DwApplication instance,
      AnalyticsLoggerComposeHelper analyticsLoggerComposeHelper) {
    instance.analyticsLoggerComposeHelper = analyticsLoggerComposeHelper;
  }

  public static void injectSegmentAnalyticsProvider(DwApplication instance,
      SegmentAnalyticsProvider segmentAnalyticsProvider) {
    instance.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }
}
