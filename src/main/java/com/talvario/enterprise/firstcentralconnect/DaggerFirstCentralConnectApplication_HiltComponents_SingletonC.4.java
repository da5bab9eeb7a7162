package com.talvario.enterprise.firstcentralconnect;

import C4.AboutDiscountViewModel;
import android.content.Context;
import androidx.lifecycle.SavedStateHandle;
import com.talvario.drivewell.common.data.service.ProfileFieldService;
import com.talvario.drivewell.common.util.DispatcherProvider;
import com.talvario.drivewell.features.alertCards.data.repository.AlertCardRepository;
import com.talvario.drivewell.features.alertCards.domain.GetTagPropertiesUseCase;
import com.talvario.drivewell.features.challenges.data.service.ChallengesService;
import com.talvario.drivewell.features.challenges.domain.ChallengeUseCase;
import com.talvario.drivewell.features.crashAssist.data.local.CrashAssistDataStoreManager;
import com.talvario.drivewell.features.crashAssist.data.service.EmergencyContactsService;
import com.talvario.drivewell.features.crashAssist.domain.CreateUserCAFeedbackUseCase;
import com.talvario.drivewell.features.crashAssist.domain.EmergencyContactsUseCase;
import com.talvario.drivewell.features.crashAssist.domain.GetUserCAFeedbackUseCase;
import com.talvario.drivewell.features.discount.data.service.DiscountService;
import com.talvario.drivewell.features.discount.domain.DiscountUserUseCase;
import com.talvario.drivewell.features.ecoscore.data.repository.EcoScoreRepository;
import com.talvario.drivewell.features.ecoscore.domain.CreateVehicleUseCase;
import com.talvario.drivewell.features.ecoscore.domain.EcoScoreDataStoreUseCase;
import com.talvario.drivewell.features.ecoscore.domain.GetProfileUseCase;
import com.talvario.drivewell.features.ecoscore.domain.GetUserDrivingScoreUseCase;
import com.talvario.drivewell.features.ecoscore.domain.GetVehicleEcoScoreUseCase;
import com.talvario.drivewell.features.ecoscore.domain.GetVehicleListUseCase;
import com.talvario.drivewell.features.ecoscore.domain.UpdateVehicleUseCase;
import com.talvario.drivewell.features.familysharing.data.service.FamliySharingSDKService;
import com.talvario.drivewell.features.familysharing.domain.FetchFamilySharingUserUseCase;
import com.talvario.drivewell.features.streaks.data.StreaksService;
import com.talvario.drivewell.features.streaks.domain.FetchStreaksUseCase;
import com.talvario.drivewell.features.trends.di.TrendsModule;
import com.talvario.drivewell.features.userConsent.data.repository.ConsentRepository;
import com.talvario.drivewell.features.userConsent.domain.ConsentDataStoreUseCase;
import com.talvario.drivewell.features.userConsent.domain.CreateUserConsentUseCase;
import com.talvario.drivewell.features.userConsent.domain.GetLocalConsentsUseCase;
import com.talvario.drivewell.features.userConsent.domain.GetUserConsentUseCase;
import com.talvario.drivewell.features.userConsent.domain.UpdateUserConsentUseCase;
import com.talvario.sdk.UserManager;

import G4.ProviderHelper;
import G4.ProviderWrapper;

import javax.inject.Provider;

import n1.ProviderBinder;

import app.sensor.Preconditions;

import dagger.hilt.android.ViewModelLifecycle;

public final class DaggerFirstCentralConnectApplication_HiltComponents_SingletonC {


  /**
   * Holds one provider per view-model entry plus the repository and list providers those view
   * models use, all tied to the singleton and activity-retained components passed in. Each
   * instance keeps its own provider set, so two instances never share these providers.
   */
  public static final class ViewModelCImpl extends FirstCentralConnectApplication_HiltComponents.ViewModelC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This field initializer runs before any constructor body, so initialize() already sees a
     * non-null self reference when it hands it to every SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SavedStateHandle savedStateHandle;

    private final TrendsModule trendsModule;

    private Provider aboutDiscountViewModelProvider;

    private Provider activeChallengeViewModelProvider;

    private Provider addContactViewModelProvider;

    private Provider alertCardRepositoryImplProvider;

    private Provider alertCardViewModelProvider;

    private Provider appModelActivityViewModelProvider;

    private Provider bindsConsentRepositoryProvider;

    private Provider bindsEcoScoreRepositoryProvider;

    private Provider bindsEcoScoreRepositoryProvider2;

    private Provider challengeDashViewModelProvider;

    private Provider challengesListViewModelProvider;

    private Provider consentRepositoryImplProvider;

    private Provider provideConsentTitleListProvider;

    private Provider provideConsentMandatoryListProvider;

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

    private Provider provideEcoScoreDataManagerProvider;

    private Provider ecoScoreRepositoryImplProvider;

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

    private Provider requestTowViewModelProvider;

    private Provider settingsViewModelProvider;

    private Provider streaksViewModelProvider;

    private Provider trendsViewModelProvider;

    private Provider vehicleClassViewModelProvider;

    // Entry point for callers outside this class; the int argument is not used.
    public ViewModelCImpl(SingletonCImpl singletonCImplParam,
        ActivityRetainedCImpl activityRetainedCImplParam,
        TrendsModule trendsModuleParam, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam, int marker) {
      this(singletonCImplParam, activityRetainedCImplParam, trendsModuleParam, savedStateHandleParam,
          viewModelLifecycleParam);
    }

    /**
     * Fields must be assigned before initialize() runs, because every SwitchingProvider built
     * there captures singletonCImpl and activityRetainedCImpl, and a later assignment would leave
     * them holding null.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImplParam,
        ActivityRetainedCImpl activityRetainedCImplParam,
        TrendsModule trendsModuleParam, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImplParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
      this.savedStateHandle = savedStateHandleParam;
      this.trendsModule = trendsModuleParam;

      initialize(trendsModuleParam, savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * The static access methods let code outside this class reach private members. Each use-case
     * accessor builds a new use case on every call, while the repository inside comes from the
     * shared field provider.
     */
    public static UpdateUserConsentUseCase accessUpdateUserConsentUseCase(ViewModelCImpl impl) {
      return impl.updateUserConsentUseCase();
    }

    public static UpdateVehicleUseCase accessUpdateVehicleUseCase(ViewModelCImpl impl) {
      return impl.updateVehicleUseCase();
    }

    /**
     * Returns the provider rather than its value, so the caller decides when, and how often, get()
     * is called.
     */
    public static Provider accessProvideEcoScoreDataManagerProvider(ViewModelCImpl impl) {
      return impl.provideEcoScoreDataManagerProvider;
    }

    public static SavedStateHandle accessSavedStateHandle(ViewModelCImpl impl) {
      return impl.savedStateHandle;
    }

    public static TrendsModule accessTrendsModule(ViewModelCImpl impl) {
      return impl.trendsModule;
    }

    /**
     * The application context goes through checkNotNull before use, so a missing context surfaces
     * here rather than inside ChallengeUseCase. The challenges service and user manager are
     * resolved with get() at build time.
     */
    private ChallengeUseCase challengeUseCase() {
      Context context = SingletonCImpl.accessApplicationContextModule(singletonCImpl).applicationContext;
      Preconditions.checkNotNull(context);
      return new ChallengeUseCase(context, (ChallengesService) SingletonCImpl.accessChallengesServiceProvider(singletonCImpl).get(), (UserManager) SingletonCImpl.accessUserManagerProvider(singletonCImpl).get());
    }

    private ConsentDataStoreUseCase consentDataStoreUseCase() {
      // All four consent use cases read bindsConsentRepositoryProvider rather than building the
      // implementation themselves, so they all receive whatever that one wrapped provider hands
      // out.
      return new ConsentDataStoreUseCase((ConsentRepository) bindsConsentRepositoryProvider.get());
    }

    /**
     * The providers are raw types, hence the casts. A binding of the wrong type fails with
     * ClassCastException at this call, not when initialize() runs.
     */
    private CreateUserCAFeedbackUseCase createUserCAFeedbackUseCase() {
      return new CreateUserCAFeedbackUseCase((DispatcherProvider) SingletonCImpl.accessDispatcherProviderProvider(singletonCImpl).get(), (ProfileFieldService) SingletonCImpl.accessProfileFieldServiceProvider(singletonCImpl).get(), (CrashAssistDataStoreManager) SingletonCImpl.accessCrashAssistDataStoreManagerProvider(singletonCImpl).get());
    }

    private CreateUserConsentUseCase createUserConsentUseCase() {
      return new CreateUserConsentUseCase((ConsentRepository) bindsConsentRepositoryProvider.get());
    }

    private CreateVehicleUseCase createVehicleUseCase() {
      return new CreateVehicleUseCase((EcoScoreRepository) bindsEcoScoreRepositoryProvider2.get());
    }

    public static ChallengeUseCase accessChallengeUseCase(ViewModelCImpl impl) {
      return impl.challengeUseCase();
    }

    private DiscountUserUseCase discountUserUseCase() {
      return new DiscountUserUseCase((DiscountService) SingletonCImpl.accessDiscountServiceProvider(singletonCImpl).get());
    }

    public static ConsentDataStoreUseCase accessConsentDataStoreUseCase(ViewModelCImpl impl) {
      return impl.consentDataStoreUseCase();
    }

    private EcoScoreDataStoreUseCase ecoScoreDataStoreUseCase() {
      return new EcoScoreDataStoreUseCase((EcoScoreRepository) bindsEcoScoreRepositoryProvider2.get());
    }

    private EmergencyContactsUseCase emergencyContactsUseCase() {
      // Unlike challengeUseCase, the user manager is passed wrapped through ProviderHelper.lazy
      // instead of being fetched with get() here.
      return new EmergencyContactsUseCase((DispatcherProvider) SingletonCImpl.accessDispatcherProviderProvider(singletonCImpl).get(), (CrashAssistDataStoreManager) SingletonCImpl.accessCrashAssistDataStoreManagerProvider(singletonCImpl).get(), (EmergencyContactsService) SingletonCImpl.accessEmergencyContactsServiceProvider(singletonCImpl).get(), ProviderHelper.lazy(SingletonCImpl.accessUserManagerProvider(singletonCImpl)));
    }

    public static CreateUserCAFeedbackUseCase accessCreateUserCAFeedbackUseCase(ViewModelCImpl impl) {
      return impl.createUserCAFeedbackUseCase();
    }

    private FetchFamilySharingUserUseCase fetchFamilySharingUserUseCase() {
      return new FetchFamilySharingUserUseCase((FamliySharingSDKService) SingletonCImpl.accessFamilySharingServiceProvider(singletonCImpl).get());
    }

    private FetchStreaksUseCase fetchStreaksUseCase() {
      // The streaks service is created fresh for every use case rather than taken from the
      // singleton component, so streaks use cases never share a service instance.
      return new FetchStreaksUseCase(new StreaksService());
    }

    public static CreateUserConsentUseCase accessCreateUserConsentUseCase(ViewModelCImpl impl) {
      return impl.createUserConsentUseCase();
    }

    private GetLocalConsentsUseCase getLocalConsentsUseCase() {
      return new GetLocalConsentsUseCase((ConsentRepository) bindsConsentRepositoryProvider.get());
    }

    private GetProfileUseCase getProfileUseCase() {
      return new GetProfileUseCase((EcoScoreRepository) bindsEcoScoreRepositoryProvider2.get());
    }

    private GetTagPropertiesUseCase getTagPropertiesUseCase() {
      // Despite its name, bindsEcoScoreRepositoryProvider wraps alertCardRepositoryImplProvider,
      // which is why its value is cast to AlertCardRepository. The eco score use cases use
      // bindsEcoScoreRepositoryProvider2 instead.
      return new GetTagPropertiesUseCase((AlertCardRepository) bindsEcoScoreRepositoryProvider.get());
    }

    private GetUserCAFeedbackUseCase getUserCAFeedbackUseCase() {
      return new GetUserCAFeedbackUseCase((DispatcherProvider) SingletonCImpl.accessDispatcherProviderProvider(singletonCImpl).get(), (ProfileFieldService) SingletonCImpl.accessProfileFieldServiceProvider(singletonCImpl).get(), (CrashAssistDataStoreManager) SingletonCImpl.accessCrashAssistDataStoreManagerProvider(singletonCImpl).get());
    }

    private GetUserConsentUseCase getUserConsentUseCase() {
      return new GetUserConsentUseCase((ConsentRepository) bindsConsentRepositoryProvider.get());
    }

    private GetUserDrivingScoreUseCase getUserDrivingScoreUseCase() {
      return new GetUserDrivingScoreUseCase((EcoScoreRepository) bindsEcoScoreRepositoryProvider2.get());
    }

    private GetVehicleEcoScoreUseCase getVehicleEcoScoreUseCase() {
      return new GetVehicleEcoScoreUseCase((EcoScoreRepository) bindsEcoScoreRepositoryProvider2.get());
    }

    private GetVehicleListUseCase getVehicleListUseCase() {
      return new GetVehicleListUseCase((EcoScoreRepository) bindsEcoScoreRepositoryProvider2.get());
    }

    public static CreateVehicleUseCase accessCreateVehicleUseCase(ViewModelCImpl impl) {
      return impl.createVehicleUseCase();
    }

    public static DiscountUserUseCase accessDiscountUserUseCase(ViewModelCImpl impl) {
      return impl.discountUserUseCase();
    }

    /**
     * Order matters in this method. Each ProviderBinder.bind call reads an implementation field
     * that must already be assigned. For example, alertCardRepositoryImplProvider (id 4) is set
     * before bindsEcoScoreRepositoryProvider wraps it. Swapping those two lines would bind a null
     * field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TrendsModule trendsModuleParam,
        final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      // Each integer is the key a SwitchingProvider uses to pick what get() builds. Keys run from
      // 0 to 42 with no repeats and do not follow field order: for example, the alert card view
      // model is 3 while its repository is 4.
      this.aboutDiscountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.activeChallengeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.alertCardRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      // Reads the helper's shared sentinel before the first scoped provider is built.
      Object uninitialized = ProviderHelper.UNINITIALIZED;
      this.bindsEcoScoreRepositoryProvider = ProviderHelper.provider(ProviderBinder.bind(alertCardRepositoryImplProvider));
      this.alertCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.appModelActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.challengeDashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.challengesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      // The consent title and mandatory lists (ids 10 and 11) are wrapped before the consent
      // repository (id 9) is bound. Nothing shown here makes either depend on the other at setup,
      // since no get() is called until later.
      this.provideConsentTitleListProvider = ProviderHelper.provider(new ProviderWrapper(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10)));
      this.provideConsentMandatoryListProvider = ProviderHelper.provider(new ProviderWrapper(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11)));
      this.consentRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      // Must stay after the consentRepositoryImplProvider assignment on the line above, for the
      // same reason as bindsEcoScoreRepositoryProvider.
      this.bindsConsentRepositoryProvider = ProviderHelper.provider(ProviderBinder.bind(consentRepositoryImplProvider));
      this.consentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.contactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.crashAssistCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.crashAssistFeedbackDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.crashAssistFeedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.crashAssistInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.crashAssistRequirementsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.crashAssistTipsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.crashAssistanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.discountCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.dwAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      // The eco score data manager (id 25) is created ahead of its repository (id 24). The
      // repository provider only stores its key here, so that order has no effect until get() is
      // called.
      this.provideEcoScoreDataManagerProvider = ProviderHelper.provider(new ProviderWrapper(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25)));
      this.ecoScoreRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      // Must follow the ecoScoreRepositoryImplProvider assignment. Every eco score use case
      // (create, update, profile, driving score, vehicle score, vehicle list, data store) goes
      // through this one field.
      this.bindsEcoScoreRepositoryProvider2 = ProviderHelper.provider(ProviderBinder.bind(ecoScoreRepositoryImplProvider));
      this.ecoScoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.fSDetailedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.fSMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.familyDecisionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.familyInviteNewMembersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.familyJoinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.familySharingDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.familySharingDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.moreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.pNCCollectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.pNCInfoDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.pNCVerificationSuccessDialogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.pNCVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.requestTowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.streaksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.trendsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.vehicleClassViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
    }
  }

  /**
   * Activity-retained component. Only its nested SwitchingProvider appears here, and
   * ViewModelCImpl builds its providers from that class.
   */
  public static final class ActivityRetainedCImpl extends FirstCentralConnectApplication_HiltComponents.ActivityRetainedC {

    /**
     * Chooses what to build from a single integer id, so one class can stand in for many separate
     * provider classes.
     */
    public static final class SwitchingProvider<T> implements Provider {

      /**
       * Fixed per instance, so each instance always builds the same kind of object.
       */
      private final int id;

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is handled here. Any other id throws an AssertionError that carries the id,
        // which shows which key was asked for.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Returns a new view model on every call. Nothing is cached at this level, so callers that
        // need a single shared instance must hold on to the one they get.
        return (T) new AboutDiscountViewModel();
      }
    }

  }
}
