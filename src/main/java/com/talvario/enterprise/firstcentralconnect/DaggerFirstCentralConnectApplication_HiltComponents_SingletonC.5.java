package com.talvario.enterprise.firstcentralconnect;

import com.talvario.drivewell.common.data.service.ProfileFieldService;
import com.talvario.drivewell.common.util.DispatcherProvider;
import com.talvario.drivewell.features.account.data.service.ProfileManager;
import com.talvario.drivewell.features.alertCards.domain.GetTagPropertiesUseCase;
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsService;
import com.talvario.drivewell.features.crashAssist.data.service.PhoneNumberCollectionService;
import com.talvario.drivewell.features.crashAssist.domain.EmergencyContactsUseCase;
import com.talvario.drivewell.features.crashAssist.domain.GetUserCAFeedbackUseCase;
import com.talvario.drivewell.features.crashAssist.domain.PNCVerificationUseCase;
import com.talvario.drivewell.features.crashAssist.domain.RequestPNCVerificationUseCase;
import com.talvario.drivewell.features.crashAssist.domain.UpdateUserCAFeedbackUseCase;
import com.talvario.drivewell.features.ecoscore.data.local.EcoScoreDataStoreManager;
import com.talvario.drivewell.features.ecoscore.data.repository.EcoScoreRepository;
import com.talvario.drivewell.features.ecoscore.data.repository.EcoScoreRepositoryImpl;
import com.talvario.drivewell.features.ecoscore.data.repository.EcoScoreRepositoryImpl_MembersInjector;
import com.talvario.drivewell.features.ecoscore.domain.EcoScoreDataStoreUseCase;
import com.talvario.drivewell.features.ecoscore.domain.GetProfileUseCase;
import com.talvario.drivewell.features.ecoscore.domain.GetUserDrivingScoreUseCase;
import com.talvario.drivewell.features.ecoscore.domain.GetVehicleEcoScoreUseCase;
import com.talvario.drivewell.features.ecoscore.domain.GetVehicleListUseCase;
import com.talvario.drivewell.features.ecoscore.domain.UpdateVehicleUseCase;
import com.talvario.drivewell.features.familysharing.domain.FetchFamilySharingUserUseCase;
import com.talvario.drivewell.features.streaks.domain.FetchStreaksUseCase;
import com.talvario.drivewell.features.userConsent.data.repository.ConsentRepository;
import com.talvario.drivewell.features.userConsent.data.repository.ConsentRepositoryImpl;
import com.talvario.drivewell.features.userConsent.data.repository.ConsentRepositoryImpl_MembersInjector;
import com.talvario.drivewell.features.userConsent.domain.GetLocalConsentsUseCase;
import com.talvario.drivewell.features.userConsent.domain.GetUserConsentUseCase;
import com.talvario.drivewell.features.userConsent.domain.UpdateUserConsentUseCase;
import com.talvario.sdk.PassThruRequester;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holder for the application's singleton component classes. The ViewModel-level component is
 * nested inside it.
 */
public final class DaggerFirstCentralConnectApplication_HiltComponents_SingletonC {

  /**
   * Hilt ViewModel component, which holds one Provider field per binding it exposes. None of these
   * fields is assigned in the members shown, and each must be set before getHiltViewModelMap or a
   * factory method that reads it is called. Otherwise a null reaches ImmutableMap or a get() call
   * fails.
   */
  public static final class ViewModelCImpl extends FirstCentralConnectApplication_HiltComponents.ViewModelC {
    private Provider aboutDiscountViewModelProvider;
    private Provider activeChallengeViewModelProvider;
    private Provider addContactViewModelProvider;
    private Provider alertCardViewModelProvider;
    private Provider appModelActivityViewModelProvider;
    private Provider bindsConsentRepositoryProvider;
    private Provider bindsEcoScoreRepositoryProvider2;
    private Provider challengeDashViewModelProvider;
    private Provider challengesListViewModelProvider;
    private Provider consentViewModelProvider;
    private Provider contactViewModelProvider;
    private Provider crashAssistCardViewModelProvider;
    private Provider crashAssistFeedbackDialogViewModelProvider;
    private Provider crashAssistFeedbackViewModelProvider;
    private Provider crashAssistInfoViewModelProvider;
    private Provider crashAssistRequirementsViewModelProvider;
    private Provider crashAssistTipsViewModelProvider;
    private Provider crashAssistanceViewModelProvider;
    private Provider dashboardViewModelProvider;
    private Provider discountCardViewModelProvider;
    private Provider dwAppViewModelProvider;
    private Provider ecoScoreViewModelProvider;
    private Provider fSDetailedViewModelProvider;
    private Provider fSMapViewModelProvider;
    private Provider familyDecisionViewModelProvider;
    private Provider familyInviteNewMembersViewModelProvider;
    private Provider familyJoinViewModelProvider;
    private Provider familySharingDashboardViewModelProvider;
    private Provider familySharingDetailsViewModelProvider;
    private Provider moreViewModelProvider;
    private Provider pNCCollectionViewModelProvider;
    private Provider pNCInfoDialogViewModelProvider;
    private Provider pNCVerificationSuccessDialogViewModelProvider;
    private Provider pNCVerificationViewModelProvider;
    private Provider provideConsentMandatoryListProvider;
    private Provider provideConsentTitleListProvider;
    private Provider provideEcoScoreDataManagerProvider;
    private Provider requestTowViewModelProvider;
    private Provider settingsViewModelProvider;
    private Provider streaksViewModelProvider;
    private Provider trendsViewModelProvider;
    private Provider vehicleClassViewModelProvider;
    /**
     * Self-reference kept as a field so providers that need this component can be given it like
     * the other two component references.
     */
    private final ViewModelCImpl viewModelCImpl = this;
    private final SingletonCImpl singletonCImpl;
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Member injection for a ConsentRepositoryImpl that already exists, filling its fields rather
     * than constructing it. The same instance is returned. Each provider's get() is called once
     * here, so the lists and requester are fixed at injection time and are not re-read later.
     */
    private ConsentRepositoryImpl injectConsentRepositoryImpl(ConsentRepositoryImpl instance) {
      ConsentRepositoryImpl_MembersInjector.injectLocalConsentList(instance,
          (List) provideConsentTitleListProvider.get());
      ConsentRepositoryImpl_MembersInjector.injectLocalConsentMandatoryList(instance,
          (List) provideConsentMandatoryListProvider.get());
      ConsentRepositoryImpl_MembersInjector.injectPassThruRequester(instance,
          (PassThruRequester) SingletonCImpl.accessPassThruRequesterProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Same pattern as the consent repository: the fields of an existing instance are set, and the
     * instance is returned. The requester and the data store manager are both resolved once, at
     * this call.
     */
    private EcoScoreRepositoryImpl injectEcoScoreRepositoryImpl(EcoScoreRepositoryImpl instance) {
      EcoScoreRepositoryImpl_MembersInjector.injectPassThruRequester(instance,
          (PassThruRequester) SingletonCImpl.accessPassThruRequesterProvider(singletonCImpl).get());
      EcoScoreRepositoryImpl_MembersInjector.injectEcoScoreDataStoreManager(instance,
          (EcoScoreDataStoreManager) provideEcoScoreDataManagerProvider.get());
      return instance;
    }

    // Static accessors through which the component's other classes reach the private factories.
    public static EcoScoreDataStoreUseCase accessEcoScoreDataStoreUseCase(ViewModelCImpl impl) {
      return impl.ecoScoreDataStoreUseCase();
    }

    public static EmergencyContactsUseCase accessEmergencyContactsUseCase(ViewModelCImpl impl) {
      return impl.emergencyContactsUseCase();
    }

    public static FetchFamilySharingUserUseCase accessFetchFamilySharingUserUseCase(ViewModelCImpl impl) {
      return impl.fetchFamilySharingUserUseCase();
    }

    public static FetchStreaksUseCase accessFetchStreaksUseCase(ViewModelCImpl impl) {
      return impl.fetchStreaksUseCase();
    }

    public static GetLocalConsentsUseCase accessGetLocalConsentsUseCase(ViewModelCImpl impl) {
      return impl.getLocalConsentsUseCase();
    }

    public static GetProfileUseCase accessGetProfileUseCase(ViewModelCImpl impl) {
      return impl.getProfileUseCase();
    }

    public static GetTagPropertiesUseCase accessGetTagPropertiesUseCase(ViewModelCImpl impl) {
      return impl.getTagPropertiesUseCase();
    }

    /**
     * Builds a new PNCVerificationUseCase on every call; nothing is cached. Each of the four
     * dependencies is fetched from the singleton component at call time, so two calls may share or
     * not share instances depending on how those providers are scoped.
     */
    private PNCVerificationUseCase pNCVerificationUseCase() {
      return new PNCVerificationUseCase(
          (DispatcherProvider) SingletonCImpl.accessDispatcherProviderProvider(singletonCImpl).get(),
          (PhoneNumberCollectionService) SingletonCImpl.accessPhoneNumberCollectionServiceProvider(singletonCImpl).get(),
          (ProfileManager) SingletonCImpl.accessProfileManagerProvider(singletonCImpl).get(),
          (CrashAssistSettingsService) SingletonCImpl.accessCrashAssistSettingsServiceProvider(singletonCImpl).get());
    }

    public static GetUserCAFeedbackUseCase accessGetUserCAFeedbackUseCase(ViewModelCImpl impl) {
      return impl.getUserCAFeedbackUseCase();
    }

    public static GetUserConsentUseCase accessGetUserConsentUseCase(ViewModelCImpl impl) {
      return impl.getUserConsentUseCase();
    }

    /**
     * New instance per call, with the dispatcher and phone-number service taken from the singleton
     * component.
     */
    private RequestPNCVerificationUseCase requestPNCVerificationUseCase() {
      return new RequestPNCVerificationUseCase(
          (DispatcherProvider) SingletonCImpl.accessDispatcherProviderProvider(singletonCImpl).get(),
          (PhoneNumberCollectionService) SingletonCImpl.accessPhoneNumberCollectionServiceProvider(singletonCImpl).get());
    }

    public static GetUserDrivingScoreUseCase accessGetUserDrivingScoreUseCase(ViewModelCImpl impl) {
      return impl.getUserDrivingScoreUseCase();
    }

    public static GetVehicleEcoScoreUseCase accessGetVehicleEcoScoreUseCase(ViewModelCImpl impl) {
      return impl.getVehicleEcoScoreUseCase();
    }

    public static GetVehicleListUseCase accessGetVehicleListUseCase(ViewModelCImpl impl) {
      return impl.getVehicleListUseCase();
    }

    /**
     * New instance per call, with both dependencies read from the singleton component.
     */
    private UpdateUserCAFeedbackUseCase updateUserCAFeedbackUseCase() {
      return new UpdateUserCAFeedbackUseCase(
          (DispatcherProvider) SingletonCImpl.accessDispatcherProviderProvider(singletonCImpl).get(),
          (ProfileFieldService) SingletonCImpl.accessProfileFieldServiceProvider(singletonCImpl).get());
    }

    /**
     * Depends on the ConsentRepository binding held by this component.
     * bindsConsentRepositoryProvider must be set first, and whatever it yields is used as the
     * ConsentRepository.
     */
    private UpdateUserConsentUseCase updateUserConsentUseCase() {
      return new UpdateUserConsentUseCase((ConsentRepository) bindsConsentRepositoryProvider.get());
    }

    /**
     * Uses the EcoScoreRepository binding held by this component in the same way;
     * bindsEcoScoreRepositoryProvider2 must be set first.
     */
    private UpdateVehicleUseCase updateVehicleUseCase() {
      return new UpdateVehicleUseCase((EcoScoreRepository) bindsEcoScoreRepositoryProvider2.get());
    }

    /**
     * Lets other classes run member injection on a ConsentRepositoryImpl using this component's
     * bindings. The instance passed in is the one modified and returned.
     */
    public static ConsentRepositoryImpl accessInjectConsentRepositoryImpl(ViewModelCImpl impl,
        ConsentRepositoryImpl instance) {
      return impl.injectConsentRepositoryImpl(instance);
    }

    /**
     * Same as above for EcoScoreRepositoryImpl.
     */
    public static EcoScoreRepositoryImpl accessInjectEcoScoreRepositoryImpl(ViewModelCImpl impl,
        EcoScoreRepositoryImpl instance) {
      return impl.injectEcoScoreRepositoryImpl(instance);
    }

    /**
     * Each call goes through the factory method, so each call yields a fresh use case.
     */
    public static PNCVerificationUseCase accessPNCVerificationUseCase(ViewModelCImpl impl) {
      return impl.pNCVerificationUseCase();
    }

    public static RequestPNCVerificationUseCase accessRequestPNCVerificationUseCase(ViewModelCImpl impl) {
      return impl.requestPNCVerificationUseCase();
    }

    public static UpdateUserCAFeedbackUseCase accessUpdateUserCAFeedbackUseCase(ViewModelCImpl impl) {
      return impl.updateUserCAFeedbackUseCase();
    }

    /**
     * Empty because no ViewModel in this component is registered for assisted injection. Every
     * ViewModel goes through the map below instead.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    /**
     * Keys are the fully qualified ViewModel class names, and Hilt's factory looks a ViewModel up
     * by that exact string. Renaming or moving a ViewModel class without changing its key here
     * means the ViewModel is no longer found. Values are Providers, not instances, so a ViewModel
     * is built only when its provider's get() is called. Guava's ImmutableMap rejects null keys
     * and values, so every provider field must be assigned before this runs. It also rejects
     * duplicate keys when build() is called.
     */
    @Override
    public Map<String, Provider> getHiltViewModelMap() {
      // The 37 is only a sizing hint and matches the 37 puts below. A wrong count still builds,
      // but the hint should be kept equal to the number of entries.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(37);
      builder.put("com.talvario.drivewell.features.discount.ui.details.AboutDiscountViewModel",
          aboutDiscountViewModelProvider);
      builder.put("com.talvario.drivewell.features.challenges.ui.details.ActiveChallengeViewModel",
          activeChallengeViewModelProvider);
      builder.put("com.talvario.drivewell.features.crashAssist.ui.addcontactflow.AddContactViewModel",
          addContactViewModelProvider);
      builder.put("com.talvario.drivewell.features.alertCards.ui.AlertCardViewModel", alertCardViewModelProvider);
      builder.put("com.talvario.drivewell.app.AppModelActivityViewModel", appModelActivityViewModelProvider);
      builder.put("com.talvario.drivewell.features.challenges.ui.dashboard.ChallengeDashViewModel",
          challengeDashViewModelProvider);
      builder.put("com.talvario.drivewell.features.challenges.ui.list.ChallengesListViewModel",
          challengesListViewModelProvider);
      builder.put("com.talvario.drivewell.features.userConsent.ui.viewmodel.ConsentViewModel",
          consentViewModelProvider);
      builder.put("com.talvario.drivewell.features.crashAssist.ui.shared.ContactViewModel", contactViewModelProvider);
      builder.put("com.talvario.drivewell.features.crashAssist.ui.card.CrashAssistCardViewModel",
          crashAssistCardViewModelProvider);
      builder.put("com.talvario.drivewell.features.crashAssist.ui.feedback.dialog.CrashAssistFeedbackDialogViewModel",
          crashAssistFeedbackDialogViewModelProvider);
      builder.put("com.talvario.drivewell.features.crashAssist.ui.feedback.CrashAssistFeedbackViewModel",
          crashAssistFeedbackViewModelProvider);
      builder.put("com.talvario.drivewell.features.crashAssist.ui.assistance.info.CrashAssistInfoViewModel",
          crashAssistInfoViewModelProvider);
      builder.put("com.talvario.drivewell.features.crashAssist.ui.assistance.requirements.CrashAssistRequirementsViewModel",
          crashAssistRequirementsViewModelProvider);
      builder.put("com.talvario.drivewell.features.crashAssist.ui.assistance.tips.CrashAssistTipsViewModel",
          crashAssistTipsViewModelProvider);
      builder.put("com.talvario.drivewell.features.crashAssist.ui.assistance.CrashAssistanceViewModel",
          crashAssistanceViewModelProvider);
      builder.put("com.talvario.drivewell.app.DashboardViewModel", dashboardViewModelProvider);
      builder.put("com.talvario.drivewell.features.discount.ui.dashboard.DiscountCardViewModel",
          discountCardViewModelProvider);
      builder.put("com.talvario.drivewell.app.DwAppViewModel", dwAppViewModelProvider);
      builder.put("com.talvario.drivewell.features.ecoscore.ui.viewmodel.EcoScoreViewModel",
          ecoScoreViewModelProvider);
      builder.put("com.talvario.drivewell.features.familysharing.ui.profile.FSDetailedViewModel",
          fSDetailedViewModelProvider);
      builder.put("com.talvario.drivewell.features.familysharing.ui.profile.FSMapViewModel", fSMapViewModelProvider);
      builder.put("com.talvario.drivewell.features.familysharing.ui.create.FamilyDecisionViewModel",
          familyDecisionViewModelProvider);
      builder.put("com.talvario.drivewell.features.familysharing.ui.invite.FamilyInviteNewMembersViewModel",
          familyInviteNewMembersViewModelProvider);
      builder.put("com.talvario.drivewell.features.familysharing.ui.join.FamilyJoinViewModel",
          familyJoinViewModelProvider);
      builder.put("com.talvario.drivewell.features.familysharing.ui.dashboard.FamilySharingDashboardViewModel",
          familySharingDashboardViewModelProvider);
      builder.put("com.talvario.drivewell.features.familysharing.ui.details.FamilySharingDetailsViewModel",
          familySharingDetailsViewModelProvider);
      builder.put("com.talvario.drivewell.app.MoreViewModel", moreViewModelProvider);
      builder.put("com.talvario.drivewell.features.crashAssist.ui.pnc.collection.PNCCollectionViewModel",
          pNCCollectionViewModelProvider);
      builder.put("com.talvario.drivewell.features.crashAssist.ui.pnc.info.PNCInfoDialogViewModel",
          pNCInfoDialogViewModelProvider);
      builder.put("com.talvario.drivewell.features.crashAssist.ui.pnc.verification.success.PNCVerificationSuccessDialogViewModel",
          pNCVerificationSuccessDialogViewModelProvider);
      builder.put("com.talvario.drivewell.features.crashAssist.ui.pnc.verification.PNCVerificationViewModel",
          pNCVerificationViewModelProvider);
      builder.put("com.talvario.drivewell.features.crashAssist.ui.assistance.tow.RequestTowViewModel",
          requestTowViewModelProvider);
      builder.put("com.talvario.drivewell.app.SettingsViewModel", settingsViewModelProvider);
      builder.put("com.talvario.drivewell.features.streaks.ui.details.StreaksViewModel", streaksViewModelProvider);
      builder.put("com.talvario.drivewell.features.trends.domain.TrendsViewModel", trendsViewModelProvider);
      builder.put("com.talvario.drivewell.features.ecoscore.ui.viewmodel.VehicleClassViewModel",
          vehicleClassViewModelProvider);
      return builder.build();
    }

    /**
     * One provider class serving many bindings, each selected by id. It keeps all three component
     * levels so a binding from any of them can be reached. Ids must be unique within this
     * component, or two bindings would resolve to the same thing.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final ViewModelCImpl viewModelCImpl;
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        // The id is fixed at construction, and one SwitchingProvider always stands for a single
        // binding.
        this.id = id;
      }
    }
  }
}
