package com.talvario.enterprise.firstcentralconnect;

import android.content.Context;
import androidx.lifecycle.t_2;
import com.talvario.drivewell.apptimize.ApptimizeManagerImpl;
import com.talvario.drivewell.common.devicecontacts.di.HiltWrapper_DeviceContactsModule;
import com.talvario.drivewell.common.di.CmtSdkModule;
import com.talvario.drivewell.common.di.DataStoreModule;
import com.talvario.drivewell.common.di.HiltWrapper_ApiModule;
import com.talvario.drivewell.common.di.HiltWrapper_CommonModule;
import com.talvario.drivewell.common.di.HiltWrapper_LocationModule;
import com.talvario.drivewell.common.di.HiltWrapper_LoggerModule;
import com.talvario.drivewell.common.di.HiltWrapper_NavigationModule;
import com.talvario.drivewell.common.di.UIModule;
import com.talvario.drivewell.common.util.DispatcherProvider;
import com.talvario.drivewell.di.ExperimentModule;
import com.talvario.drivewell.di.HiltWrapper_ExperimentModule;
import com.talvario.drivewell.di.HiltWrapper_SegmentIntegrationModule;
import com.talvario.drivewell.di.SegmentIntegrationModule;
import com.talvario.drivewell.features.account.data.service.AuthenticationManagerImpl;
import com.talvario.drivewell.features.account.di.HiltWrapper_AccountModule;
import com.talvario.drivewell.features.challenges.di.ChallengesModule;
import com.talvario.drivewell.features.cmtmessaging.push.di.HiltWrapper_PushModule;
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistConfigProviderImpl;
import com.talvario.drivewell.features.crashAssist.di.CrashModule;
import com.talvario.drivewell.features.crashAssist.di.HiltWrapper_CrashModule;
import com.talvario.drivewell.features.crashAssist.di.HiltWrapper_CrashServiceModule;
import com.talvario.drivewell.features.discount.di.DiscountModule;
import com.talvario.drivewell.features.familysharing.di.FamilySharingModule;
import com.talvario.drivewell.features.segment.di.SegmentModule;
import com.talvario.drivewell.features.sms.data.service.DWSmsRetrieverImpl;
import com.talvario.drivewell.features.sms.di.HiltWrapper_SMSModule;

import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;

import checks.Checks;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import javax.inject.Provider;
import scoping.DoubleCheck;

/**
 * Holds the application-wide object graph. Instances come only from builder(), since the
 * constructor is private.
 */
public final class DaggerFirstCentralConnectApplication_HiltComponents_SingletonC {
  private DaggerFirstCentralConnectApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, empty Builder. Modules set on one builder never affect another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only five modules are stored: the SDK, discount, family sharing, segment and
   * application-context modules. Every other setter checks its argument and then drops it.
   */
  public static final class Builder {
    private CmtSdkModule cmtSdkModule;

    private DiscountModule discountModule;

    private FamilySharingModule familySharingModule;

    private SegmentModule segmentModule;

    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder cmtSdkModule(CmtSdkModule cmtSdkModule) {
      // A null module is rejected here at once, not at build(). A non-null value replaces any
      // earlier one, so the last call wins.
      this.cmtSdkModule = Objects.requireNonNull(cmtSdkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_ApiModule(HiltWrapper_ApiModule hiltWrapper_ApiModule) {
      // The instance is checked for null and then ignored, so passing a custom module here does
      // not change the graph.
      Objects.requireNonNull(hiltWrapper_ApiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_LoggerModule(
        HiltWrapper_LoggerModule hiltWrapper_LoggerModule) {
      Objects.requireNonNull(hiltWrapper_LoggerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_LocationModule(
        HiltWrapper_LocationModule hiltWrapper_LocationModule) {
      Objects.requireNonNull(hiltWrapper_LocationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_CommonModule(
        HiltWrapper_CommonModule hiltWrapper_CommonModule) {
      Objects.requireNonNull(hiltWrapper_CommonModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_ExperimentModule(
        HiltWrapper_ExperimentModule hiltWrapper_ExperimentModule) {
      Objects.requireNonNull(hiltWrapper_ExperimentModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_AccountModule(
        HiltWrapper_AccountModule hiltWrapper_AccountModule) {
      Objects.requireNonNull(hiltWrapper_AccountModule);
      return this;
    }

    /**
     * Stored and later handed to SingletonCImpl. If never set, build() creates a default
     * DiscountModule.
     */
    public Builder discountModule(DiscountModule discountModule) {
      this.discountModule = Objects.requireNonNull(discountModule);
      return this;
    }

    public Builder familySharingModule(FamilySharingModule familySharingModule) {
      this.familySharingModule = Objects.requireNonNull(familySharingModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder segmentIntegrationModule(SegmentIntegrationModule segmentIntegrationModule) {
      Objects.requireNonNull(segmentIntegrationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_NavigationModule(
        HiltWrapper_NavigationModule hiltWrapper_NavigationModule) {
      Objects.requireNonNull(hiltWrapper_NavigationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_DeviceContactsModule(
        HiltWrapper_DeviceContactsModule hiltWrapper_DeviceContactsModule) {
      Objects.requireNonNull(hiltWrapper_DeviceContactsModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder challengesModule(ChallengesModule challengesModule) {
      Objects.requireNonNull(challengesModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder uIModule(UIModule uIModule) {
      Objects.requireNonNull(uIModule);
      return this;
    }

    /**
     * If never set, build() falls back to a new SegmentModule.
     */
    public Builder segmentModule(SegmentModule segmentModule) {
      this.segmentModule = Objects.requireNonNull(segmentModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder experimentModule(ExperimentModule experimentModule) {
      Objects.requireNonNull(experimentModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      Objects.requireNonNull(dataStoreModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_PushModule(HiltWrapper_PushModule hiltWrapper_PushModule) {
      Objects.requireNonNull(hiltWrapper_PushModule);
      return this;
    }

    /**
     * This is the one module with no default. build() requires it, and the context it carries is
     * read whenever a Context is needed.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Objects.requireNonNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_CrashModule(HiltWrapper_CrashModule hiltWrapper_CrashModule) {
      Objects.requireNonNull(hiltWrapper_CrashModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder crashModule(CrashModule crashModule) {
      Objects.requireNonNull(crashModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_CrashServiceModule(
        HiltWrapper_CrashServiceModule hiltWrapper_CrashServiceModule) {
      Objects.requireNonNull(hiltWrapper_CrashServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_SMSModule(HiltWrapper_SMSModule hiltWrapper_SMSModule) {
      Objects.requireNonNull(hiltWrapper_SMSModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule module) {
      throw null;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_SegmentIntegrationModule(
        HiltWrapper_SegmentIntegrationModule hiltWrapper_SegmentIntegrationModule) {
      Objects.requireNonNull(hiltWrapper_SegmentIntegrationModule);
      return this;
    }

    /**
     * The application-context module is checked before any defaults are created. When it is
     * absent, no default modules are built.
     */
    public FirstCentralConnectApplication_HiltComponents.SingletonC build() {
      Checks.requireBuilderModule(ApplicationContextModule.class, this.applicationContextModule);
      // The other four modules are optional. A missing one is replaced with a fresh instance with
      // no arguments, so a builder given only the context module still yields a full graph.
      if (this.cmtSdkModule == null) {
        this.cmtSdkModule = new CmtSdkModule();
      }
      if (this.discountModule == null) {
        this.discountModule = new DiscountModule();
      }
      if (this.familySharingModule == null) {
        this.familySharingModule = new FamilySharingModule();
      }
      if (this.segmentModule == null) {
        this.segmentModule = new SegmentModule();
      }
      // The argument order must match the SingletonCImpl constructor: context, SDK, discount,
      // family sharing, segment. All five are non-null at this point.
      return new SingletonCImpl(applicationContextModule, cmtSdkModule, discountModule, familySharingModule, segmentModule);
    }
  }

  /**
   * One instance of this class is the singleton scope. Every provider field below belongs to it,
   * and its lifetime is that of this object.
   */
  public static final class SingletonCImpl extends FirstCentralConnectApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final DiscountModule discountModule;

    private final FamilySharingModule familySharingModule;

    private final SegmentModule segmentModule;

    private final CmtSdkModule cmtSdkModule;

    /**
     * The component keeps a reference to itself under a separate name, so helpers that take the
     * component can be passed this field.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Providers are untyped, so every get() result below needs a cast. A binding of the wrong type
     * fails at that cast with a ClassCastException when first requested, not when the object is
     * built.
     */
    private Provider analyticsLoggerComposeHelperImplProvider;

    private Provider appServicesLauncherImplProvider;

    private Provider apptimizeSegmentIntegrationManagerImplProvider;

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

    private Provider cAServerErrorCodeMapperImplProvider;

    private Provider configsUpdateDriverImplProvider;

    private Provider crashAssistDataStoreManagerImplProvider;

    private Provider crashAssistMoreItemsMapperImplProvider;

    private Provider crashAssistSettingsServiceImplProvider;

    private Provider deviceContactsRetrieverImplProvider;

    private Provider dispatcherProviderImplProvider;

    private Provider eCFServerErrorCodeMapperImplProvider;

    private Provider emergencyContactsServiceImplProvider;

    private Provider fCMPushMessageReaderServiceImplProvider;

    private Provider geoPhoneServiceImplProvider;

    private Provider imageDownloadServiceImplProvider;

    private Provider locationProviderImplProvider;

    private Provider navigatorImplProvider;

    private Provider pNCVerificationSMSPinRetrieverProvider;

    private Provider phoneNumberCollectionServiceImplProvider;

    private Provider profileFieldServiceImplProvider;

    private Provider profileManagerImplProvider;

    private Provider provideAnalyticsScopeProvider;

    private Provider provideAppModelProvider;

    private Provider provideApplicationLifecycleProvider;

    private Provider provideApptimizeSegmentIntegrationManagerProvider;

    private Provider provideAuthManagerProvider;

    private Provider provideChallengeServiceProvider;

    private Provider provideComposeUIToolbarUpdaterProvider;

    private Provider provideCrashAssistPreferencesProvider;

    private Provider provideCrashConfigProvider;

    private Provider provideCrashFlowFragmentManagerProvider;

    private Provider provideDiscountServiceProvider;

    private Provider provideExperimentManagerProvider;

    private Provider provideFamilySharingServiceProvider;

    private Provider provideFusedLocationProviderClientProvider;

    private Provider provideMarketingMaterialsManagerProvider;

    private Provider provideNavigatorScopeProvider;

    private Provider providePassThruRequesterProvider;

    private Provider providePreferenceDataStoreProvider;

    private Provider provideSMSScopeProvider;

    private Provider provideSegmentManagerProvider;

    private Provider provideSharingScopeProvider;

    private Provider providesUserManagerProvider;

    private Provider segmentAnalyticsProviderImplProvider;

    private Provider userProfileServiceImplProvider;

    /**
     * The modules are assigned before initialize runs. Anything set up there that reads the module
     * fields sees them already populated.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        CmtSdkModule cmtSdkModuleParam, DiscountModule discountModuleParam,
        FamilySharingModule familySharingModuleParam, SegmentModule segmentModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.discountModule = discountModuleParam;
      this.familySharingModule = familySharingModuleParam;
      this.segmentModule = segmentModuleParam;
      this.cmtSdkModule = cmtSdkModuleParam;
      // The provider fields are assigned only through this call. Until it returns, they hold null,
      // so no helper method below may run earlier.
      initialize(applicationContextModuleParam, cmtSdkModuleParam, discountModuleParam, familySharingModuleParam, segmentModuleParam);

    }

    /**
     * Each call builds a new ApptimizeManagerImpl; nothing is cached here. Callers that need one
     * shared instance must go through a provider.
     */
    private ApptimizeManagerImpl apptimizeManagerImpl() {
      Context context = applicationContextModule.applicationContext;
      // The context lives in a mutable field of the module, so it is checked on every call, not
      // once at build time.
      Checks.requireNonNull(context);
      return new ApptimizeManagerImpl(context);
    }

    private AuthenticationManagerImpl authenticationManagerImpl() {
      // The sharing scope is resolved right away. The user manager is wrapped in DoubleCheck.lazy,
      // so it is fetched only on first use and then reused for that Lazy.
      return new AuthenticationManagerImpl((CoroutineScope) provideSharingScopeProvider.get(), DoubleCheck.lazy(providesUserManagerProvider));
    }

    private CrashAssistConfigProviderImpl crashAssistConfigProviderImpl() {
      // This uses the same scope provider as authenticationManagerImpl(). Both helpers build on
      // whatever scope that provider returns.
      return new CrashAssistConfigProviderImpl((CoroutineScope) provideSharingScopeProvider.get());
    }

    /**
     * Each call builds a new retriever, but its scope, lifecycle and dispatcher come from the
     * component's providers.
     */
    private DWSmsRetrieverImpl dWSmsRetrieverImpl() {
      // The application context is read from the module on every call, the same way as in
      // apptimizeManagerImpl().
      Context context = this.applicationContextModule.applicationContext;
      Checks.requireNonNull(context);
      // The argument order must match the DWSmsRetrieverImpl constructor: context, client, SMS
      // scope, lifecycle, dispatcher provider. Because each argument is cast from an untyped
      // Provider, mixing up two of them can still compile and then fail only at run time.
      return new DWSmsRetrieverImpl(context, smsRetrieverClient(), (CoroutineScope) provideSMSScopeProvider.get(), (t_2) provideApplicationLifecycleProvider.get(), (DispatcherProvider) bindDispatcherProvider.get());
    }
  }

}
