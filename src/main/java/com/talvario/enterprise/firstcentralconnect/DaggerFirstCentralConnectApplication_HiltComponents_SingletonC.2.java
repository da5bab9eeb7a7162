package com.talvario.enterprise.firstcentralconnect;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import javax.inject.Provider;
import android.content.Context;

import androidx.datastore.core.DataStore;

import com.talvario.drivewell.ExperimentManager;
import com.talvario.drivewell.SegmentIntegrationManager;
import com.talvario.drivewell.app.AppLogger;
import com.talvario.drivewell.app.DwApplication_MembersInjector;
import com.talvario.drivewell.common.data.ConfigProvider;
import com.talvario.drivewell.common.data.service.AppServicesLauncher;
import com.talvario.drivewell.common.data.service.V1ApiServiceImpl;
import com.talvario.drivewell.common.data.service.V3ApiServiceImpl;
import com.talvario.drivewell.common.di.CmtSdkModule;
import com.talvario.drivewell.common.driver.ConfigsUpdateDriver;
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper;
import com.talvario.drivewell.features.cmtmessaging.push.data.service.internal.PushAnalyticsApiServiceImpl;
import com.talvario.drivewell.features.cmtmessaging.push.data.service.internal.PushAnalyticsCacheServiceImpl;
import com.talvario.drivewell.features.discount.di.DiscountModule;
import com.talvario.drivewell.features.familysharing.di.FamilySharingModule;
import com.talvario.drivewell.features.segment.SegmentAnalyticsProvider;
import com.talvario.drivewell.features.segment.di.SegmentModule;
import com.talvario.drivewell.features.sms.di.SMSModule_Companion_ProvideSmsRetrieverClientFactory;
import com.talvario.sdk.PassThruRequester;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

import n1.f_2;

import app.sensor.Q0_2;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

public final class DaggerFirstCentralConnectApplication_HiltComponents_SingletonC {

  public static final class SingletonCImpl extends FirstCentralConnectApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final DiscountModule discountModule;

    private final FamilySharingModule familySharingModule;

    /**
     * Self-reference given to every SwitchingProvider and builder, so they all point back at this
     * one component.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final CmtSdkModule cmtSdkModule;

    private Provider provideAppModelProvider;

    private Provider appServicesLauncherImplProvider;

    private Provider provideSharingScopeProvider;

    private Provider providesUserManagerProvider;

    private Provider provideAuthManagerProvider;

    private Provider userProfileServiceImplProvider;

    private Provider profileManagerImplProvider;

    private Provider provideApplicationLifecycleProvider;

    private Provider configsUpdateDriverImplProvider;

    private Provider provideCrashConfigProvider;

    private Provider provideAnalyticsScopeProvider;

    private Provider analyticsLoggerComposeHelperImplProvider;

    private Provider providePreferenceDataStoreProvider;

    private Provider segmentAnalyticsProviderImplProvider;

    private Provider provideSegmentManagerProvider;

    private Provider provideExperimentManagerProvider;

    private Provider apptimizeSegmentIntegrationManagerImplProvider;

    private Provider provideApptimizeSegmentIntegrationManagerProvider;

    private Provider imageDownloadServiceImplProvider;

    private Provider deviceContactsRetrieverImplProvider;

    private Provider providePassThruRequesterProvider;

    private Provider provideCrashAssistPreferencesProvider;

    private Provider provideNavigatorScopeProvider;

    private Provider navigatorImplProvider;

    private Provider crashAssistSettingsServiceImplProvider;

    private Provider provideComposeUIToolbarUpdaterProvider;

    private Provider provideMarketingMaterialsManagerProvider;

    private Provider provideDiscountServiceProvider;

    private Provider provideChallengeServiceProvider;

    private Provider provideCrashFlowFragmentManagerProvider;

    private Provider crashAssistDataStoreManagerImplProvider;

    private Provider emergencyContactsServiceImplProvider;

    private Provider geoPhoneServiceImplProvider;

    private Provider eCFServerErrorCodeMapperImplProvider;

    private Provider profileFieldServiceImplProvider;

    private Provider provideFusedLocationProviderClientProvider;

    private Provider locationProviderImplProvider;

    private Provider crashAssistMoreItemsMapperImplProvider;

    private Provider provideFamilySharingServiceProvider;

    private Provider phoneNumberCollectionServiceImplProvider;

    private Provider cAServerErrorCodeMapperImplProvider;

    private Provider provideSMSScopeProvider;

    private Provider pNCVerificationSMSPinRetrieverProvider;

    private Provider fCMPushMessageReaderServiceImplProvider;

    private Provider dispatcherProviderImplProvider;

    private Provider bindAppServicesLauncherProvider;

    private Provider bindCACardNavigatorProvider;

    private Provider bindCAServerErrorCodeMapperProvider;

    private Provider bindConfigProvidersUpdateDriverProvider;

    private Provider bindCrashAssistDataStoreManagerProvider;

    private Provider bindCrashAssistMoreItemsMapperProvider;

    private Provider bindCrashAssistSettingsServiceProvider;

    private Provider bindDeviceContactsRetrieverProvider;

    private Provider bindDispatcherProvider;

    private Provider bindECFServerErrorCodeMapperProvider;

    private Provider bindEmergencyContactsServiceProvider;

    private Provider bindFCMPushMessageReaderServiceProvider;

    private Provider bindGeoPhoneServiceProvider;

    private Provider bindLocationProvider;

    private Provider bindLoggerProvider;

    private Provider bindNavigatorProvider;

    private Provider bindPNCVerificationSMSPinRetrieverProvider;

    private Provider bindPhoneNumberCollectionServiceProvider;

    private Provider bindProfileFieldServiceProvider;

    private Provider bindProfileManagerProvider;

    private Provider bindUserProfileServiceProvider;

    /**
     * Builds a new V1ApiServiceImpl on every call. The requester is resolved right away. The model
     * provider is handed over through G4.b.a, not resolved here.
     */
    private V1ApiServiceImpl v1ApiServiceImpl() {
      return new V1ApiServiceImpl((PassThruRequester) providePassThruRequesterProvider.get(), G4.b.a(provideAppModelProvider));
    }

    /**
     * Same inputs as v1ApiServiceImpl, and also a new instance per call.
     */
    private V3ApiServiceImpl v3ApiServiceImpl() {
      return new V3ApiServiceImpl((PassThruRequester) providePassThruRequesterProvider.get(), G4.b.a(provideAppModelProvider));
    }

    /**
     * Each call wraps whatever providePreferenceDataStoreProvider returns at that moment.
     */
    private PushAnalyticsCacheServiceImpl pushAnalyticsCacheServiceImpl() {
      return new PushAnalyticsCacheServiceImpl((DataStore) providePreferenceDataStoreProvider.get());
    }

    /**
     * Builds a fresh V3ApiServiceImpl and cache service on every call. Nothing here is reused
     * between calls.
     */
    private PushAnalyticsApiServiceImpl pushAnalyticsApiServiceImpl() {
      return new PushAnalyticsApiServiceImpl(v3ApiServiceImpl(), pushAnalyticsCacheServiceImpl());
    }

    /**
     * The context always comes from applicationContextModule. Q0_2.P runs on it before the factory
     * sees it.
     */
    private SmsRetrieverClient smsRetrieverClient() {
      Context context = applicationContextModule.applicationContext;
      Q0_2.P(context);
      return SMSModule_Companion_ProvideSmsRetrieverClientFactory.provideSmsRetrieverClient(context);
    }

    /**
     * Assigns every Provider field. Until it runs they are all null, so the static accessors and
     * the inject methods must not be used before it. Each "bind" field reads its impl provider's
     * field at the moment it is assigned, so every impl provider must be assigned first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final CmtSdkModule cmtSdkModuleParam, final DiscountModule discountModuleParam,
        final FamilySharingModule familySharingModuleParam,
        final SegmentModule segmentModuleParam) {
      // Id 0. The same provider is passed unresolved to the API services and to the application's
      // model-provider field.
      this.provideAppModelProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 0));
      // Not wrapped with AppLogger.scoped, unlike the provide* fields. It is used only through
      // bindDispatcherProvider.
      this.dispatcherProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 3);
      // Reads dispatcherProviderImplProvider as it stands right now. Moving this above the line
      // before would wrap null. The same holds for every impl/bind pair below.
      this.bindDispatcherProvider = G4.b.b(f_2.P(dispatcherProviderImplProvider));
      this.provideSharingScopeProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 2));
      this.providesUserManagerProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 6));
      this.provideAuthManagerProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 5));
      this.profileManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 7);
      this.bindProfileManagerProvider = G4.b.b(f_2.P(profileManagerImplProvider));
      this.provideApplicationLifecycleProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 8));
      this.userProfileServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 4);
      this.bindUserProfileServiceProvider = G4.b.b(f_2.P(userProfileServiceImplProvider));
      this.appServicesLauncherImplProvider = new SwitchingProvider<>(singletonCImpl, 1);
      this.bindAppServicesLauncherProvider = G4.b.b(f_2.P(appServicesLauncherImplProvider));
      this.provideCrashConfigProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 10));
      this.configsUpdateDriverImplProvider = new SwitchingProvider<>(singletonCImpl, 9);
      this.bindConfigProvidersUpdateDriverProvider = G4.b.b(f_2.P(configsUpdateDriverImplProvider));
      this.provideAnalyticsScopeProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 12));
      this.analyticsLoggerComposeHelperImplProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.bindLoggerProvider = G4.b.b(f_2.P(analyticsLoggerComposeHelperImplProvider));
      this.providePreferenceDataStoreProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 15));
      this.segmentAnalyticsProviderImplProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideSegmentManagerProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 13));
      this.provideExperimentManagerProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 16));
      this.apptimizeSegmentIntegrationManagerImplProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideApptimizeSegmentIntegrationManagerProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 17));
      this.imageDownloadServiceImplProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 19));
      this.deviceContactsRetrieverImplProvider = new SwitchingProvider<>(singletonCImpl, 20);
      this.bindDeviceContactsRetrieverProvider = G4.b.b(f_2.P(deviceContactsRetrieverImplProvider));
      this.providePassThruRequesterProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 21));
      this.provideCrashAssistPreferencesProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 22));
      this.provideNavigatorScopeProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 24));
      this.navigatorImplProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.bindNavigatorProvider = G4.b.b(f_2.P(navigatorImplProvider));
      this.crashAssistSettingsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 25);
      this.bindCrashAssistSettingsServiceProvider = G4.b.b(f_2.P(crashAssistSettingsServiceImplProvider));
      // Uses the same navigatorImplProvider as bindNavigatorProvider, but goes through G4.b.c
      // rather than G4.b.b with f_2.P. Both bindings therefore come from one impl provider, and it
      // must be assigned before either of them.
      this.bindCACardNavigatorProvider = G4.b.c(navigatorImplProvider);
      this.provideComposeUIToolbarUpdaterProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 26));
      this.provideMarketingMaterialsManagerProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 27));
      this.provideDiscountServiceProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 28));
      this.provideChallengeServiceProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideCrashFlowFragmentManagerProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 30));
      this.crashAssistDataStoreManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 31);
      this.bindCrashAssistDataStoreManagerProvider = G4.b.b(f_2.P(crashAssistDataStoreManagerImplProvider));
      this.emergencyContactsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 32);
      this.bindEmergencyContactsServiceProvider = G4.b.b(f_2.P(emergencyContactsServiceImplProvider));
      this.geoPhoneServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.bindGeoPhoneServiceProvider = G4.b.b(f_2.P(geoPhoneServiceImplProvider));
      this.eCFServerErrorCodeMapperImplProvider = new SwitchingProvider<>(singletonCImpl, 34);
      this.bindECFServerErrorCodeMapperProvider = G4.b.b(f_2.P(eCFServerErrorCodeMapperImplProvider));
      this.profileFieldServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 35);
      this.bindProfileFieldServiceProvider = G4.b.b(f_2.P(profileFieldServiceImplProvider));
      this.provideFusedLocationProviderClientProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 37));
      this.locationProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 36);
      this.bindLocationProvider = G4.b.b(f_2.P(locationProviderImplProvider));
      this.crashAssistMoreItemsMapperImplProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.bindCrashAssistMoreItemsMapperProvider = G4.b.b(f_2.P(crashAssistMoreItemsMapperImplProvider));
      this.provideFamilySharingServiceProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 39));
      this.phoneNumberCollectionServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 40);
      this.bindPhoneNumberCollectionServiceProvider = G4.b.b(f_2.P(phoneNumberCollectionServiceImplProvider));
      this.cAServerErrorCodeMapperImplProvider = new SwitchingProvider<>(singletonCImpl, 41);
      this.bindCAServerErrorCodeMapperProvider = G4.b.b(f_2.P(cAServerErrorCodeMapperImplProvider));
      this.provideSMSScopeProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 42));
      this.pNCVerificationSMSPinRetrieverProvider = new SwitchingProvider<>(singletonCImpl, 43);
      this.bindPNCVerificationSMSPinRetrieverProvider = G4.b.b(f_2.P(pNCVerificationSMSPinRetrieverProvider));
      this.fCMPushMessageReaderServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 44);
      this.bindFCMPushMessageReaderServiceProvider = G4.b.b(f_2.P(fCMPushMessageReaderServiceImplProvider));
    }

    @Override
    public void injectFirstCentralConnectApplication(
        FirstCentralConnectApplication firstCentralConnectApplication) {
      // Delegates so the override stays a one-liner. All of the injection work is in
      // injectFirstCentralConnectApplication2.
      injectFirstCentralConnectApplication2(firstCentralConnectApplication);
    }

    /**
     * Returns an empty ImmutableSet, so this component contributes no values and callers cannot
     * add any.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Builds a new builder on each call. All of them share this singleton component.
      return new ActivityRetainedCBuilder(singletonCImpl, 0);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Like retainedComponentBuilder, a new builder on each call, tied to this component.
      return new ServiceCBuilder(singletonCImpl, 0);
    }

    /**
     * Order here is the order in which the dependencies are resolved. Every get() except the model
     * provider runs during this call, so anything those providers build is built now. The casts
     * are unchecked, so a provider yielding another type throws ClassCastException at that line.
     */
    private FirstCentralConnectApplication injectFirstCentralConnectApplication2(
        FirstCentralConnectApplication instance) {
      // Hands over the provider itself, through G4.b.a, not its result. Nothing is resolved for
      // this field here.
      DwApplication_MembersInjector.injectMModelProvider(instance, G4.b.a(provideAppModelProvider));
      // The first six setters fill fields declared by the DwApplication base. The last two fill
      // fields of FirstCentralConnectApplication itself.
      DwApplication_MembersInjector.injectAppServicesLauncher(instance, (AppServicesLauncher) bindAppServicesLauncherProvider.get());
      DwApplication_MembersInjector.injectConfigsUpdateDriver(instance, (ConfigsUpdateDriver) bindConfigProvidersUpdateDriverProvider.get());
      DwApplication_MembersInjector.injectCrashConfigProvider(instance, (ConfigProvider) provideCrashConfigProvider.get());
      DwApplication_MembersInjector.injectAnalyticsLoggerComposeHelper(instance, (AnalyticsLoggerComposeHelper) bindLoggerProvider.get());
      // The field is typed SegmentAnalyticsProvider, yet it is fed from
      // provideSegmentManagerProvider, not from segmentAnalyticsProviderImplProvider.
      DwApplication_MembersInjector.injectSegmentAnalyticsProvider(instance, (SegmentAnalyticsProvider) provideSegmentManagerProvider.get());
      // Both Apptimize-named fields get their values from provide* providers, not from the impl
      // provider assigned next to them in initialize.
      FirstCentralConnectApplication_MembersInjector.injectApptimizeManager(instance, (ExperimentManager) provideExperimentManagerProvider.get());
      FirstCentralConnectApplication_MembersInjector.injectApptimizeSegmentIntegrationManager(instance, (SegmentIntegrationManager) provideApptimizeSegmentIntegrationManagerProvider.get());
      // Returns the same instance it was given.
      return instance;
    }

    // Static accessors through which the other component classes reach this component's state.
    public static Provider getBindECFServerErrorCodeMapperProvider(SingletonCImpl impl) {
      return impl.bindECFServerErrorCodeMapperProvider;
    }

    public static Provider getBindEmergencyContactsServiceProvider(SingletonCImpl impl) {
      return impl.bindEmergencyContactsServiceProvider;
    }

    public static Provider getBindFCMPushMessageReaderServiceProvider(SingletonCImpl impl) {
      return impl.bindFCMPushMessageReaderServiceProvider;
    }

    public static Provider getBindGeoPhoneServiceProvider(SingletonCImpl impl) {
      return impl.bindGeoPhoneServiceProvider;
    }

    public static Provider getBindLocationProvider(SingletonCImpl impl) {
      return impl.bindLocationProvider;
    }

    public static Provider getBindLoggerProvider(SingletonCImpl impl) {
      return impl.bindLoggerProvider;
    }

    public static Provider getBindNavigatorProvider(SingletonCImpl impl) {
      return impl.bindNavigatorProvider;
    }

    public static Provider getBindPNCVerificationSMSPinRetrieverProvider(SingletonCImpl impl) {
      return impl.bindPNCVerificationSMSPinRetrieverProvider;
    }

    public static Provider getBindPhoneNumberCollectionServiceProvider(SingletonCImpl impl) {
      return impl.bindPhoneNumberCollectionServiceProvider;
    }

    public static Provider getBindProfileFieldServiceProvider(SingletonCImpl impl) {
      return impl.bindProfileFieldServiceProvider;
    }

    public static Provider getBindProfileManagerProvider(SingletonCImpl impl) {
      return impl.bindProfileManagerProvider;
    }

    public static Provider getBindUserProfileServiceProvider(SingletonCImpl impl) {
      return impl.bindUserProfileServiceProvider;
    }

    public static CmtSdkModule getCmtSdkModule(SingletonCImpl impl) {
      return impl.cmtSdkModule;
    }

    public static DiscountModule getDiscountModule(SingletonCImpl impl) {
      return impl.discountModule;
    }

    public static FamilySharingModule getFamilySharingModule(SingletonCImpl impl) {
      return impl.familySharingModule;
    }

    public static Provider getImageDownloadServiceImplProvider(SingletonCImpl impl) {
      return impl.imageDownloadServiceImplProvider;
    }

    public static Provider getProvideAnalyticsScopeProvider(SingletonCImpl impl) {
      return impl.provideAnalyticsScopeProvider;
    }

    /**
     * Stands in for one binding of this component, chosen by id. In initialize each id from 0 to
     * 44 is used exactly once. Giving two fields the same id would make them share a binding.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction. It is the only thing that tells two instances apart, besides the
       * component they hold.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
