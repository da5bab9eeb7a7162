/*
 * Fills the injectable fields of FirstCentralConnectApplication from eight providers held since
 * construction. injectMembers first sets six fields declared on the base application through
 * DwApplication_MembersInjector, then sets the two fields this subclass adds. create is a static
 * factory that only forwards its arguments to the constructor.
 */
package com.talvario.enterprise.firstcentralconnect;

import caching.LazyProviders;

import com.talvario.drivewell.ExperimentManager;
import com.talvario.drivewell.SegmentIntegrationManager;
import com.talvario.drivewell.app.DwApplication_MembersInjector;
import com.talvario.drivewell.common.data.ConfigProvider;
import com.talvario.drivewell.common.data.service.AppServicesLauncher;
import com.talvario.drivewell.common.driver.ConfigsUpdateDriver;
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper;
import com.talvario.drivewell.di.ApptimizeManager;
import com.talvario.drivewell.di.ApptimizeSegmentIntegration;
import com.talvario.drivewell.features.segment.SegmentAnalyticsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstCentralConnectApplication_MembersInjector implements MembersInjector<FirstCentralConnectApplication> {
  /**
   * The providers are raw, so the compiler cannot catch two of them swapped in the constructor or
   * in create. A mismatch shows up only as a ClassCastException when injectMembers casts the
   * value.
   */
  private final Provider mModelProvider;

  private final Provider appServicesLauncherProvider;

  private final Provider configsUpdateDriverProvider;

  private final Provider crashConfigProvider;

  private final Provider analyticsLoggerComposeHelperProvider;

  private final Provider segmentAnalyticsProvider;

  private final Provider apptimizeManagerProvider;

  private final Provider apptimizeSegmentIntegrationManagerProvider;

  public FirstCentralConnectApplication_MembersInjector(Provider mModelProvider,
      Provider appServicesLauncherProvider,
      Provider configsUpdateDriverProvider,
      Provider crashConfigProvider,
      Provider analyticsLoggerComposeHelperProvider,
      Provider segmentAnalyticsProvider,
      Provider apptimizeManagerProvider,
      Provider apptimizeSegmentIntegrationManagerProvider) {
    this.mModelProvider = mModelProvider;
    this.appServicesLauncherProvider = appServicesLauncherProvider;
    this.configsUpdateDriverProvider = configsUpdateDriverProvider;
    this.crashConfigProvider = crashConfigProvider;
    this.analyticsLoggerComposeHelperProvider = analyticsLoggerComposeHelperProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.apptimizeManagerProvider = apptimizeManagerProvider;
    this.apptimizeSegmentIntegrationManagerProvider = apptimizeSegmentIntegrationManagerProvider;
  }

  public static MembersInjector create(
      Provider mModelProvider,
      Provider appServicesLauncherProvider,
      Provider configsUpdateDriverProvider,
      Provider crashConfigProvider,
      Provider analyticsLoggerComposeHelperProvider,
      Provider segmentAnalyticsProvider,
      Provider apptimizeManagerProvider,
      Provider apptimizeSegmentIntegrationManagerProvider) {
    return new FirstCentralConnectApplication_MembersInjector(mModelProvider, appServicesLauncherProvider, configsUpdateDriverProvider, crashConfigProvider, analyticsLoggerComposeHelperProvider, segmentAnalyticsProvider, apptimizeManagerProvider, apptimizeSegmentIntegrationManagerProvider);
  }

  public void injectMembers(FirstCentralConnectApplication instance) {
    // Unlike the others, mModelProvider is not read through get() here. It is handed over wrapped
    // by LazyProviders.lazy.
    DwApplication_MembersInjector.injectMModelProvider(instance, LazyProviders.lazy(mModelProvider));
    // Each get() result is cast to the field's type. A provider yielding another type throws
    // ClassCastException, and every field after it stays unset.
    DwApplication_MembersInjector.injectAppServicesLauncher(instance,
        (AppServicesLauncher) appServicesLauncherProvider.get());
    DwApplication_MembersInjector.injectConfigsUpdateDriver(instance,
        (ConfigsUpdateDriver) configsUpdateDriverProvider.get());
    DwApplication_MembersInjector.injectCrashConfigProvider(instance, (ConfigProvider) crashConfigProvider.get());
    DwApplication_MembersInjector.injectAnalyticsLoggerComposeHelper(instance,
        (AnalyticsLoggerComposeHelper) analyticsLoggerComposeHelperProvider.get());
    DwApplication_MembersInjector.injectSegmentAnalyticsProvider(instance,
        (SegmentAnalyticsProvider) segmentAnalyticsProvider.get());
    // The subclass's two fields are set last, after all base-class fields.
    injectApptimizeManager(instance, (ExperimentManager) apptimizeManagerProvider.get());
    injectApptimizeSegmentIntegrationManager(instance,
        (SegmentIntegrationManager) apptimizeSegmentIntegrationManagerProvider.get());
  }

  /**
   * Writes the field directly, so apptimizeManager cannot be private.
   */
  @ApptimizeManager
  public static void injectApptimizeManager(FirstCentralConnectApplication instance,
      ExperimentManager apptimizeManager) {
    instance.apptimizeManager = apptimizeManager;
  }

  /**
   * Same direct write as above, for apptimizeSegmentIntegrationManager.
   */
  @ApptimizeSegmentIntegration
  public static void injectApptimizeSegmentIntegrationManager(
      FirstCentralConnectApplication instance,
      SegmentIntegrationManager apptimizeSegmentIntegrationManager) {
    instance.apptimizeSegmentIntegrationManager = apptimizeSegmentIntegrationManager;
  }
}
