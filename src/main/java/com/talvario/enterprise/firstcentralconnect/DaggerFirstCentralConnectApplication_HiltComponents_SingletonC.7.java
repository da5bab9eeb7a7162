package com.talvario.enterprise.firstcentralconnect;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.view.View;

import androidx.datastore.core.DataStore;
import androidx.fragment.app.Fragment;
import com.talvario.drivewell.app.AppModelActivity;
import com.talvario.drivewell.app.AppModelActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.app.AppModelActivity_MembersInjector;
import com.talvario.drivewell.app.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.app.DwAppViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.app.DwApp_MembersInjector;
import com.talvario.drivewell.app.DwFragment_MembersInjector;
import com.talvario.drivewell.app.MoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.app.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.app.TabActivity;
import com.talvario.drivewell.app.TabActivity_MembersInjector;
import com.talvario.drivewell.app.TutorialActivity;
import com.talvario.drivewell.app.TutorialActivity_MembersInjector;
import com.talvario.drivewell.common.data.ConfigProvider;
import com.talvario.drivewell.common.data.service.ImageDownloadService;
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever;
import com.talvario.drivewell.common.navigation.Navigator;
import com.talvario.drivewell.common.util.DispatcherProvider;
import com.talvario.drivewell.features.account.data.service.ProfileManager;
import com.talvario.drivewell.features.alertCards.ui.AlertCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.challenges.ui.dashboard.ChallengeDashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.challenges.ui.details.ActiveChallengeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.challenges.ui.list.ChallengesListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsService;
import com.talvario.drivewell.features.crashAssist.ui.addcontactflow.AddContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.crashAssist.ui.assistance.CrashAssistanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.crashAssist.ui.assistance.info.CrashAssistInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.crashAssist.ui.assistance.requirements.CrashAssistRequirementsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.crashAssist.ui.assistance.tips.CrashAssistTipsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.crashAssist.ui.assistance.tow.RequestTowViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.crashAssist.ui.card.CrashAssistCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.crashAssist.ui.feedback.CrashAssistFeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.crashAssist.ui.feedback.dialog.CrashAssistFeedbackDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.crashAssist.ui.pnc.collection.PNCCollectionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.crashAssist.ui.pnc.info.PNCInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.crashAssist.ui.pnc.verification.PNCVerificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.crashAssist.ui.pnc.verification.success.PNCVerificationSuccessDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.crashAssist.ui.shared.ContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.discount.ui.dashboard.DiscountCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.discount.ui.details.AboutDiscountFragment;
import com.talvario.drivewell.features.discount.ui.details.AboutDiscountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.ecoscore.ui.viewmodel.EcoScoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.ecoscore.ui.viewmodel.VehicleClassViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.familysharing.ui.create.FamilyDecisionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.familysharing.ui.dashboard.FamilySharingDashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.familysharing.ui.details.FamilySharingDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.familysharing.ui.invite.FamilyInviteNewMembersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.familysharing.ui.join.FamilyJoinViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.familysharing.ui.profile.FSDetailedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMapViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.streaks.ui.details.StreaksViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.trends.domain.TrendsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.userConsent.ui.viewmodel.ConsentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

public final class DaggerFirstCentralConnectApplication_HiltComponents_SingletonC {

  /**
   * This is the activity-level component. It injects the supported activity types and builds child
   * components for fragments, views and ViewModels.
   */
  public static final class ActivityCImpl extends FirstCentralConnectApplication_HiltComponents.ActivityC {
    /**
     * This is kept as a field so the builders created below can hand this component on as the
     * parent of fragment and view components.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    // The trailing int parameter is not used.
    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityParam);
    }

    /**
     * Only the two parent components are stored. The activity argument is not kept, so this
     * component holds no reference to the Activity itself.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * These private helpers return the instance so they can be chained. The public overrides below
     * ignore the return value.
     */
    private AppModelActivity injectAppModelActivity2(AppModelActivity instance) {
      // Every dependency here comes from the singleton component. Each cast narrows the provider
      // result to the field type, so a binding of a different type fails with ClassCastException
      // when injection runs, not at startup.
      AppModelActivity_MembersInjector.injectDispatcherProvider(instance, (DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectCrashConfigProvider(instance, (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * DwApp is passed to the AppModelActivity and TabActivity injectors before its own, so fields
     * declared higher in its type hierarchy are set first and its own fields are set last. Because
     * the image download service and the contacts retriever are requested again for the
     * DwApp-level fields, each of those fields gets its own provider call rather than a shared
     * local.
     */
    private com.talvario.drivewell.app.DwApp injectDwApp2(com.talvario.drivewell.app.DwApp instance) {
      AppModelActivity_MembersInjector.injectDispatcherProvider(instance, (DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectCrashConfigProvider(instance, (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      TabActivity_MembersInjector.injectPushAnalyticsApiService(instance, SingletonCImpl.getPushAnalyticsApiServiceImpl(singletonCImpl));
      DwApp_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      // Both preference stores are injected as raw DataStore. They are told apart only by the
      // provider they come from, so swapping the two getters would still compile.
      DwApp_MembersInjector.injectAppUserPreferences(instance, (DataStore) SingletonCImpl.getPreferenceDataStoreProvider(singletonCImpl).get());
      DwApp_MembersInjector.injectCrashAssistPreferences(instance, (DataStore) SingletonCImpl.getCrashAssistPreferencesProvider(singletonCImpl).get());
      DwApp_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * TabActivity receives the AppModelActivity fields first and then its own push analytics
     * service. The order follows the class hierarchy, from base fields to subclass fields.
     */
    private TabActivity injectTabActivity2(TabActivity instance) {
      AppModelActivity_MembersInjector.injectDispatcherProvider(instance, (DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectCrashConfigProvider(instance, (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      TabActivity_MembersInjector.injectPushAnalyticsApiService(instance, SingletonCImpl.getPushAnalyticsApiServiceImpl(singletonCImpl));
      return instance;
    }

    /**
     * TutorialActivity's own image download field is filled by a second provider call, after the
     * base class field of the same service.
     */
    private TutorialActivity injectTutorialActivity2(TutorialActivity instance) {
      AppModelActivity_MembersInjector.injectDispatcherProvider(instance, (DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectCrashConfigProvider(instance, (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      TutorialActivity_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return instance;
    }

    @Override
    public void injectAppModelActivity(AppModelActivity appModelActivity) {
      injectAppModelActivity2(appModelActivity);
    }

    @Override
    public void injectDwApp(com.talvario.drivewell.app.DwApp dwApp) {
      injectDwApp2(dwApp);
    }

    @Override
    public void injectTabActivity(TabActivity tabActivity) {
      injectTabActivity2(tabActivity);
    }

    @Override
    public void injectTutorialActivity(TutorialActivity tutorialActivity) {
      injectTutorialActivity2(tutorialActivity);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components get this activity component as a parent, so every fragment in the
      // activity shares it. A new builder is returned per call, and the trailing 0 is ignored by
      // the receiver.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // View components are parented to this activity component in the same way as fragments, with
      // a new builder on each call.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * Each call builds a fresh ViewModelCBuilder and rebuilds the key set. Nothing is cached
     * between calls.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Set<String> viewModelKeys = getViewModelKeys();
      // The builder gets the singleton and retained components but not this activity component.
      // ViewModels created through it therefore cannot receive activity-level objects and keep no
      // reference to this activity.
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
      return new DefaultViewModelFactories.InternalFactoryFactory(viewModelKeys, builder);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Only ViewModel classes whose key appears in this set are built through the Hilt ViewModel
      // component. A new injected ViewModel whose key is not added here is left to the default
      // factory instead. ImmutableSet keeps the first occurrence of a repeated key, so a duplicate
      // would quietly collapse. There are currently 37 keys.
      return ImmutableSet.<String>of(AboutDiscountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ActiveChallengeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AlertCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppModelActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChallengeDashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChallengesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConsentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CrashAssistCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CrashAssistFeedbackDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CrashAssistFeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CrashAssistInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CrashAssistRequirementsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CrashAssistTipsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CrashAssistanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DiscountCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DwAppViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EcoScoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FSDetailedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FSMapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FamilyDecisionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FamilyInviteNewMembersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FamilyJoinViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FamilySharingDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FamilySharingDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PNCCollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PNCInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PNCVerificationSuccessDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PNCVerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RequestTowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StreaksViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrendsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VehicleClassViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // This is the same parent wiring as the factory above. A new builder is returned on every
      // call.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }
  }

  /**
   * This is the view-level component. It only records its parent components and performs no
   * injection of its own.
   */
  public static final class ViewCImpl extends FirstCentralConnectApplication_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    // The trailing int parameter is not used.
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, viewParam);
    }

    /**
     * Only the parent components are stored. The View argument is not retained.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * This is the fragment-level component. It keeps its three parent components, and the Fragment
   * argument is not retained.
   */
  public static final class FragmentCImpl extends FirstCentralConnectApplication_HiltComponents.FragmentC {
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    // The trailing int parameter is not used.
    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
    }

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * All five fields come from the DwFragment injector and the singleton component. The fragment
     * receives nothing scoped to its activity or to itself.
     */
    private AboutDiscountFragment injectAboutDiscountFragment2(AboutDiscountFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return instance;
    }
  }
}
