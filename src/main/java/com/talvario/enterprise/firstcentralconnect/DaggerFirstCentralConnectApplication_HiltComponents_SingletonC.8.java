package com.talvario.enterprise.firstcentralconnect;
import com.talvario.drivewell.app.CrashAssistFragment;
import com.talvario.drivewell.app.DashboardFragment;
import com.talvario.drivewell.app.DashboardFragment_MembersInjector;
import com.talvario.drivewell.app.DwFragment;
import com.talvario.drivewell.app.DwFragment_MembersInjector;
import com.talvario.drivewell.common.data.service.ImageDownloadService;
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever;
import com.talvario.drivewell.common.navigation.Navigator;
import com.talvario.drivewell.common.ui.BaseComposeDialogFragment;
import com.talvario.drivewell.common.ui.BaseComposeDialogFragment_MembersInjector;
import com.talvario.drivewell.common.ui.BaseComposeDwFragment;
import com.talvario.drivewell.common.ui.BaseComposeDwFragment_MembersInjector;
import com.talvario.drivewell.features.account.data.service.ProfileManager;
import com.talvario.drivewell.features.challenges.ui.details.ActiveChallengeFragment;
import com.talvario.drivewell.features.challenges.ui.list.AllChallengesFragment;
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsService;
import com.talvario.drivewell.features.crashAssist.ui.addcontactflow.AddContactToDeviceFlowFragment;
import com.talvario.drivewell.features.crashAssist.ui.addcontactflow.AddContactToDeviceFlowFragment_MembersInjector;
import com.talvario.drivewell.features.crashAssist.ui.assistance.info.CrashAssistInfoComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.assistance.requirements.CrashAssistRequirementsComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.assistance.tips.CrashAssistTipsComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.assistance.tow.CrashAssistTowComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.feedback.CrashAssistFeedbackComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.service.ComposeUIToolbarUpdater;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberProfileFragment;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberStreaksFragment;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberTrendsFragment;
import com.talvario.drivewell.features.faq.ui.FAQFragment;

public final class DaggerFirstCentralConnectApplication_HiltComponents_SingletonC {

  public static final class FragmentCImpl extends FirstCentralConnectApplication_HiltComponents.FragmentC {
    /**
     * Every dependency here is fetched through this application-wide component. A fragment
     * therefore gets whatever instance that binding's scope hands out, shared or fresh.
     */
    private final SingletonCImpl singletonCImpl;


    /**
     * ActiveChallengeFragment adds no fields of its own, so only the five DwFragment members are
     * set. The instance passed in is filled in place and returned, not copied.
     */
    private ActiveChallengeFragment injectActiveChallengeFragment2(
        ActiveChallengeFragment instance) {
      // The cast narrows what the provider returns. A binding of another type would fail here with
      // a ClassCastException when the fragment is injected, not at startup.
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This fragment has the longest chain: DwFragment fields, then the BaseComposeDwFragment
     * field, then its own.
     */
    private AddContactToDeviceFlowFragment injectAddContactToDeviceFlowFragment2(
        AddContactToDeviceFlowFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      // The toolbar updater is injected after the five DwFragment fields. Members declared on a
      // supertype are filled before those of its subclasses, and every compose fragment below
      // keeps that order.
      BaseComposeDwFragment_MembersInjector.injectUIToolbarUpdater(instance, (ComposeUIToolbarUpdater) SingletonCImpl.getComposeUIToolbarUpdaterProvider(singletonCImpl).get());
      // This second navigator is written after all the inherited DwFragment fields, so the
      // fragment ends up with both its inherited navigator and its own. Each comes from a separate
      // get() on the same provider; whether they are the same object depends on how that binding
      // is scoped.
      AddContactToDeviceFlowFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This has the same five-field sequence as a plain DwFragment, because this type declares no
     * extra injected members.
     */
    private AllChallengesFragment injectAllChallengesFragment2(AllChallengesFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * BaseComposeDialogFragment takes only a navigator through its own injector, unlike the
     * DwFragment family. A dialog that needs the other services has to declare and inject them
     * itself.
     */
    private BaseComposeDialogFragment injectBaseComposeDialogFragment2(
        BaseComposeDialogFragment instance) {
      BaseComposeDialogFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * A compose fragment with no members of its own stops after the toolbar updater. The order of
     * the lines must match the class hierarchy, not the alphabetical order of the methods.
     */
    private BaseComposeDwFragment injectBaseComposeDwFragment2(BaseComposeDwFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      BaseComposeDwFragment_MembersInjector.injectUIToolbarUpdater(instance, (ComposeUIToolbarUpdater) SingletonCImpl.getComposeUIToolbarUpdaterProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This has the same shape as BaseComposeDwFragment: five inherited fields plus the toolbar
     * updater, and no fields of its own.
     */
    private CrashAssistFeedbackComposeFragment injectCrashAssistFeedbackComposeFragment2(
        CrashAssistFeedbackComposeFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      BaseComposeDwFragment_MembersInjector.injectUIToolbarUpdater(instance, (ComposeUIToolbarUpdater) SingletonCImpl.getComposeUIToolbarUpdaterProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * CrashAssistFragment is not a compose fragment, so it gets no toolbar updater even though the
     * crash-assist screens below do.
     */
    private CrashAssistFragment injectCrashAssistFragment2(CrashAssistFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This is a compose crash-assist screen, so the toolbar updater is added after the DwFragment
     * fields.
     */
    private CrashAssistInfoComposeFragment injectCrashAssistInfoComposeFragment2(
        CrashAssistInfoComposeFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      BaseComposeDwFragment_MembersInjector.injectUIToolbarUpdater(instance, (ComposeUIToolbarUpdater) SingletonCImpl.getComposeUIToolbarUpdaterProvider(singletonCImpl).get());
      return instance;
    }

    private CrashAssistRequirementsComposeFragment injectCrashAssistRequirementsComposeFragment2(
        CrashAssistRequirementsComposeFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      BaseComposeDwFragment_MembersInjector.injectUIToolbarUpdater(instance, (ComposeUIToolbarUpdater) SingletonCImpl.getComposeUIToolbarUpdaterProvider(singletonCImpl).get());
      return instance;
    }

    private CrashAssistTipsComposeFragment injectCrashAssistTipsComposeFragment2(
        CrashAssistTipsComposeFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      BaseComposeDwFragment_MembersInjector.injectUIToolbarUpdater(instance, (ComposeUIToolbarUpdater) SingletonCImpl.getComposeUIToolbarUpdaterProvider(singletonCImpl).get());
      return instance;
    }

    private CrashAssistTowComposeFragment injectCrashAssistTowComposeFragment2(
        CrashAssistTowComposeFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      BaseComposeDwFragment_MembersInjector.injectUIToolbarUpdater(instance, (ComposeUIToolbarUpdater) SingletonCImpl.getComposeUIToolbarUpdaterProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The dashboard sets the five DwFragment fields, then its own CA-card navigator. The general
     * navigator is still injected into the inherited field.
     */
    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      // This uses the CA-card navigator binding, not the general navigator binding used above.
      // Both have type Navigator, so swapping the provider compiles but injects the wrong
      // navigator into this field.
      DashboardFragment_MembersInjector.injectCaCardNavigator(instance, (Navigator) SingletonCImpl.getBindBindCACardNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * This is the base set that every DwFragment subclass starts with. A field added to DwFragment
     * must also be added to each method in this class that injects one of its subclasses.
     */
    private DwFragment injectDwFragment2(DwFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only the inherited DwFragment fields are set; FAQFragment adds none.
     */
    private FAQFragment injectFAQFragment2(FAQFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The family-sharing profile, streaks and trends fragments are injected identically, each with
     * only the DwFragment fields.
     */
    private FSMemberProfileFragment injectFSMemberProfileFragment2(FSMemberProfileFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return instance;
    }

    private FSMemberStreaksFragment injectFSMemberStreaksFragment2(FSMemberStreaksFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return instance;
    }

    private FSMemberTrendsFragment injectFSMemberTrendsFragment2(FSMemberTrendsFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return instance;
    }
  }
}
