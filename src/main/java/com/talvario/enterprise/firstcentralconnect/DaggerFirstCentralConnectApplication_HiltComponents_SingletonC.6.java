package com.talvario.enterprise.firstcentralconnect;

import android.content.Context;

import androidx.datastore.core.DataStore;
import com.talvario.drivewell.app.AppModelActivityViewModel;
import com.talvario.drivewell.app.DashboardViewModel;
import com.talvario.drivewell.app.DwAppViewModel;
import com.talvario.drivewell.app.MarketingMaterialsManager;
import com.talvario.drivewell.app.MoreViewModel;
import com.talvario.drivewell.app.SettingsViewModel;
import com.talvario.drivewell.common.data.ConfigProvider;
import com.talvario.drivewell.common.data.service.GeoPhoneService;
import com.talvario.drivewell.common.data.service.ImageDownloadService;
import com.talvario.drivewell.common.data.service.LocationProvider;
import com.talvario.drivewell.common.data.service.ServerErrorCodeMapper;
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever;
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper;
import com.talvario.drivewell.common.navigation.Navigator;
import com.talvario.drivewell.common.util.DispatcherProvider;
import com.talvario.drivewell.features.account.data.service.ProfileManager;
import com.talvario.drivewell.features.alertCards.data.repository.AlertCardRepositoryImpl;
import com.talvario.drivewell.features.alertCards.ui.AlertCardViewModel;
import com.talvario.drivewell.features.challenges.ui.dashboard.ChallengeDashViewModel;
import com.talvario.drivewell.features.challenges.ui.details.ActiveChallengeViewModel;
import com.talvario.drivewell.features.challenges.ui.list.ChallengesListViewModel;
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistMoreItemsMapper;
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsService;
import com.talvario.drivewell.features.crashAssist.data.service.CrashFlowFragmentManager;
import com.talvario.drivewell.features.crashAssist.ui.addcontactflow.AddContactViewModel;
import com.talvario.drivewell.features.crashAssist.ui.assistance.CrashAssistanceViewModel;
import com.talvario.drivewell.features.crashAssist.ui.assistance.info.CrashAssistInfoViewModel;
import com.talvario.drivewell.features.crashAssist.ui.assistance.requirements.CrashAssistRequirementsViewModel;
import com.talvario.drivewell.features.crashAssist.ui.assistance.tips.CrashAssistTipsViewModel;
import com.talvario.drivewell.features.crashAssist.ui.assistance.tow.RequestTowViewModel;
import com.talvario.drivewell.features.crashAssist.ui.card.CrashAssistCardViewModel;
import com.talvario.drivewell.features.crashAssist.ui.feedback.CrashAssistFeedbackViewModel;
import com.talvario.drivewell.features.crashAssist.ui.feedback.dialog.CrashAssistFeedbackDialogViewModel;
import com.talvario.drivewell.features.crashAssist.ui.pnc.collection.PNCCollectionViewModel;
import com.talvario.drivewell.features.crashAssist.ui.pnc.info.PNCInfoDialogViewModel;
import com.talvario.drivewell.features.crashAssist.ui.pnc.verification.PNCVerificationViewModel;
import com.talvario.drivewell.features.crashAssist.ui.pnc.verification.success.PNCVerificationSuccessDialogViewModel;
import com.talvario.drivewell.features.crashAssist.ui.service.ComposeUIToolbarUpdater;
import com.talvario.drivewell.features.crashAssist.ui.shared.ContactViewModel;
import com.talvario.drivewell.features.discount.ui.dashboard.DiscountCardViewModel;
import com.talvario.drivewell.features.discount.ui.details.AboutDiscountViewModel;
import com.talvario.drivewell.features.ecoscore.data.local.EcoScoreDataStoreManager;
import com.talvario.drivewell.features.ecoscore.data.repository.EcoScoreRepositoryImpl_Factory;
import com.talvario.drivewell.features.ecoscore.di.EcoScoreModule_ProvideEcoScoreDataManagerFactory;
import com.talvario.drivewell.features.ecoscore.ui.viewmodel.EcoScoreViewModel;
import com.talvario.drivewell.features.ecoscore.ui.viewmodel.VehicleClassViewModel;
import com.talvario.drivewell.features.familysharing.ui.create.FamilyDecisionViewModel;
import com.talvario.drivewell.features.familysharing.ui.dashboard.FamilySharingDashboardViewModel;
import com.talvario.drivewell.features.familysharing.ui.details.FamilySharingDetailsViewModel;
import com.talvario.drivewell.features.familysharing.ui.invite.FamilyInviteNewMembersViewModel;
import com.talvario.drivewell.features.familysharing.ui.join.FamilyJoinViewModel;
import com.talvario.drivewell.features.familysharing.ui.profile.FSDetailedViewModel;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMapViewModel;
import com.talvario.drivewell.features.sms.data.service.SMSPinRetriever;
import com.talvario.drivewell.features.streaks.ui.details.StreaksViewModel;
import com.talvario.drivewell.features.trends.di.TrendsModule_ProvidesTrendsServiceFactory;
import com.talvario.drivewell.features.trends.domain.TrendsViewModel;
import com.talvario.drivewell.features.userConsent.data.repository.ConsentRepositoryImpl_Factory;
import com.talvario.drivewell.features.userConsent.di.ConsentModule_ProvideConsentMandatoryListFactory;
import com.talvario.drivewell.features.userConsent.di.ConsentModule_ProvideConsentTitleListFactory;
import com.talvario.drivewell.features.userConsent.ui.viewmodel.ConsentViewModel;

import app.sensor.Q0_2;

/**
 * Holds the component implementations. ViewModelCImpl reaches singleton-level bindings only
 * through its singletonCImpl reference, so the singleton component must exist before any
 * view-model component is built.
 */
public final class DaggerFirstCentralConnectApplication_HiltComponents_SingletonC {
  /**
   * View-model component. Values from accessSavedStateHandle and the ...UseCaseOf helpers come
   * from this component. The typed provider getters on SingletonCImpl are shared across all
   * view-model components.
   */
  public static final class ViewModelCImpl extends FirstCentralConnectApplication_HiltComponents.ViewModelC {
    /**
     * Self-reference kept as a field so every SwitchingProvider can be handed the same component
     * instance.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    private final SingletonCImpl singletonCImpl;

    /**
     * A single provider class serves every binding of this component. The id passed at
     * construction picks which object get() builds.
     */
    public static final class SwitchingProvider<T> implements javax.inject.Provider {
      private final SingletonCImpl singletonCImpl;
      private final ViewModelCImpl viewModelCImpl;
      /**
       * Fixed for the life of the provider. It must be one of the case labels below, or get()
       * throws.
       */
      private final int id;

      /**
       * Most cases call a constructor or factory on every invocation, and nothing in this method
       * stores the result. Any reuse of an instance has to come from whoever holds the provider.
       */
      @Override
      public T get() {
        // Ids run 0 to 42 with no gaps. A new binding needs a new case here, plus a provider
        // created with exactly that id; a mismatch is only caught at runtime.
        switch (id) {
          case 0: // com.talvario.drivewell.features.discount.ui.details.AboutDiscountViewModel
          // The (T) cast is unchecked. If an id is paired with the wrong expected type, nothing
          // fails here; the ClassCastException appears later, where the caller uses the value.
          return (T) new AboutDiscountViewModel(ViewModelCImpl.accessDiscountUserUseCase(this.viewModelCImpl));

          case 1: // com.talvario.drivewell.features.challenges.ui.details.ActiveChallengeViewModel
          return (T) new ActiveChallengeViewModel(ViewModelCImpl.accessChallengeUseCase(this.viewModelCImpl));

          case 2: // com.talvario.drivewell.features.crashAssist.ui.addcontactflow.AddContactViewModel
          // Arguments are passed in constructor parameter order. Each one is fetched fresh from
          // its provider's get() on every call. Because the casts are to declared interfaces,
          // swapping two arguments of the same type still compiles.
          return (T) new AddContactViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get(), (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get(), (DataStore) SingletonCImpl.getPreferenceDataStoreProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get());

          case 3: // com.talvario.drivewell.features.alertCards.ui.AlertCardViewModel
          return (T) new AlertCardViewModel(ViewModelCImpl.getTagPropertiesUseCaseOf(this.viewModelCImpl));

          case 4: // com.talvario.drivewell.features.alertCards.data.repository.AlertCardRepositoryImpl
          // Built with no arguments and no follow-up injection step, unlike the other repository
          // bindings in cases 9 and 24.
          return (T) new AlertCardRepositoryImpl();

          case 5: // com.talvario.drivewell.app.AppModelActivityViewModel
          return (T) new AppModelActivityViewModel((CrashFlowFragmentManager) SingletonCImpl.getCrashFlowFragmentManagerProvider(singletonCImpl).get());

          case 6: // com.talvario.drivewell.features.challenges.ui.dashboard.ChallengeDashViewModel
          // This DataStore comes from getPreferenceDataStoreProvider. Cases 15, 20 and 39 instead
          // use getCrashAssistPreferencesProvider. Both are cast to the raw DataStore type, so
          // choosing the wrong getter would compile and quietly read or write the other store.
          return (T) new ChallengeDashViewModel(ViewModelCImpl.accessChallengeUseCase(this.viewModelCImpl), (DataStore) SingletonCImpl.getPreferenceDataStoreProvider(singletonCImpl).get());

          case 7: // com.talvario.drivewell.features.challenges.ui.list.ChallengesListViewModel
          return (T) new ChallengesListViewModel(ViewModelCImpl.accessChallengeUseCase(this.viewModelCImpl));

          case 8: // com.talvario.drivewell.features.userConsent.ui.viewmodel.ConsentViewModel
          return (T) new ConsentViewModel(ViewModelCImpl.accessCreateUserConsentUseCase(this.viewModelCImpl), ViewModelCImpl.accessUpdateUserConsentUseCase(this.viewModelCImpl), ViewModelCImpl.getLocalConsentsUseCaseOf(this.viewModelCImpl), ViewModelCImpl.getUserConsentUseCaseOf(this.viewModelCImpl), ViewModelCImpl.accessConsentDataStoreUseCase(this.viewModelCImpl));

          // Braces give this case its own scope. Without them, the local context declared in cases
          // 9, 10, 11 and 25 would clash, because all cases of a switch share one block.
          case 9: { // com.talvario.drivewell.features.userConsent.data.repository.ConsentRepositoryImpl
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          // Cases 10, 11 and 25 repeat the same three steps: read field a of the application
          // context module, pass it to Q0_2.P, then hand it to the factory. A new context-taking
          // binding should follow the same order.
          Q0_2.P(context);
          // Two steps: the instance is constructed first, then passed to
          // injectConsentRepositoryImplOf. Anything set by that second call is not yet present
          // while the constructor runs.
          return (T) ViewModelCImpl.injectConsentRepositoryImplOf(this.viewModelCImpl, ConsentRepositoryImpl_Factory.newInstance(context));
          }

          // The braces exist for the same reason as in case 9: they keep this case's local context
          // separate.
          case 10: { // consent title list
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          Q0_2.P(context);
          return (T) ConsentModule_ProvideConsentTitleListFactory.provideConsentTitleList(context);
          }

          case 11: { // mandatory consent list
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          Q0_2.P(context);
          return (T) ConsentModule_ProvideConsentMandatoryListFactory.provideConsentMandatoryList(context);
          }

          case 12: // com.talvario.drivewell.features.crashAssist.ui.shared.ContactViewModel
          // The error mapper here comes from getBindECFServerErrorCodeMapperProvider, whereas
          // cases 34 and 37 use getBindCAServerErrorCodeMapperProvider. Both are cast to
          // ServerErrorCodeMapper, so exchanging them would still compile.
          return (T) new ContactViewModel(ViewModelCImpl.emergencyContactsUseCaseOf(this.viewModelCImpl), (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get(), (GeoPhoneService) SingletonCImpl.getBindGeoPhoneServiceProvider(singletonCImpl).get(), (ServerErrorCodeMapper) SingletonCImpl.getBindECFServerErrorCodeMapperProvider(singletonCImpl).get(), (DataStore) SingletonCImpl.getPreferenceDataStoreProvider(singletonCImpl).get());

          case 13: // com.talvario.drivewell.features.crashAssist.ui.card.CrashAssistCardViewModel
          // The navigator comes from getBindCACardNavigatorProvider, not the
          // getBindNavigatorProvider used by every other crash-assist view model.
          return (T) new CrashAssistCardViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get(), (Navigator) SingletonCImpl.getBindCACardNavigatorProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get());

          case 14: // com.talvario.drivewell.features.crashAssist.ui.feedback.dialog.CrashAssistFeedbackDialogViewModel
          return (T) new CrashAssistFeedbackDialogViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get());

          case 15: // com.talvario.drivewell.features.crashAssist.ui.feedback.CrashAssistFeedbackViewModel
          // Eleven arguments, and their order must match the constructor. The DataStore here is
          // the crash-assist preferences store, not the general preference store. The last three
          // use cases come from this view-model component, not from the singleton.
          return (T) new CrashAssistFeedbackViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (DataStore) SingletonCImpl.getCrashAssistPreferencesProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get(), (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get(), (DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get(), ViewModelCImpl.getUserCAFeedbackUseCaseOf(this.viewModelCImpl), ViewModelCImpl.accessCreateUserCAFeedbackUseCase(this.viewModelCImpl), ViewModelCImpl.updateUserCAFeedbackUseCaseOf(this.viewModelCImpl));

          case 16: // com.talvario.drivewell.features.crashAssist.ui.assistance.info.CrashAssistInfoViewModel
          return (T) new CrashAssistInfoViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get());

          case 17: // com.talvario.drivewell.features.crashAssist.ui.assistance.requirements.CrashAssistRequirementsViewModel
          return (T) new CrashAssistRequirementsViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get());

          case 18: // com.talvario.drivewell.features.crashAssist.ui.assistance.tips.CrashAssistTipsViewModel
          return (T) new CrashAssistTipsViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get());

          case 19: // com.talvario.drivewell.features.crashAssist.ui.assistance.CrashAssistanceViewModel
          return (T) new CrashAssistanceViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get(), (LocationProvider) SingletonCImpl.getBindLocationProvider(singletonCImpl).get(), (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get(), (CrashAssistMoreItemsMapper) SingletonCImpl.getBindCrashAssistMoreItemsMapperProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get());

          case 20: // com.talvario.drivewell.app.DashboardViewModel
          // Takes the same three dependencies as SettingsViewModel in case 39, including the
          // crash-assist preferences DataStore.
          return (T) new DashboardViewModel((ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get(), (DataStore) SingletonCImpl.getCrashAssistPreferencesProvider(singletonCImpl).get());

          case 21: // com.talvario.drivewell.features.discount.ui.dashboard.DiscountCardViewModel
          return (T) new DiscountCardViewModel(ViewModelCImpl.accessDiscountUserUseCase(this.viewModelCImpl));

          case 22: // com.talvario.drivewell.app.DwAppViewModel
          return (T) new DwAppViewModel();

          case 23: // com.talvario.drivewell.features.ecoscore.ui.viewmodel.EcoScoreViewModel
          return (T) new EcoScoreViewModel(ViewModelCImpl.getVehicleEcoScoreUseCaseOf(this.viewModelCImpl), ViewModelCImpl.getUserDrivingScoreUseCaseOf(this.viewModelCImpl));

          case 24: // com.talvario.drivewell.features.ecoscore.data.repository.EcoScoreRepositoryImpl
          // Constructed with no arguments, then completed by injectEcoScoreRepositoryImplOf,
          // following the same construct-then-inject order as case 9.
          return (T) ViewModelCImpl.injectEcoScoreRepositoryImplOf(this.viewModelCImpl, EcoScoreRepositoryImpl_Factory.newInstance());

          case 25: { // com.talvario.drivewell.features.ecoscore.data.local.EcoScoreDataStoreManager
          Context context = SingletonCImpl.getApplicationContextModule(singletonCImpl).a;
          Q0_2.P(context);
          return (T) EcoScoreModule_ProvideEcoScoreDataManagerFactory.provideEcoScoreDataManager(context);
          }

          case 26: // com.talvario.drivewell.features.familysharing.ui.profile.FSDetailedViewModel
          return (T) new FSDetailedViewModel(ViewModelCImpl.fetchFamilySharingUserUseCaseOf(this.viewModelCImpl));

          case 27: // com.talvario.drivewell.features.familysharing.ui.profile.FSMapViewModel
          return (T) new FSMapViewModel();

          case 28: // com.talvario.drivewell.features.familysharing.ui.create.FamilyDecisionViewModel
          return (T) new FamilyDecisionViewModel(ViewModelCImpl.fetchFamilySharingUserUseCaseOf(this.viewModelCImpl));

          case 29: // com.talvario.drivewell.features.familysharing.ui.invite.FamilyInviteNewMembersViewModel
          return (T) new FamilyInviteNewMembersViewModel(ViewModelCImpl.fetchFamilySharingUserUseCaseOf(this.viewModelCImpl));

          case 30: // com.talvario.drivewell.features.familysharing.ui.join.FamilyJoinViewModel
          return (T) new FamilyJoinViewModel(ViewModelCImpl.fetchFamilySharingUserUseCaseOf(this.viewModelCImpl));

          case 31: // com.talvario.drivewell.features.familysharing.ui.dashboard.FamilySharingDashboardViewModel
          return (T) new FamilySharingDashboardViewModel((DataStore) SingletonCImpl.getPreferenceDataStoreProvider(singletonCImpl).get(), ViewModelCImpl.fetchFamilySharingUserUseCaseOf(this.viewModelCImpl));

          case 32: // com.talvario.drivewell.features.familysharing.ui.details.FamilySharingDetailsViewModel
          return (T) new FamilySharingDetailsViewModel(ViewModelCImpl.fetchFamilySharingUserUseCaseOf(this.viewModelCImpl));

          case 33: // com.talvario.drivewell.app.MoreViewModel
          // The EcoScoreDataStoreManager is fetched through this component's own
          // accessEcoScoreDataManagerProvider. It does not come from a SingletonCImpl getter.
          return (T) new MoreViewModel((EcoScoreDataStoreManager) ViewModelCImpl.accessEcoScoreDataManagerProvider(this.viewModelCImpl).get());

          case 34: // com.talvario.drivewell.features.crashAssist.ui.pnc.collection.PNCCollectionViewModel
          return (T) new PNCCollectionViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), ViewModelCImpl.requestPNCVerificationUseCaseOf(this.viewModelCImpl), (ServerErrorCodeMapper) SingletonCImpl.getBindCAServerErrorCodeMapperProvider(singletonCImpl).get(), (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (GeoPhoneService) SingletonCImpl.getBindGeoPhoneServiceProvider(singletonCImpl).get(), (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get(), (ComposeUIToolbarUpdater) SingletonCImpl.getComposeUIToolbarUpdaterProvider(singletonCImpl).get());

          case 35: // com.talvario.drivewell.features.crashAssist.ui.pnc.info.PNCInfoDialogViewModel
          return (T) new PNCInfoDialogViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get());

          case 36: // com.talvario.drivewell.features.crashAssist.ui.pnc.verification.success.PNCVerificationSuccessDialogViewModel
          return (T) new PNCVerificationSuccessDialogViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get());

          case 37: // com.talvario.drivewell.features.crashAssist.ui.pnc.verification.PNCVerificationViewModel
          // getDWSmsRetrieverImpl is a direct call, not a provider get(), so no cast is applied.
          // The constructor's parameter type must match whatever that call returns.
          return (T) new PNCVerificationViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), ViewModelCImpl.pNCVerificationUseCaseOf(this.viewModelCImpl), ViewModelCImpl.requestPNCVerificationUseCaseOf(this.viewModelCImpl), (ServerErrorCodeMapper) SingletonCImpl.getBindCAServerErrorCodeMapperProvider(singletonCImpl).get(), SingletonCImpl.getDWSmsRetrieverImpl(singletonCImpl), (SMSPinRetriever) SingletonCImpl.getBindPNCVerificationSMSPinRetrieverProvider(singletonCImpl).get(), (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get());

          case 38: // com.talvario.drivewell.features.crashAssist.ui.assistance.tow.RequestTowViewModel
          return (T) new RequestTowViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get());

          case 39: // com.talvario.drivewell.app.SettingsViewModel
          return (T) new SettingsViewModel((ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get(), (DataStore) SingletonCImpl.getCrashAssistPreferencesProvider(singletonCImpl).get());

          case 40: // com.talvario.drivewell.features.streaks.ui.details.StreaksViewModel
          return (T) new StreaksViewModel(ViewModelCImpl.fetchStreaksUseCaseOf(this.viewModelCImpl));

          case 41: // com.talvario.drivewell.features.trends.domain.TrendsViewModel
          // The trends service is rebuilt from this component's trends module on every get(). It
          // is not taken from a provider.
          return (T) new TrendsViewModel(TrendsModule_ProvidesTrendsServiceFactory.providesTrendsService(ViewModelCImpl.accessTrendsModule(this.viewModelCImpl)));

          case 42: // com.talvario.drivewell.features.ecoscore.ui.viewmodel.VehicleClassViewModel
          // Five use cases, all from this view-model component. Their order matches the
          // VehicleClassViewModel constructor.
          return (T) new VehicleClassViewModel(ViewModelCImpl.getVehicleListUseCaseOf(this.viewModelCImpl), ViewModelCImpl.ecoScoreDataStoreUseCaseOf(this.viewModelCImpl), ViewModelCImpl.accessCreateVehicleUseCase(this.viewModelCImpl), ViewModelCImpl.accessUpdateVehicleUseCase(this.viewModelCImpl), ViewModelCImpl.getProfileUseCaseOf(this.viewModelCImpl));

          // Reached only when the provider was created with an id that has no case. The
          // AssertionError carries that id so the bad value appears in the stack trace.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component. Like ViewModelCImpl, it keeps a reference to itself in a field.
   */
  public static final class ActivityCImpl extends FirstCentralConnectApplication_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

  }
}
