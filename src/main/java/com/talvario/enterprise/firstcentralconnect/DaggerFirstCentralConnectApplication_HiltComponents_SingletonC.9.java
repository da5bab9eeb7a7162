package com.talvario.enterprise.firstcentralconnect;

import com.talvario.drivewell.app.CrashAssistFragment;
import com.talvario.drivewell.app.DwFragment_MembersInjector;
import com.talvario.drivewell.app.MarketingMaterialsManager;
import com.talvario.drivewell.app.MoreFragment;
import com.talvario.drivewell.app.SettingsFragment;
import com.talvario.drivewell.app.TabFragment;
import com.talvario.drivewell.common.data.service.ImageDownloadService;
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever;
import com.talvario.drivewell.common.navigation.Navigator;
import com.talvario.drivewell.common.ui.BaseComposeDialogFragment;
import com.talvario.drivewell.common.ui.BaseComposeDwFragment;
import com.talvario.drivewell.common.ui.BaseComposeDwFragment_MembersInjector;
import com.talvario.drivewell.features.account.data.service.ProfileManager;
import com.talvario.drivewell.features.challenges.ui.details.ActiveChallengeFragment;
import com.talvario.drivewell.features.challenges.ui.list.AllChallengesFragment;
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsService;
import com.talvario.drivewell.features.crashAssist.ui.addcontactflow.AddContactToDeviceFlowFragment;
import com.talvario.drivewell.features.crashAssist.ui.feedback.CrashAssistFeedbackComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.pnc.collection.PNCCollectionFragment;
import com.talvario.drivewell.features.crashAssist.ui.pnc.collection.PNCCollectionFragment_MembersInjector;
import com.talvario.drivewell.features.crashAssist.ui.pnc.verification.PNCVerificationFragment;
import com.talvario.drivewell.features.crashAssist.ui.pnc.verification.PNCVerificationFragment_MembersInjector;
import com.talvario.drivewell.features.crashAssist.ui.service.ComposeUIToolbarUpdater;
import com.talvario.drivewell.features.discount.ui.details.AboutDiscountFragment;
import com.talvario.drivewell.features.ecoscore.ui.presentation.vehicle.VehicleClassFragment;
import com.talvario.drivewell.features.familysharing.ui.create.FamilyDecisionFragment;
import com.talvario.drivewell.features.familysharing.ui.details.FamilySharingDetailsFragment;
import com.talvario.drivewell.features.familysharing.ui.invite.FamilyInviteNewMembersFragment;
import com.talvario.drivewell.features.familysharing.ui.join.FamilyJoinByCodeFragment;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberTripsFragment;
import com.talvario.drivewell.features.faq.ui.FaqItemFragment;
import com.talvario.drivewell.features.streaks.ui.details.StreaksFragment;
import com.talvario.drivewell.features.termsAndCondition.ui.TermsAndConditionsViewFragment;
import com.talvario.drivewell.features.trends.ui.TrendsFragment;
import com.talvario.drivewell.features.userConsent.ui.presentation.UserConsentFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Holds the Hilt component implementations for the application. Every fragment dependency below is
 * read from the singleton component, so fragments receive whatever instance each singleton-level
 * provider returns.
 */
public final class DaggerFirstCentralConnectApplication_HiltComponents_SingletonC {

  /**
   * Fragment-level component. It keeps its parent singleton and activity components so it can
   * resolve bindings from them. It does not create any fragment dependencies of its own.
   */
  public static final class FragmentCImpl extends FirstCentralConnectApplication_HiltComponents.FragmentC {
    /**
     * Source of every provider used by the inject methods below. All of them go through
     * SingletonCImpl's static accessors, never through this component's own state.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Used only to delegate the view model factory lookup. Fragments therefore share their
     * activity's factory setup instead of building one per fragment.
     */
    private final ActivityCImpl activityCImpl;

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegating keeps fragment and activity view model factories consistent. Overriding this
      // here would give fragments a different factory than their host activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectAboutDiscountFragment(AboutDiscountFragment aboutDiscountFragment) {
      // Each public inject override forwards to its private "2" variant and drops the returned
      // instance. The fragment is mutated in place, so callers need nothing back.
      injectAboutDiscountFragment2(aboutDiscountFragment);
    }

    @Override
    public void injectActiveChallengeFragment(ActiveChallengeFragment activeChallengeFragment) {
      injectActiveChallengeFragment2(activeChallengeFragment);
    }

    @Override
    public void injectAddContactToDeviceFlowFragment(
        AddContactToDeviceFlowFragment addContactToDeviceFlowFragment) {
      injectAddContactToDeviceFlowFragment2(addContactToDeviceFlowFragment);
    }

    @Override
    public void injectAllChallengesFragment(AllChallengesFragment allChallengesFragment) {
      injectAllChallengesFragment2(allChallengesFragment);
    }

    @Override
    public void injectBaseComposeDialogFragment(BaseComposeDialogFragment baseComposeDialogFragment) {
      injectBaseComposeDialogFragment2(baseComposeDialogFragment);
    }

    @Override
    public void injectBaseComposeDwFragment(BaseComposeDwFragment baseComposeDwFragment) {
      injectBaseComposeDwFragment2(baseComposeDwFragment);
    }

    @Override
    public void injectCrashAssistFeedbackComposeFragment(
        CrashAssistFeedbackComposeFragment crashAssistFeedbackComposeFragment) {
      injectCrashAssistFeedbackComposeFragment2(crashAssistFeedbackComposeFragment);
    }

    @Override
    public void injectCrashAssistFragment(CrashAssistFragment crashAssistFragment) {
      injectCrashAssistFragment2(crashAssistFragment);
    }

    /**
     * Sets the five members common to every DwFragment subclass, in a fixed order. Adding a member
     * to DwFragment means adding a matching line to every method of this shape, or that fragment
     * sees the field unset.
     */
    private FSMemberTripsFragment injectFSMemberTripsFragment2(
        FSMemberTripsFragment fSMemberTripsFragment) {
      // The cast narrows the provider's result to the field type. If the binding yields an object
      // of another type, injection fails here with a ClassCastException rather than later at first
      // use.
      DwFragment_MembersInjector.injectNavigator(fSMemberTripsFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      // Each get() call happens once per injection. A new fragment instance triggers a fresh
      // lookup, and the result depends on how the provider is bound.
      DwFragment_MembersInjector.injectCrashAssistSettingsService(fSMemberTripsFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(fSMemberTripsFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(fSMemberTripsFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      // Unlike the other four members, this is read from the implementation's provider rather than
      // a bind provider. The concrete instance is stored through the ImageDownloadService
      // interface type.
      DwFragment_MembersInjector.injectImageDownloadService(fSMemberTripsFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      // Returns the same instance it received, so the caller can chain or ignore it.
      return fSMemberTripsFragment;
    }

    /**
     * Same five DwFragment members as the other plain DwFragment subclasses. Only the fragment
     * type differs.
     */
    private FamilyDecisionFragment injectFamilyDecisionFragment2(
        FamilyDecisionFragment familyDecisionFragment) {
      DwFragment_MembersInjector.injectNavigator(familyDecisionFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(familyDecisionFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(familyDecisionFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(familyDecisionFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(familyDecisionFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return familyDecisionFragment;
    }

    private FamilyInviteNewMembersFragment injectFamilyInviteNewMembersFragment2(
        FamilyInviteNewMembersFragment familyInviteNewMembersFragment) {
      DwFragment_MembersInjector.injectNavigator(familyInviteNewMembersFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(familyInviteNewMembersFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(familyInviteNewMembersFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(familyInviteNewMembersFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(familyInviteNewMembersFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return familyInviteNewMembersFragment;
    }

    private FamilyJoinByCodeFragment injectFamilyJoinByCodeFragment2(
        FamilyJoinByCodeFragment familyJoinByCodeFragment) {
      DwFragment_MembersInjector.injectNavigator(familyJoinByCodeFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(familyJoinByCodeFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(familyJoinByCodeFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(familyJoinByCodeFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(familyJoinByCodeFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return familyJoinByCodeFragment;
    }

    private FamilySharingDetailsFragment injectFamilySharingDetailsFragment2(
        FamilySharingDetailsFragment familySharingDetailsFragment) {
      DwFragment_MembersInjector.injectNavigator(familySharingDetailsFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(familySharingDetailsFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(familySharingDetailsFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(familySharingDetailsFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(familySharingDetailsFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return familySharingDetailsFragment;
    }

    /**
     * Same pattern. There are no members beyond the DwFragment set, so no other injector is
     * called.
     */
    private FaqItemFragment injectFaqItemFragment2(FaqItemFragment faqItemFragment) {
      DwFragment_MembersInjector.injectNavigator(faqItemFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(faqItemFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(faqItemFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(faqItemFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(faqItemFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return faqItemFragment;
    }

    /**
     * Same pattern. MoreFragment only receives the DwFragment members.
     */
    private MoreFragment injectMoreFragment2(MoreFragment moreFragment) {
      DwFragment_MembersInjector.injectNavigator(moreFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(moreFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(moreFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(moreFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(moreFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return moreFragment;
    }

    /**
     * Injects in base-to-subclass order: the DwFragment members, then the BaseComposeDwFragment
     * member, then PNCCollectionFragment's own member. Keep this order when adding members so
     * base-class fields are set before subclass fields.
     */
    private PNCCollectionFragment injectPNCCollectionFragment2(PNCCollectionFragment pNCCollectionFragment) {
      DwFragment_MembersInjector.injectNavigator(pNCCollectionFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(pNCCollectionFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(pNCCollectionFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(pNCCollectionFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(pNCCollectionFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      // Only fragments injected through BaseComposeDwFragment_MembersInjector get the toolbar
      // updater. Plain DwFragment subclasses above never receive it.
      BaseComposeDwFragment_MembersInjector.injectUIToolbarUpdater(pNCCollectionFragment, (ComposeUIToolbarUpdater) SingletonCImpl.getComposeUIToolbarUpdaterProvider(singletonCImpl).get());
      // MarketingMaterialsManager is injected through the fragment's own injector. It is set last,
      // after all inherited members.
      PNCCollectionFragment_MembersInjector.injectMarketingMaterialsManager(pNCCollectionFragment, (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get());
      return pNCCollectionFragment;
    }

    /**
     * Mirrors the collection fragment: DwFragment members, then the compose toolbar updater, then
     * its own MarketingMaterialsManager. The two PNC fragments must be kept in step if either
     * gains members.
     */
    private PNCVerificationFragment injectPNCVerificationFragment2(
        PNCVerificationFragment pNCVerificationFragment) {
      DwFragment_MembersInjector.injectNavigator(pNCVerificationFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(pNCVerificationFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(pNCVerificationFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(pNCVerificationFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(pNCVerificationFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      // Without this line the compose base class would hold no toolbar updater for this fragment.
      BaseComposeDwFragment_MembersInjector.injectUIToolbarUpdater(pNCVerificationFragment, (ComposeUIToolbarUpdater) SingletonCImpl.getComposeUIToolbarUpdaterProvider(singletonCImpl).get());
      PNCVerificationFragment_MembersInjector.injectMarketingMaterialsManager(pNCVerificationFragment, (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get());
      return pNCVerificationFragment;
    }

    /**
     * Same five DwFragment members. SettingsFragment receives nothing beyond them here.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment settingsFragment) {
      DwFragment_MembersInjector.injectNavigator(settingsFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(settingsFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(settingsFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(settingsFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(settingsFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return settingsFragment;
    }

    /**
     * Same five DwFragment members. StreaksFragment receives nothing beyond them here.
     */
    private StreaksFragment injectStreaksFragment2(StreaksFragment streaksFragment) {
      DwFragment_MembersInjector.injectNavigator(streaksFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(streaksFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(streaksFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(streaksFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(streaksFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return streaksFragment;
    }

    /**
     * Same five DwFragment members. TabFragment receives nothing beyond them here.
     */
    private TabFragment injectTabFragment2(TabFragment tabFragment) {
      DwFragment_MembersInjector.injectNavigator(tabFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(tabFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(tabFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(tabFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(tabFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return tabFragment;
    }

    /**
     * Same five DwFragment members. TermsAndConditionsViewFragment receives nothing beyond them
     * here.
     */
    private TermsAndConditionsViewFragment injectTermsAndConditionsViewFragment2(
        TermsAndConditionsViewFragment termsAndConditionsViewFragment) {
      DwFragment_MembersInjector.injectNavigator(termsAndConditionsViewFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(termsAndConditionsViewFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(termsAndConditionsViewFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(termsAndConditionsViewFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(termsAndConditionsViewFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return termsAndConditionsViewFragment;
    }

    /**
     * Same five DwFragment members. TrendsFragment receives nothing beyond them here.
     */
    private TrendsFragment injectTrendsFragment2(TrendsFragment trendsFragment) {
      DwFragment_MembersInjector.injectNavigator(trendsFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(trendsFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(trendsFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(trendsFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(trendsFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return trendsFragment;
    }

    /**
     * Same five DwFragment members. UserConsentFragment receives nothing beyond them here.
     */
    private UserConsentFragment injectUserConsentFragment2(UserConsentFragment userConsentFragment) {
      DwFragment_MembersInjector.injectNavigator(userConsentFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(userConsentFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(userConsentFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(userConsentFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(userConsentFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return userConsentFragment;
    }

    /**
     * Same five DwFragment members. VehicleClassFragment receives nothing beyond them here.
     */
    private VehicleClassFragment injectVehicleClassFragment2(VehicleClassFragment vehicleClassFragment) {
      DwFragment_MembersInjector.injectNavigator(vehicleClassFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(vehicleClassFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(vehicleClassFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(vehicleClassFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(vehicleClassFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return vehicleClassFragment;
    }
  }
}
