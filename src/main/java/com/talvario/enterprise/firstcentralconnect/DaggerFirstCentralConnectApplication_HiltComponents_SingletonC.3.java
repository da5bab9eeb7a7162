package com.talvario.enterprise.firstcentralconnect;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import android.app.Service;
import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.lifecycle.t_2;
import com.talvario.drivewell.app.DwPushMessageIntentService;
import com.talvario.drivewell.app.DwPushMessageIntentService_MembersInjector;
import com.talvario.drivewell.app.MarketingMaterialsManager;
import com.talvario.drivewell.apptimize.ApptimizeSegmentIntegrationManagerImpl;
import com.talvario.drivewell.common.data.ConfigProvider;
import com.talvario.drivewell.common.data.service.AppServicesLauncherImpl;
import com.talvario.drivewell.common.data.service.GeoPhoneServiceImpl;
import com.talvario.drivewell.common.data.service.ImageDownloadServiceImpl;
import com.talvario.drivewell.common.data.service.LocationProviderImpl;
import com.talvario.drivewell.common.data.service.ProfileFieldServiceImpl;
import com.talvario.drivewell.common.data.service.V1ApiServiceImpl;
import com.talvario.drivewell.common.data.service.V3ApiServiceImpl;
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetrieverImpl;
import com.talvario.drivewell.common.di.CmtSdkModule;
import com.talvario.drivewell.common.di.CmtSdkModule_ProvideAppModelFactory;
import com.talvario.drivewell.common.di.CmtSdkModule_ProvidePassThruRequesterFactory;
import com.talvario.drivewell.common.di.CmtSdkModule_ProvidesUserManagerFactory;
import com.talvario.drivewell.common.di.CommonModule_Companion_ProvideAnalyticsScopeFactory;
import com.talvario.drivewell.common.di.CommonModule_Companion_ProvideApplicationLifecycleFactory;
import com.talvario.drivewell.common.di.CommonModule_Companion_ProvideMarketingMaterialsManagerFactory;
import com.talvario.drivewell.common.di.CommonModule_Companion_ProvideNavigatorScopeFactory;
import com.talvario.drivewell.common.di.CommonModule_Companion_ProvideSharingScopeFactory;
import com.talvario.drivewell.common.di.DataStoreModule_ProvidePreferenceDataStoreFactory;
import com.talvario.drivewell.common.di.LocationModule_Companion_ProvideFusedLocationProviderClientFactory;
import com.talvario.drivewell.common.driver.ConfigsUpdateDriverImpl;
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelperImpl;
import com.talvario.drivewell.common.navigation.NavigatorImpl;
import com.talvario.drivewell.common.util.DispatcherProvider;
import com.talvario.drivewell.common.util.DispatcherProviderImpl;
import com.talvario.drivewell.di.ExperimentModule_ProvideExperimentManagerFactory;
import com.talvario.drivewell.di.SegmentIntegrationModule_ProvideApptimizeSegmentIntegrationManagerFactory;
import com.talvario.drivewell.features.account.data.service.AppService;
import com.talvario.drivewell.features.account.data.service.AuthenticationManager;
import com.talvario.drivewell.features.account.data.service.ProfileManager;
import com.talvario.drivewell.features.account.data.service.ProfileManagerImpl;
import com.talvario.drivewell.features.account.data.service.UserProfileServiceImpl;
import com.talvario.drivewell.features.account.di.AccountModule_Companion_ProvideAuthManagerFactory;
import com.talvario.drivewell.features.challenges.di.ChallengesModule_ProvideChallengeServiceFactory;
import com.talvario.drivewell.features.cmtmessaging.push.data.service.api.FCMPushMessageReaderService;
import com.talvario.drivewell.features.cmtmessaging.push.data.service.internal.FCMPushMessageReaderServiceImpl;
import com.talvario.drivewell.features.crashAssist.data.local.CrashAssistDataStoreManagerImpl;
import com.talvario.drivewell.features.crashAssist.data.service.CAServerErrorCodeMapperImpl;
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistMoreItemsMapperImpl;
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsServiceImpl;
import com.talvario.drivewell.features.crashAssist.data.service.CrashFlowFragmentManagerImpl;
import com.talvario.drivewell.features.crashAssist.data.service.ECFServerErrorCodeMapperImpl;
import com.talvario.drivewell.features.crashAssist.data.service.EmergencyContactsServiceImpl;
import com.talvario.drivewell.features.crashAssist.data.service.PhoneNumberCollectionServiceImpl;
import com.talvario.drivewell.features.crashAssist.di.CrashModule_ProvideComposeUIToolbarUpdaterFactory;
import com.talvario.drivewell.features.crashAssist.di.CrashModule_ProvideCrashAssistPreferencesFactory;
import com.talvario.drivewell.features.crashAssist.di.CrashModule_ProvideCrashConfigProviderFactory;
import com.talvario.drivewell.features.crashAssist.di.CrashModule_ProvideCrashFlowFragmentManagerFactory;
import com.talvario.drivewell.features.crashAssist.ui.service.ComposeUIToolbarUpdaterImpl;
import com.talvario.drivewell.features.discount.di.DiscountModule_ProvideDiscountServiceFactory;
import com.talvario.drivewell.features.familysharing.di.FamilySharingModule_ProvideFamilySharingServiceFactory;
import com.talvario.drivewell.features.segment.di.SegmentModule_ProvideSegmentManagerFactory;
import com.talvario.drivewell.features.segment.internal.SegmentAnalyticsProviderImpl;
import com.talvario.drivewell.features.sms.data.service.PNCVerificationSMSPinRetriever;
import com.talvario.drivewell.features.sms.di.SMSModule_Companion_ProvideSMSScopeFactory;
import com.google.android.gms.location.FusedLocationProviderClient;

import kotlinx.coroutines.CoroutineScope;

import app.sensor.Q0_2;

public final class DaggerFirstCentralConnectApplication_HiltComponents_SingletonC {
  public static final class SingletonCImpl extends FirstCentralConnectApplication_HiltComponents.SingletonC {
    private javax.inject.Provider provideCrashConfigProvider;
    /**
     * The component keeps a reference to itself so that nested providers and subcomponents are all
     * passed this same singleton component.
     */
    private final SingletonCImpl singletonCImpl = this;

    public static final class SwitchingProvider<T> implements javax.inject.Provider {
      private final SingletonCImpl singletonCImpl;
      private final int id;

      /**
       * The cast to T is unchecked because of erasure, so requesting the wrong type for an id does
       * not fail here. The ClassCastException appears at the caller, where the result is first
       * used as a concrete type.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public T get() {
        // The id selects which binding this provider builds. Each value from 0 to 44 maps to
        // exactly one case. A provider created with any other id does not fail at construction; it
        // fails only on its first get(), in the default branch.
        switch (this.id) {
          case 0: {
            CmtSdkModule module = SingletonCImpl.getCmtSdkModule(singletonCImpl);
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
            Q0_2.P(context);
            return (T) CmtSdkModule_ProvideAppModelFactory.provideAppModel(module, context);
          }

          case 1: {
            // Cases 1 and 25 both take their scope from the sharing-scope provider, and case 2
            // builds that scope from the dispatcher. Changing case 2 or case 3 therefore affects
            // both services.
            CoroutineScope scope = (CoroutineScope) SingletonCImpl.getSharingScopeProvider(singletonCImpl).get();
            AppService service = (AppService) SingletonCImpl.getBindUserProfileServiceProvider(singletonCImpl).get();
            return (T) new AppServicesLauncherImpl(scope, service);
          }

          case 2:
          return (T) CommonModule_Companion_ProvideSharingScopeFactory.provideSharingScope((DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get());

          // DispatcherProviderImpl takes no dependencies. Cases 2, 4, 12, 22, 24, 36 and 42 all
          // resolve the dispatcher through getBindDispatcherProvider, so a change to this binding
          // reaches every scope and service built from it.
          case 3:
          return (T) new DispatcherProviderImpl();

          case 4: {
            AuthenticationManager authManager = (AuthenticationManager) SingletonCImpl.getAuthManagerProvider(singletonCImpl).get();
            ProfileManager profileManager = (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get();
            t_2 lifecycle = (t_2) SingletonCImpl.getApplicationLifecycleProvider(singletonCImpl).get();
            DispatcherProvider dispatcherProvider = (DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get();
            return (T) new UserProfileServiceImpl(authManager, profileManager, lifecycle, dispatcherProvider);
          }

          case 5:
          return (T) AccountModule_Companion_ProvideAuthManagerFactory.provideAuthManager(SingletonCImpl.getAuthenticationManagerImpl(singletonCImpl));

          case 6: {
            CmtSdkModule module = SingletonCImpl.getCmtSdkModule(singletonCImpl);
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
            Q0_2.P(context);
            return (T) CmtSdkModule_ProvidesUserManagerFactory.providesUserManager(module, context);
          }

          case 7: {
            // The user-manager provider is handed to G4.b.a instead of being resolved with get(),
            // so this case does not call get() on the binding built by case 6.
            dagger.Lazy userManagerLazy = G4.b.a(SingletonCImpl.getUserManagerProvider(singletonCImpl));
            return (T) new ProfileManagerImpl(userManagerLazy);
          }

          case 8:
          return (T) CommonModule_Companion_ProvideApplicationLifecycleFactory.provideApplicationLifecycle();

          case 9: {
            // Cases 9, 25 and 38 all resolve ConfigProvider through getCrashConfigProvider. Case
            // 10 fills it from the crash-assist config provider, so replacing that binding changes
            // the config seen by all three.
            ConfigProvider configProvider = (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get();
            return (T) new ConfigsUpdateDriverImpl(configProvider);
          }

          case 10:
          return (T) CrashModule_ProvideCrashConfigProviderFactory.provideCrashConfigProvider(SingletonCImpl.getCrashAssistConfigProviderImpl(singletonCImpl));

          case 11: {
            CoroutineScope scope = (CoroutineScope) SingletonCImpl.getProvideAnalyticsScopeProvider(singletonCImpl).get();
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
            Q0_2.P(context);
            return (T) new AnalyticsLoggerComposeHelperImpl(scope, context);
          }

          case 12:
          return (T) CommonModule_Companion_ProvideAnalyticsScopeFactory.provideAnalyticsScope((DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get());

          case 13:
          // Combines the SegmentModule instance with the analytics provider from case 14, which in
          // turn needs the preference DataStore from case 15.
          return (T) SegmentModule_ProvideSegmentManagerFactory.provideSegmentManager(SingletonCImpl.getSegmentModule(singletonCImpl),
                  (SegmentAnalyticsProviderImpl) SingletonCImpl.getSegmentAnalyticsProviderImplProvider(singletonCImpl).get());

          case 14: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
            Q0_2.P(context);
            // Cases 14 and 31 read the preference DataStore built by case 15. Case 25 instead uses
            // the crash-assist preferences DataStore from case 22, and mixing up the two getters
            // would point a service at the other store.
            DataStore dataStore = (DataStore) SingletonCImpl.getPreferenceDataStoreProvider(singletonCImpl).get();
            return (T) new SegmentAnalyticsProviderImpl(context, dataStore);
          }

          case 15: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
            Q0_2.P(context);
            return (T) DataStoreModule_ProvidePreferenceDataStoreFactory.providePreferenceDataStore(context);
          }

          case 16:
          return (T) ExperimentModule_ProvideExperimentManagerFactory.provideExperimentManager(SingletonCImpl.getApptimizeManagerImpl(singletonCImpl));

          case 17:
          // Wraps the ApptimizeSegmentIntegrationManagerImpl from case 18 through the module, so
          // the module decides the type that is exposed.
          return (T) SegmentIntegrationModule_ProvideApptimizeSegmentIntegrationManagerFactory.provideApptimizeSegmentIntegrationManager((ApptimizeSegmentIntegrationManagerImpl) SingletonCImpl.getApptimizeSegmentIntegrationManagerImplProvider(singletonCImpl).get());

          case 18:
          return (T) new ApptimizeSegmentIntegrationManagerImpl();

          case 19:
          return (T) new ImageDownloadServiceImpl();

          case 20: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
            Q0_2.P(context);
            return (T) new DeviceContactsRetrieverImpl(context);
          }

          case 21: {
            CmtSdkModule module = SingletonCImpl.getCmtSdkModule(singletonCImpl);
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
            Q0_2.P(context);
            return (T) CmtSdkModule_ProvidePassThruRequesterFactory.providePassThruRequester(module, context);
          }

          case 22: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
            Q0_2.P(context);
            return (T) CrashModule_ProvideCrashAssistPreferencesFactory.provideCrashAssistPreferences(context,
                    (DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get());
          }

          case 23: {
            CoroutineScope scope = (CoroutineScope) SingletonCImpl.getNavigatorScopeProvider(singletonCImpl).get();
            return (T) new NavigatorImpl(scope);
          }

          case 24:
          return (T) CommonModule_Companion_ProvideNavigatorScopeFactory.provideNavigatorScope((DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get());

          case 25: {
            CoroutineScope scope = (CoroutineScope) SingletonCImpl.getSharingScopeProvider(singletonCImpl).get();
            ConfigProvider configProvider = (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get();
            // This DataStore comes from the crash-assist preferences binding in case 22, not from
            // the general preference store in case 15.
            DataStore dataStore = (DataStore) SingletonCImpl.getCrashAssistPreferencesProvider(singletonCImpl).get();
            ProfileManager profileManager = (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get();
            return (T) new CrashAssistSettingsServiceImpl(scope, configProvider, dataStore, profileManager);
          }

          case 26:
          // Every get() for this id creates a new ComposeUIToolbarUpdaterImpl and passes it to the
          // module, which decides the exposed type. Any sharing of the instance has to come from
          // how this provider is wrapped.
          return (T) CrashModule_ProvideComposeUIToolbarUpdaterFactory.provideComposeUIToolbarUpdater(new ComposeUIToolbarUpdaterImpl());

          case 27: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
            Q0_2.P(context);
            return (T) CommonModule_Companion_ProvideMarketingMaterialsManagerFactory.provideMarketingMaterialsManager(context);
          }

          case 28:
          return (T) DiscountModule_ProvideDiscountServiceFactory.provideDiscountService(SingletonCImpl.getDiscountModule(singletonCImpl));

          case 29:
          return (T) ChallengesModule_ProvideChallengeServiceFactory.provideChallengeService();

          case 30:
          // As with case 26, every get() creates a new CrashFlowFragmentManagerImpl before the
          // module method receives it.
          return (T) CrashModule_ProvideCrashFlowFragmentManagerFactory.provideCrashFlowFragmentManager(new CrashFlowFragmentManagerImpl());

          case 31: {
            DataStore dataStore = (DataStore) SingletonCImpl.getPreferenceDataStoreProvider(singletonCImpl).get();
            return (T) new CrashAssistDataStoreManagerImpl(dataStore);
          }

          case 32: {
            // V1ApiServiceImpl comes from a getter, not a provider's get(). That getter is called
            // each time case 32 or 35 builds, so whether those services share one instance depends
            // on the getter.
            V1ApiServiceImpl apiService = SingletonCImpl.getV1ApiServiceImpl(singletonCImpl);
            return (T) new EmergencyContactsServiceImpl(apiService);
          }

          case 33: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
            Q0_2.P(context);
            return (T) new GeoPhoneServiceImpl(context);
          }

          case 34: {
            // Cases 34, 38, 41 and 43 all resolve the MarketingMaterialsManager binding that case
            // 27 builds from the application context.
            MarketingMaterialsManager marketingMaterialsManager = (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get();
            return (T) new ECFServerErrorCodeMapperImpl(marketingMaterialsManager);
          }

          case 35: {
            V1ApiServiceImpl apiService = SingletonCImpl.getV1ApiServiceImpl(singletonCImpl);
            return (T) new ProfileFieldServiceImpl(apiService);
          }

          case 36: {
            DispatcherProvider dispatcherProvider = (DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get();
            // The location client comes from case 37, which builds it from the application
            // context.
            FusedLocationProviderClient locationClient = (FusedLocationProviderClient) SingletonCImpl.getFusedLocationProviderClientProvider(singletonCImpl).get();
            return (T) new LocationProviderImpl(dispatcherProvider, locationClient);
          }

          case 37: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
            Q0_2.P(context);
            return (T) LocationModule_Companion_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(context);
          }

          case 38: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
            Q0_2.P(context);
            MarketingMaterialsManager marketingMaterialsManager = (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get();
            ConfigProvider configProvider = (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get();
            return (T) new CrashAssistMoreItemsMapperImpl(context, marketingMaterialsManager, configProvider);
          }

          case 39:
          return (T) FamilySharingModule_ProvideFamilySharingServiceFactory.provideFamilySharingService(SingletonCImpl.getFamilySharingModule(singletonCImpl));

          case 40: {
            // Like the V1 service in cases 32 and 35, V3ApiServiceImpl is obtained through a
            // getter each time this case builds.
            V3ApiServiceImpl apiService = SingletonCImpl.getV3ApiServiceImpl(singletonCImpl);
            return (T) new PhoneNumberCollectionServiceImpl(apiService);
          }

          case 41: {
            Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
            Q0_2.P(context);
            MarketingMaterialsManager marketingMaterialsManager = (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get();
            return (T) new CAServerErrorCodeMapperImpl(context, marketingMaterialsManager);
          }

          case 42:
          return (T) SMSModule_Companion_ProvideSMSScopeFactory.provideSMSScope((DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get());

          case 43: {
            MarketingMaterialsManager marketingMaterialsManager = (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get();
            return (T) new PNCVerificationSMSPinRetriever(marketingMaterialsManager);
          }

          case 44:
          return (T) new FCMPushMessageReaderServiceImpl();

          // The AssertionError carries the unknown id, so the binding that was asked for can be
          // read from the failure.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  public static final class ServiceCImpl extends FirstCentralConnectApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;
    private final SingletonCImpl singletonCImpl;

    /**
     * Delegates to the private two-argument constructor.
     */
    public ServiceCImpl(SingletonCImpl impl, Service service, int i) {
      this(impl, service);
    }

    /**
     * Only the singleton component is stored. Every binding this service component hands out is
     * resolved through it.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Injects the push reader from the singleton provider, then the push analytics service, into
     * the given instance, and returns that same instance.
     */
    private DwPushMessageIntentService injectDwPushMessageIntentService2(DwPushMessageIntentService service) {
      DwPushMessageIntentService_MembersInjector.injectPushMessageReader(service,
              (FCMPushMessageReaderService) SingletonCImpl.getBindFCMPushMessageReaderServiceProvider(singletonCImpl).get());
      DwPushMessageIntentService_MembersInjector.injectPushAnalyticsApiService(service,
              SingletonCImpl.getPushAnalyticsApiServiceImpl(singletonCImpl));
      return service;
    }

    @Override
    public void injectDwPushMessageIntentService(DwPushMessageIntentService service) {
      // The return value is dropped because the injection changes the passed service in place.
      injectDwPushMessageIntentService2(service);
    }
  }

  public static final class ActivityRetainedCImpl extends FirstCentralConnectApplication_HiltComponents.ActivityRetainedC {
    private javax.inject.Provider provideActivityRetainedLifecycleProvider;
    private final ActivityRetainedCImpl activityRetainedCImpl = this;
    private final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl impl, SavedStateHandleHolder savedStateHandleHolder, int i) {
      this(impl, savedStateHandleHolder);
    }

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
      // singletonCImpl must be assigned before initialize runs, because initialize passes that
      // field into the SwitchingProvider. Reversing the two lines would give the provider a null
      // component.
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolder);
    }

    private void initialize(SavedStateHandleHolder savedStateHandleHolder) {
      // Id 0 is the only binding built by this component's SwitchingProvider. The wrapped result
      // is stored, so getActivityRetainedLifecycle reads it from one field.
      SwitchingProvider provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0);
      provideActivityRetainedLifecycleProvider = G4.b.b(new G4.f_2(provider));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder bound to this retained component and the singleton
      // component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (dagger.hilt.android.ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }

    public static final class SwitchingProvider<T> implements javax.inject.Provider {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final int id;

      /**
       * The provider holds both components so that a binding id can reach activity-retained and
       * singleton dependencies.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }
    }
  }
}
