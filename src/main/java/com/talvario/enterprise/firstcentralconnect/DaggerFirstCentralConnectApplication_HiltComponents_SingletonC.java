/*
 * Builds and holds the object graph for the application, using Dagger and Hilt. The graph has one
 * root, SingletonCImpl, made by Builder. Below it sit service, retained-activity, activity,
 * view-model, view, fragment and view-with-fragment components, and each is created by its own
 * builder holding references to its parents. Every component stores its bindings as Provider
 * fields set in initialize. A per-component SwitchingProvider maps an integer id to a constructor
 * or module call and looks up dependencies only when get() runs. Some bindings are wrapped once
 * with DoubleCheck, SingleCheck, AppLogger.scoped or ProviderHelper; unwrapped ids and private
 * factory methods build a fresh object per call. Components must be created top-down, since each
 * constructor needs its parents.
 */
package com.talvario.enterprise.firstcentralconnect;

import android.content.Context;
import androidx.lifecycle.Lifecycle;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import javax.inject.Provider;
import scoping.DoubleCheck;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import androidx.datastore.core.DataStore;
import com.talvario.drivewell.ExperimentManager;
import com.talvario.drivewell.SegmentIntegrationManager;
import com.talvario.drivewell.app.AppLogger;
import com.talvario.drivewell.app.DwApplication_MembersInjector;
import com.talvario.drivewell.common.data.ConfigProvider;
import com.talvario.drivewell.common.data.service.AppServicesLauncher;
import com.talvario.drivewell.common.data.service.V1ApiServiceImpl;
import com.talvario.drivewell.common.data.service.V3ApiServiceImpl;
import com.talvario.drivewell.common.driver.ConfigsUpdateDriver;
import com.talvario.drivewell.common.logger.AnalyticsLoggerComposeHelper;
import com.talvario.drivewell.features.cmtmessaging.push.data.service.internal.PushAnalyticsApiServiceImpl;
import com.talvario.drivewell.features.cmtmessaging.push.data.service.internal.PushAnalyticsCacheServiceImpl;
import com.talvario.drivewell.features.segment.SegmentAnalyticsProvider;
import com.talvario.drivewell.features.sms.di.SMSModule_Companion_ProvideSmsRetrieverClientFactory;
import com.talvario.sdk.PassThruRequester;
import com.google.common.collect.ImmutableSet;
import java.util.Set;
import app.sensor.Q0_2;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import android.app.Service;
import com.talvario.drivewell.app.DwPushMessageIntentService;
import com.talvario.drivewell.app.DwPushMessageIntentService_MembersInjector;
import com.talvario.drivewell.app.MarketingMaterialsManager;
import com.talvario.drivewell.apptimize.ApptimizeSegmentIntegrationManagerImpl;
import com.talvario.drivewell.common.data.service.AppServicesLauncherImpl;
import com.talvario.drivewell.common.data.service.GeoPhoneServiceImpl;
import com.talvario.drivewell.common.data.service.ImageDownloadServiceImpl;
import com.talvario.drivewell.common.data.service.LocationProviderImpl;
import com.talvario.drivewell.common.data.service.ProfileFieldServiceImpl;
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetrieverImpl;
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
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.talvario.drivewell.common.data.service.ProfileFieldService;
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
import dagger.internal.Providers;
import n1.ProviderBinder;
import app.sensor.Preconditions;
import dagger.hilt.android.ViewModelLifecycle;
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistSettingsService;
import com.talvario.drivewell.features.crashAssist.data.service.PhoneNumberCollectionService;
import com.talvario.drivewell.features.crashAssist.domain.PNCVerificationUseCase;
import com.talvario.drivewell.features.crashAssist.domain.RequestPNCVerificationUseCase;
import com.talvario.drivewell.features.crashAssist.domain.UpdateUserCAFeedbackUseCase;
import com.talvario.drivewell.features.ecoscore.data.local.EcoScoreDataStoreManager;
import com.talvario.drivewell.features.ecoscore.data.repository.EcoScoreRepositoryImpl;
import com.talvario.drivewell.features.ecoscore.data.repository.EcoScoreRepositoryImpl_MembersInjector;
import com.talvario.drivewell.features.userConsent.data.repository.ConsentRepositoryImpl;
import com.talvario.drivewell.features.userConsent.data.repository.ConsentRepositoryImpl_MembersInjector;
import com.google.common.collect.ImmutableMap;
import java.util.List;
import java.util.Map;
import com.talvario.drivewell.app.AppModelActivityViewModel;
import com.talvario.drivewell.app.DashboardViewModel;
import com.talvario.drivewell.app.DwAppViewModel;
import com.talvario.drivewell.app.MoreViewModel;
import com.talvario.drivewell.app.SettingsViewModel;
import com.talvario.drivewell.common.data.service.GeoPhoneService;
import com.talvario.drivewell.common.data.service.ImageDownloadService;
import com.talvario.drivewell.common.data.service.LocationProvider;
import com.talvario.drivewell.common.data.service.ServerErrorCodeMapper;
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever;
import com.talvario.drivewell.common.navigation.Navigator;
import com.talvario.drivewell.features.alertCards.data.repository.AlertCardRepositoryImpl;
import com.talvario.drivewell.features.alertCards.ui.AlertCardViewModel;
import com.talvario.drivewell.features.challenges.ui.dashboard.ChallengeDashViewModel;
import com.talvario.drivewell.features.challenges.ui.details.ActiveChallengeViewModel;
import com.talvario.drivewell.features.challenges.ui.list.ChallengesListViewModel;
import com.talvario.drivewell.features.crashAssist.data.service.CrashAssistMoreItemsMapper;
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
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.app.Activity;
import android.view.View;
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
import com.talvario.drivewell.features.alertCards.ui.AlertCardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.challenges.ui.dashboard.ChallengeDashViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.challenges.ui.details.ActiveChallengeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.talvario.drivewell.features.challenges.ui.list.ChallengesListViewModel_HiltModules_KeyModule_ProvideFactory;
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
import com.talvario.drivewell.app.CrashAssistFragment;
import com.talvario.drivewell.app.DashboardFragment;
import com.talvario.drivewell.app.DashboardFragment_MembersInjector;
import com.talvario.drivewell.app.DwFragment;
import com.talvario.drivewell.common.ui.BaseComposeDialogFragment;
import com.talvario.drivewell.common.ui.BaseComposeDialogFragment_MembersInjector;
import com.talvario.drivewell.common.ui.BaseComposeDwFragment;
import com.talvario.drivewell.common.ui.BaseComposeDwFragment_MembersInjector;
import com.talvario.drivewell.features.challenges.ui.details.ActiveChallengeFragment;
import com.talvario.drivewell.features.challenges.ui.list.AllChallengesFragment;
import com.talvario.drivewell.features.crashAssist.ui.addcontactflow.AddContactToDeviceFlowFragment;
import com.talvario.drivewell.features.crashAssist.ui.addcontactflow.AddContactToDeviceFlowFragment_MembersInjector;
import com.talvario.drivewell.features.crashAssist.ui.assistance.info.CrashAssistInfoComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.assistance.requirements.CrashAssistRequirementsComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.assistance.tips.CrashAssistTipsComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.assistance.tow.CrashAssistTowComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.feedback.CrashAssistFeedbackComposeFragment;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberProfileFragment;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberStreaksFragment;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberTrendsFragment;
import com.talvario.drivewell.features.faq.ui.FAQFragment;
import com.talvario.drivewell.app.MoreFragment;
import com.talvario.drivewell.app.SettingsFragment;
import com.talvario.drivewell.app.TabFragment;
import com.talvario.drivewell.features.crashAssist.ui.pnc.collection.PNCCollectionFragment;
import com.talvario.drivewell.features.crashAssist.ui.pnc.collection.PNCCollectionFragment_MembersInjector;
import com.talvario.drivewell.features.crashAssist.ui.pnc.verification.PNCVerificationFragment;
import com.talvario.drivewell.features.crashAssist.ui.pnc.verification.PNCVerificationFragment_MembersInjector;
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
import com.talvario.drivewell.features.familysharing.ui.invite.FSInvitationDialogFragment;

/**
 * Only a holder. The private constructor means this outer class is never instantiated, and all
 * state lives in the nested component, provider and builder classes, which are reached through
 * builder().
 */
public final class DaggerFirstCentralConnectApplication_HiltComponents_SingletonC {
  private DaggerFirstCentralConnectApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder with no modules set. Two calls therefore give independent
   * Builders, and after build() they give independent SingletonCImpl graphs that share no Provider
   * fields.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the five module instances that SingletonCImpl keeps. Setters can be called in any
   * order and more than once, and the last non-null value wins. The deprecated setters accept a
   * module only to null-check it; they never write a field, so their arguments have no effect on
   * the built graph.
   */
  public static final class Builder {
    /**
     * Stays null until cmtSdkModule(...) is called. build() then puts a new CmtSdkModule here, and
     * ids 0, 6 and 21 of the root SwitchingProvider later pass it to their factories.
     */
    private CmtSdkModule cmtSdkModule;

    /**
     * Null until set. build() fills it with a new DiscountModule, and only id 28 reads it, through
     * getDiscountModule.
     */
    private DiscountModule discountModule;

    /**
     * Null until set. build() fills it with a new FamilySharingModule, and only id 39 reads it,
     * through getFamilySharingModule.
     */
    private FamilySharingModule familySharingModule;

    /**
     * Null until set. build() fills it with a new SegmentModule, and only id 13 reads it, through
     * getSegmentModule.
     */
    private SegmentModule segmentModule;

    /**
     * The only module with no default. build() passes it to Checks.requireBuilderModule and never
     * replaces it, so callers must supply it. Every Context used anywhere in the graph is obtained
     * from it through ApplicationContextModule_ProvideContextFactory.provideContext.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Objects.requireNonNull throws NullPointerException for null, so a null argument fails here
     * instead of quietly falling back to the default that build() would create.
     */
    public Builder cmtSdkModule(CmtSdkModule cmtSdkModule) {
      this.cmtSdkModule = Objects.requireNonNull(cmtSdkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_ApiModule(HiltWrapper_ApiModule hiltWrapper_ApiModule) {
      // Rejects null and otherwise does nothing. No field is written, so the instance passed in
      // never reaches SingletonCImpl, and the returned Builder is the same object, unchanged.
      Objects.requireNonNull(hiltWrapper_ApiModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_LoggerModule(
        HiltWrapper_LoggerModule hiltWrapper_LoggerModule) {
      // Same shape as the other deprecated setters: a null argument throws NullPointerException,
      // and a non-null one is dropped without touching any Builder state.
      Objects.requireNonNull(hiltWrapper_LoggerModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_LocationModule(
        HiltWrapper_LocationModule hiltWrapper_LocationModule) {
      // Only the null check has an effect. Calling this before or after the other setters makes no
      // difference to what build() produces.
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
      // Validates and discards its argument. Calling it with a non-null module is a no-op, so
      // removing such a call changes nothing in the built graph.
      Objects.requireNonNull(hiltWrapper_AccountModule);
      return this;
    }

    /**
     * Stores the instance that id 28 later passes to DiscountModule_ProvideDiscountServiceFactory.
     * A null argument throws here rather than being replaced by a default at build().
     */
    public Builder discountModule(DiscountModule discountModule) {
      this.discountModule = Objects.requireNonNull(discountModule);
      return this;
    }

    /**
     * Stores the instance that id 39 hands to
     * FamilySharingModule_ProvideFamilySharingServiceFactory. Without this call, build() makes a
     * new FamilySharingModule.
     */
    public Builder familySharingModule(FamilySharingModule familySharingModule) {
      this.familySharingModule = Objects.requireNonNull(familySharingModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder segmentIntegrationModule(SegmentIntegrationModule segmentIntegrationModule) {
      // The argument is checked and dropped. The segment integration bindings in this graph, ids
      // 17 and 18, are built from ApptimizeSegmentIntegrationManagerImpl and a static factory
      // call, with no module instance.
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
      // Checked and dropped. The challenge service binding, id 29, calls
      // ChallengesModule_ProvideChallengeServiceFactory.provideChallengeService() with no module
      // argument, so no instance is needed.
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
     * Stores the instance that id 13 passes, together with the SegmentAnalyticsProviderImpl from
     * id 14, to SegmentModule_ProvideSegmentManagerFactory.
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
      // Checked and dropped. Id 16 builds the experiment manager from a static factory and
      // apptimizeManagerImpl(), not from any ExperimentModule instance.
      Objects.requireNonNull(experimentModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder dataStoreModule(DataStoreModule dataStoreModule) {
      // Checked and dropped. The preference DataStore of id 15 comes from a static factory that
      // needs only the application Context.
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
     * The setter build() cannot do without. All Context lookups in every component go through the
     * instance stored here, so it must describe the running application.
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
      // Checked and dropped. The crash bindings, ids 10, 22, 26 and 30, call static factories and
      // never read a CrashModule instance.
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
      // Checked and dropped. The SMS scope (id 42) and smsRetrieverClient() use static factories
      // only.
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
     * Validates the context module first, so a missing one is reported before any default is made.
     * Then each of the four other null fields gets a new module. Example:
     * builder().applicationContextModule(m).build() returns a SingletonCImpl holding m plus four
     * fresh modules. Because the defaults are written back into the Builder, a second build() on
     * the same Builder reuses those same four module objects, but it still constructs a separate
     * SingletonCImpl with its own providers.
     */
    public FirstCentralConnectApplication_HiltComponents.SingletonC build() {
      Checks.requireBuilderModule(ApplicationContextModule.class, this.applicationContextModule);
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
      // The constructor parameter order (context, cmtSdk, discount, familySharing, segment)
      // differs from the order of the checks above, so arguments are matched by type here, not by
      // position in the checks.
      return new SingletonCImpl(applicationContextModule, cmtSdkModule, discountModule, familySharingModule, segmentModule);
    }
  }

  /**
   * Root component. It keeps the five modules, builds its whole Provider graph in the constructor,
   * injects the application object, and hands out builders for the retained-activity and service
   * components. Its private fields are read from outside only through the static get/access
   * methods below, which SwitchingProvider and the nested components call with this instance.
   */
  public static final class SingletonCImpl extends FirstCentralConnectApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final DiscountModule discountModule;

    private final FamilySharingModule familySharingModule;

    private final SegmentModule segmentModule;

    private final CmtSdkModule cmtSdkModule;

    /**
     * Self-reference passed to every SwitchingProvider, so each one can call back into this
     * component's static accessors when its get() runs.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Raw id 11. Each get() builds a new AnalyticsLoggerComposeHelperImpl. Other code reads
     * bindLoggerProvider, which wraps this field once in DoubleCheck.
     */
    private Provider analyticsLoggerComposeHelperImplProvider;

    /**
     * Raw id 1. It is read only by the DoubleCheck wrapper in bindAppServicesLauncherProvider,
     * which is in turn read only while injecting the application.
     */
    private Provider appServicesLauncherImplProvider;

    /**
     * AppLogger.scoped around id 18. Id 17 reads it and casts the result to
     * ApptimizeSegmentIntegrationManagerImpl before handing it to its factory.
     */
    private Provider apptimizeSegmentIntegrationManagerImplProvider;

    /**
     * DoubleCheck over id 1. Its first get() starts the longest chain in this component: it
     * resolves the sharing scope and the user profile service, and through them the auth manager,
     * profile manager, lifecycle and dispatcher.
     */
    private Provider bindAppServicesLauncherProvider;

    /**
     * SingleCheck over the same raw navigatorImplProvider that bindNavigatorProvider wraps. Each
     * wrapper caches its own result, so this field yields a different NavigatorImpl from the one
     * behind bindNavigatorProvider.
     */
    private Provider bindCACardNavigatorProvider;

    /**
     * DoubleCheck over id 41. View-model ids 34 and 37 read it as a ServerErrorCodeMapper, so both
     * see one CAServerErrorCodeMapperImpl per root component.
     */
    private Provider bindCAServerErrorCodeMapperProvider;

    /**
     * DoubleCheck over id 9. Read only during application injection, so the
     * ConfigsUpdateDriverImpl is made once, when the application is injected.
     */
    private Provider bindConfigProvidersUpdateDriverProvider;

    /**
     * DoubleCheck over id 31. Read by the crash-assist feedback and emergency contact use cases in
     * ViewModelCImpl, so each of them wraps the same CrashAssistDataStoreManagerImpl.
     */
    private Provider bindCrashAssistDataStoreManagerProvider;

    private Provider bindCrashAssistMoreItemsMapperProvider;

    /**
     * DoubleCheck over id 25. It is shared by fragments, the dashboard, settings, card and
     * assistance view models, and the PNC verification use case.
     */
    private Provider bindCrashAssistSettingsServiceProvider;

    /**
     * DoubleCheck over id 20. Every activity and fragment injector in this graph reads it, so they
     * all receive one DeviceContactsRetrieverImpl per root component.
     */
    private Provider bindDeviceContactsRetrieverProvider;

    /**
     * DoubleCheck over id 3, giving one DispatcherProviderImpl per root component. The scopes of
     * ids 2, 12, 24 and 42, ids 4, 22 and 36, dWSmsRetrieverImpl, the activity injectors and the
     * view-model use cases all read this one field.
     */
    private Provider bindDispatcherProvider;

    private Provider bindECFServerErrorCodeMapperProvider;

    private Provider bindEmergencyContactsServiceProvider;

    /**
     * DoubleCheck over id 44. Each DwPushMessageIntentService injection gets the same
     * FCMPushMessageReaderServiceImpl.
     */
    private Provider bindFCMPushMessageReaderServiceProvider;

    private Provider bindGeoPhoneServiceProvider;

    private Provider bindLocationProvider;

    /**
     * DoubleCheck over id 11. It is read as AnalyticsLoggerComposeHelper by the application
     * injection and by most crash-assist view models.
     */
    private Provider bindLoggerProvider;

    /**
     * DoubleCheck over id 23. Fragment injectors and view models read this one.
     * CrashAssistFragment and DashboardFragment also receive the separate instance held by
     * bindCACardNavigatorProvider.
     */
    private Provider bindNavigatorProvider;

    private Provider bindPNCVerificationSMSPinRetrieverProvider;

    private Provider bindPhoneNumberCollectionServiceProvider;

    private Provider bindProfileFieldServiceProvider;

    /**
     * DoubleCheck over id 7. Ids 4 and 25, the fragment injectors, the PNC use case and several
     * view models all receive this one ProfileManagerImpl.
     */
    private Provider bindProfileManagerProvider;

    /**
     * DoubleCheck over id 4. Id 1 reads it and casts the result to AppService.
     */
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

    /**
     * AppLogger.scoped around id 19. Unlike most service impls, it is exposed directly with no
     * bind wrapper, through getImageDownloadServiceImplProvider.
     */
    private Provider imageDownloadServiceImplProvider;

    private Provider locationProviderImplProvider;

    /**
     * Raw id 23. Each get() makes a new NavigatorImpl, and the field is the source for both
     * navigator wrappers, so it must be assigned before either one.
     */
    private Provider navigatorImplProvider;

    private Provider pNCVerificationSMSPinRetrieverProvider;

    private Provider phoneNumberCollectionServiceImplProvider;

    private Provider profileFieldServiceImplProvider;

    private Provider profileManagerImplProvider;

    private Provider provideAnalyticsScopeProvider;

    /**
     * AppLogger.scoped around id 0. Every consumer in this file reaches it only through
     * DoubleCheck.lazy: the application's model provider, v1ApiServiceImpl and v3ApiServiceImpl.
     * So the factory call runs only once one of those Lazy objects is first read.
     */
    private Provider provideAppModelProvider;

    private Provider provideApplicationLifecycleProvider;

    private Provider provideApptimizeSegmentIntegrationManagerProvider;

    private Provider provideAuthManagerProvider;

    private Provider provideChallengeServiceProvider;

    private Provider provideComposeUIToolbarUpdaterProvider;

    /**
     * AppLogger.scoped around id 22. This DataStore binding is separate from
     * providePreferenceDataStoreProvider. DwApp injection reads both and assigns them to different
     * fields, so the two must not be swapped.
     */
    private Provider provideCrashAssistPreferencesProvider;

    /**
     * AppLogger.scoped around id 10, read as ConfigProvider. Ids 9, 25 and 38, the application,
     * the activity injectors and many view models all read this field.
     */
    private Provider provideCrashConfigProvider;

    private Provider provideCrashFlowFragmentManagerProvider;

    private Provider provideDiscountServiceProvider;

    private Provider provideExperimentManagerProvider;

    private Provider provideFamilySharingServiceProvider;

    private Provider provideFusedLocationProviderClientProvider;

    private Provider provideMarketingMaterialsManagerProvider;

    private Provider provideNavigatorScopeProvider;

    /**
     * AppLogger.scoped around id 21. It is read by v1ApiServiceImpl, v3ApiServiceImpl and by the
     * consent and EcoScore repository injectors in ViewModelCImpl.
     */
    private Provider providePassThruRequesterProvider;

    /**
     * AppLogger.scoped around id 15, the preference DataStore. It is read by ids 14 and 31,
     * pushAnalyticsCacheServiceImpl, DwApp injection and several view models.
     */
    private Provider providePreferenceDataStoreProvider;

    /**
     * AppLogger.scoped around id 42. Its only reader is dWSmsRetrieverImpl.
     */
    private Provider provideSMSScopeProvider;

    private Provider provideSegmentManagerProvider;

    private Provider provideSharingScopeProvider;

    /**
     * AppLogger.scoped around id 6. authenticationManagerImpl, id 7 and emergencyContactsUseCase
     * take it as a lazy value. ChallengeUseCase calls get() on it directly.
     */
    private Provider providesUserManagerProvider;

    private Provider segmentAnalyticsProviderImplProvider;

    private Provider userProfileServiceImplProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        CmtSdkModule cmtSdkModuleParam, DiscountModule discountModuleParam,
        FamilySharingModule familySharingModuleParam, SegmentModule segmentModuleParam) {
      // The modules are stored before initialize runs. initialize itself calls no get(), so these
      // fields only have to be in place before the first provider is actually resolved.
      this.applicationContextModule = applicationContextModuleParam;
      this.discountModule = discountModuleParam;
      this.familySharingModule = familySharingModuleParam;
      this.segmentModule = segmentModuleParam;
      this.cmtSdkModule = cmtSdkModuleParam;
      // After this call every Provider field is non-null. No service object exists yet; each is
      // built the first time something calls get() on its provider.
      initialize(applicationContextModuleParam, cmtSdkModuleParam, discountModuleParam, familySharingModuleParam, segmentModuleParam);

    }

    /**
     * Not cached. Each call constructs a new ApptimizeManagerImpl from the application Context.
     * Its only caller is id 16, through getApptimizeManagerImpl, so how often it runs depends on
     * how provideExperimentManagerProvider treats repeated get() calls.
     */
    private ApptimizeManagerImpl apptimizeManagerImpl() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Checks.requireNonNull(context);
      return new ApptimizeManagerImpl(context);
    }

    /**
     * Builds a new AuthenticationManagerImpl per call. The sharing scope (id 2, which in turn
     * resolves the dispatcher) is resolved at once, but the user manager is passed as a lazy, so
     * id 6 runs only when the manager first reads it. Id 5 is the only caller.
     */
    private AuthenticationManagerImpl authenticationManagerImpl() {
      return new AuthenticationManagerImpl((CoroutineScope) provideSharingScopeProvider.get(), DoubleCheck.lazy(providesUserManagerProvider));
    }

    /**
     * A new CrashAssistConfigProviderImpl per call, with the sharing scope from id 2 resolved
     * immediately. Its only caller is id 10, which passes it to
     * CrashModule_ProvideCrashConfigProviderFactory.
     */
    private CrashAssistConfigProviderImpl crashAssistConfigProviderImpl() {
      return new CrashAssistConfigProviderImpl((CoroutineScope) provideSharingScopeProvider.get());
    }

    /**
     * A new DWSmsRetrieverImpl per call. It builds a fresh client through smsRetrieverClient() and
     * resolves the SMS scope (id 42), the application lifecycle (id 8) and the shared dispatcher.
     * View-model id 37 calls it for each PNCVerificationViewModel, so every such view model gets
     * its own retriever.
     */
    private DWSmsRetrieverImpl dWSmsRetrieverImpl() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule);
      Checks.requireNonNull(context);
      return new DWSmsRetrieverImpl(context, smsRetrieverClient(), (CoroutineScope) provideSMSScopeProvider.get(), (Lifecycle) provideApplicationLifecycleProvider.get(), (DispatcherProvider) bindDispatcherProvider.get());
    }

    /**
     * Builds a new V1ApiServiceImpl on every call. The requester is resolved right away. The model
     * provider is handed over through DoubleCheck.lazy, not resolved here.
     */
    private V1ApiServiceImpl v1ApiServiceImpl() {
      return new V1ApiServiceImpl((PassThruRequester) providePassThruRequesterProvider.get(), dagger.internal.DoubleCheck.lazy(provideAppModelProvider));
    }

    /**
     * Same shape as v1ApiServiceImpl, but it builds a V3ApiServiceImpl. Callers are id 40 and
     * pushAnalyticsApiServiceImpl. The PassThruRequester (id 21) is read on each call; the app
     * model (id 0) is deferred through DoubleCheck.lazy.
     */
    private V3ApiServiceImpl v3ApiServiceImpl() {
      return new V3ApiServiceImpl((PassThruRequester) providePassThruRequesterProvider.get(), dagger.internal.DoubleCheck.lazy(provideAppModelProvider));
    }

    /**
     * A new PushAnalyticsCacheServiceImpl per call around the preference DataStore of id 15. Its
     * only caller is pushAnalyticsApiServiceImpl.
     */
    private PushAnalyticsCacheServiceImpl pushAnalyticsCacheServiceImpl() {
      return new PushAnalyticsCacheServiceImpl((DataStore) providePreferenceDataStoreProvider.get());
    }

    /**
     * Each call builds a new PushAnalyticsApiServiceImpl from a new V3ApiServiceImpl and a new
     * cache service. It is called for every DwPushMessageIntentService, TabActivity and DwApp
     * injection, so each injected object holds its own instance, while the DataStore and requester
     * underneath come from the id 15 and id 21 providers.
     */
    private PushAnalyticsApiServiceImpl pushAnalyticsApiServiceImpl() {
      return new PushAnalyticsApiServiceImpl(v3ApiServiceImpl(), pushAnalyticsCacheServiceImpl());
    }

    /**
     * Looks up the Context again on each call and passes it to the SMS module's static factory.
     * Its only caller is dWSmsRetrieverImpl.
     */
    private SmsRetrieverClient smsRetrieverClient() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
      Q0_2.P(context);
      return SMSModule_Companion_ProvideSmsRetrieverClientFactory.provideSmsRetrieverClient(context);
    }

    /**
     * Assigns every Provider field and calls no get(), so no service is created here. Order
     * matters only where a wrapper captures another field's current value:
     * DoubleCheck.provider(Providers.asDaggerProvider(x)) and SingleCheck.provider(x) read x when
     * the line runs. For that reason each raw impl provider is assigned just before its wrapper,
     * and moving a wrapper above its raw provider would capture null. Plain SwitchingProvider
     * lines read their dependencies only inside get(), so their relative order here is free.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final CmtSdkModule cmtSdkModuleParam, final DiscountModule discountModuleParam,
        final FamilySharingModule familySharingModuleParam,
        final SegmentModule segmentModuleParam) {
      // Id 0, the app model. Wrapped with AppLogger.scoped, and reached elsewhere only through
      // DoubleCheck.lazy.
      this.provideAppModelProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 0));
      // The raw dispatcher provider must exist before the next line wraps it. Read directly, it
      // would return a new DispatcherProviderImpl on each get().
      this.dispatcherProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 3);
      this.bindDispatcherProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(dispatcherProviderImplProvider));
      // Id 2, the sharing scope. Its get() reads bindDispatcherProvider, which is assigned on the
      // previous line, although only the call-time value matters.
      this.provideSharingScopeProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 2));
      this.providesUserManagerProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 6));
      // Id 5 resolves through authenticationManagerImpl(), which reads provideSharingScopeProvider
      // and providesUserManagerProvider, so both are assigned just above.
      this.provideAuthManagerProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 5));
      // Raw id 7. Each get() would build a new ProfileManagerImpl; the wrapper on the next line
      // makes one and keeps it.
      this.profileManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 7);
      this.bindProfileManagerProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(profileManagerImplProvider));
      // Id 8, the application lifecycle. Ids 4 and dWSmsRetrieverImpl read it.
      this.provideApplicationLifecycleProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 8));
      // Raw id 4, wrapped on the next line. Its get() needs the auth manager, profile manager,
      // lifecycle and dispatcher providers, all assigned above.
      this.userProfileServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 4);
      this.bindUserProfileServiceProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(userProfileServiceImplProvider));
      // Raw id 1, read only through the wrapper on the next line.
      this.appServicesLauncherImplProvider = new SwitchingProvider<>(singletonCImpl, 1);
      this.bindAppServicesLauncherProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(appServicesLauncherImplProvider));
      // Id 10 resolves through crashAssistConfigProviderImpl(). Ids 9, 25 and 38 and many view
      // models read this field.
      this.provideCrashConfigProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 10));
      // Raw id 9, wrapped next. Its get() reads provideCrashConfigProvider, assigned on the line
      // above.
      this.configsUpdateDriverImplProvider = new SwitchingProvider<>(singletonCImpl, 9);
      this.bindConfigProvidersUpdateDriverProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(configsUpdateDriverImplProvider));
      // Id 12, the analytics scope. Only id 11 reads it.
      this.provideAnalyticsScopeProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 12));
      // Raw id 11, wrapped next as bindLoggerProvider.
      this.analyticsLoggerComposeHelperImplProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.bindLoggerProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(analyticsLoggerComposeHelperImplProvider));
      // Id 15, the preference DataStore. Assigned before id 14, which reads it, though
      // SwitchingProvider reads fields only at call time.
      this.providePreferenceDataStoreProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 15));
      // Id 14 is wrapped with AppLogger.scoped and read only by id 13.
      this.segmentAnalyticsProviderImplProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 14));
      // Id 13, the segment manager. The application reads it as a SegmentAnalyticsProvider.
      this.provideSegmentManagerProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 13));
      // Id 16 resolves through apptimizeManagerImpl(). The application reads it as an
      // ExperimentManager.
      this.provideExperimentManagerProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 16));
      // Id 18 holds the impl that id 17 passes to its factory. Both fields are wrapped separately
      // with AppLogger.scoped.
      this.apptimizeSegmentIntegrationManagerImplProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideApptimizeSegmentIntegrationManagerProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 17));
      // Id 19, with no raw/bind pair: the scoped provider itself is what activities and fragments
      // read.
      this.imageDownloadServiceImplProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 19));
      // Raw id 20, wrapped next.
      this.deviceContactsRetrieverImplProvider = new SwitchingProvider<>(singletonCImpl, 20);
      this.bindDeviceContactsRetrieverProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(deviceContactsRetrieverImplProvider));
      // Id 21, the PassThruRequester. Also read by the repository injectors in ViewModelCImpl
      // through accessPassThruRequesterProvider.
      this.providePassThruRequesterProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 21));
      // Id 22, the crash-assist DataStore. It is distinct from the preference DataStore of id 15.
      this.provideCrashAssistPreferencesProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 22));
      // Id 24, the navigator scope. It is read only by id 23.
      this.provideNavigatorScopeProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 24));
      // Raw id 23, captured by both navigator wrappers, so it must be assigned before either of
      // them.
      this.navigatorImplProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.bindNavigatorProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(navigatorImplProvider));
      // Raw id 25, wrapped next. Its get() reads the sharing scope, crash config, crash-assist
      // DataStore and profile manager.
      this.crashAssistSettingsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 25);
      this.bindCrashAssistSettingsServiceProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(crashAssistSettingsServiceImplProvider));
      // Uses the same navigatorImplProvider as bindNavigatorProvider, but goes through SingleCheck.provider
      // rather than DoubleCheck.provider with Providers.asDaggerProvider. Both bindings therefore come from one impl provider, and it
      // must be assigned before either of them.
      this.bindCACardNavigatorProvider = dagger.internal.SingleCheck.provider(navigatorImplProvider);
      // Id 26, the compose toolbar updater, read by compose fragments and PNCCollectionViewModel.
      this.provideComposeUIToolbarUpdaterProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 26));
      // Id 27, the marketing materials manager. Ids 34, 38, 41 and 43 and most crash-assist view
      // models read it.
      this.provideMarketingMaterialsManagerProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 27));
      // Id 28 reads discountModule through getDiscountModule.
      this.provideDiscountServiceProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 28));
      // Id 29. It takes no module instance.
      this.provideChallengeServiceProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 29));
      // Id 30. AppModelActivityViewModel reads it.
      this.provideCrashFlowFragmentManagerProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 30));
      // Raw id 31, wrapped next.
      this.crashAssistDataStoreManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 31);
      this.bindCrashAssistDataStoreManagerProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(crashAssistDataStoreManagerImplProvider));
      // Raw id 32, wrapped next. Each get() on the raw provider would build a new V1ApiServiceImpl
      // as well.
      this.emergencyContactsServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 32);
      this.bindEmergencyContactsServiceProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(emergencyContactsServiceImplProvider));
      // Raw id 33, wrapped next. Contact and PNC collection view models read the wrapper.
      this.geoPhoneServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.bindGeoPhoneServiceProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(geoPhoneServiceImplProvider));
      // Raw id 34, wrapped next. ContactViewModel reads the wrapper as a ServerErrorCodeMapper.
      this.eCFServerErrorCodeMapperImplProvider = new SwitchingProvider<>(singletonCImpl, 34);
      this.bindECFServerErrorCodeMapperProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(eCFServerErrorCodeMapperImplProvider));
      // Raw id 35, wrapped next. Each raw get() would also build its own V1ApiServiceImpl.
      this.profileFieldServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 35);
      this.bindProfileFieldServiceProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(profileFieldServiceImplProvider));
      // Id 37 is assigned before id 36 although no wrapper captures it. Id 36 reads it at get()
      // time through getFusedLocationProviderClientProvider.
      this.provideFusedLocationProviderClientProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 37));
      // Raw id 36, wrapped next. CrashAssistanceViewModel reads the wrapper as a LocationProvider.
      this.locationProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 36);
      this.bindLocationProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(locationProviderImplProvider));
      // Raw id 38, wrapped next.
      this.crashAssistMoreItemsMapperImplProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.bindCrashAssistMoreItemsMapperProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(crashAssistMoreItemsMapperImplProvider));
      // Id 39 reads familySharingModule through getFamilySharingModule.
      this.provideFamilySharingServiceProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 39));
      // Raw id 40, wrapped next. Its get() builds a V3ApiServiceImpl.
      this.phoneNumberCollectionServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 40);
      this.bindPhoneNumberCollectionServiceProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(phoneNumberCollectionServiceImplProvider));
      // Raw id 41, wrapped next.
      this.cAServerErrorCodeMapperImplProvider = new SwitchingProvider<>(singletonCImpl, 41);
      this.bindCAServerErrorCodeMapperProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(cAServerErrorCodeMapperImplProvider));
      // Id 42, the SMS scope, read only by dWSmsRetrieverImpl.
      this.provideSMSScopeProvider = AppLogger.scoped(new SwitchingProvider<>(singletonCImpl, 42));
      // Raw id 43, wrapped next. PNCVerificationViewModel reads the wrapper as an SMSPinRetriever.
      this.pNCVerificationSMSPinRetrieverProvider = new SwitchingProvider<>(singletonCImpl, 43);
      this.bindPNCVerificationSMSPinRetrieverProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(pNCVerificationSMSPinRetrieverProvider));
      // Raw id 44, wrapped next. It is the last field assigned, after which the constructor
      // returns.
      this.fCMPushMessageReaderServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 44);
      this.bindFCMPushMessageReaderServiceProvider = dagger.internal.DoubleCheck.provider(Providers.asDaggerProvider(fCMPushMessageReaderServiceImplProvider));
    }

    @Override
    public void injectFirstCentralConnectApplication(
        FirstCentralConnectApplication firstCentralConnectApplication) {
      // Public entry point used on the application object. The work happens in the private method,
      // which returns the same instance.
      injectFirstCentralConnectApplication2(firstCentralConnectApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty ImmutableSet, so this component adds no Boolean values to the set.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call returns a new ActivityRetainedCBuilder bound to this root. Every retained
      // component it builds keeps its own retained-lifecycle provider.
      return new ActivityRetainedCBuilder(singletonCImpl, 0);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call returns a new ServiceCBuilder bound to this root. The resulting ServiceCImpl
      // reaches root bindings through static accessors.
      return new ServiceCBuilder(singletonCImpl, 0);
    }

    /**
     * Sets each application field in turn. The first line passes a lazy, so nothing is resolved
     * there. Each later get() may build a whole chain on first use, so this method is where most
     * singleton services come into being. Example: the AppServicesLauncher line resolves ids 1, 2,
     * 3, 4, 5, 7 and 8, but not id 6, which both id 5 and id 7 receive only as a lazy.
     */
    private FirstCentralConnectApplication injectFirstCentralConnectApplication2(
        FirstCentralConnectApplication instance) {
      // Hands over the provider itself, through DoubleCheck.lazy, not its result. Nothing is resolved for
      // this field here.
      DwApplication_MembersInjector.injectMModelProvider(instance, dagger.internal.DoubleCheck.lazy(provideAppModelProvider));
      // First get() trace: the wrapper calls id 1. Id 1 reads the sharing scope (id 2, which needs
      // the dispatcher, id 3), then the user profile service (id 4). Id 4 needs the auth manager
      // (id 5, built by authenticationManagerImpl), the profile manager (id 7), the lifecycle (id
      // 8) and the already cached dispatcher.
      DwApplication_MembersInjector.injectAppServicesLauncher(instance, (AppServicesLauncher) bindAppServicesLauncherProvider.get());
      // The wrapper calls id 9, which reads provideCrashConfigProvider. So the crash config
      // provider's get() first runs here, before the next line reads it again.
      DwApplication_MembersInjector.injectConfigsUpdateDriver(instance, (ConfigsUpdateDriver) bindConfigProvidersUpdateDriverProvider.get());
      DwApplication_MembersInjector.injectCrashConfigProvider(instance, (ConfigProvider) provideCrashConfigProvider.get());
      // Resolves id 11, which needs the analytics scope (id 12, which reads the cached dispatcher)
      // and the application Context.
      DwApplication_MembersInjector.injectAnalyticsLoggerComposeHelper(instance, (AnalyticsLoggerComposeHelper) bindLoggerProvider.get());
      // Resolves id 13, which needs id 14, which in turn needs the preference DataStore of id 15.
      // This is the first point at which the DataStore is requested.
      DwApplication_MembersInjector.injectSegmentAnalyticsProvider(instance, (SegmentAnalyticsProvider) provideSegmentManagerProvider.get());
      // Resolves id 16, which calls apptimizeManagerImpl() and so constructs a new
      // ApptimizeManagerImpl on this get().
      FirstCentralConnectApplication_MembersInjector.injectApptimizeManager(instance, (ExperimentManager) provideExperimentManagerProvider.get());
      // Resolves id 17, which reads id 18. The field names mention Apptimize, but the cast type
      // here is SegmentIntegrationManager.
      FirstCentralConnectApplication_MembersInjector.injectApptimizeSegmentIntegrationManager(instance, (SegmentIntegrationManager) provideApptimizeSegmentIntegrationManagerProvider.get());
      // Returns the argument itself, so callers can chain, and no copy is made.
      return instance;
    }

    // Static accessors through which the other component classes reach this component's state.
    public static Provider getBindECFServerErrorCodeMapperProvider(SingletonCImpl impl) {
      // Returns the DoubleCheck wrapper, not the raw id 34 provider, so callers share one mapper.
      return impl.bindECFServerErrorCodeMapperProvider;
    }

    public static Provider getBindEmergencyContactsServiceProvider(SingletonCImpl impl) {
      return impl.bindEmergencyContactsServiceProvider;
    }

    public static Provider getBindFCMPushMessageReaderServiceProvider(SingletonCImpl impl) {
      // Used by ServiceCImpl. It returns the wrapper over id 44, so push services get one shared
      // reader.
      return impl.bindFCMPushMessageReaderServiceProvider;
    }

    public static Provider getBindGeoPhoneServiceProvider(SingletonCImpl impl) {
      return impl.bindGeoPhoneServiceProvider;
    }

    public static Provider getBindLocationProvider(SingletonCImpl impl) {
      // Returns the DoubleCheck wrapper over id 36.
      return impl.bindLocationProvider;
    }

    public static Provider getBindLoggerProvider(SingletonCImpl impl) {
      // Returns the wrapper over id 11, not analyticsLoggerComposeHelperImplProvider, whose get()
      // would build a new helper each time.
      return impl.bindLoggerProvider;
    }

    public static Provider getBindNavigatorProvider(SingletonCImpl impl) {
      // Returns the DoubleCheck navigator. Use getBindCACardNavigatorProvider for the separately
      // cached CA card navigator.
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
      // Same field as accessProfileManagerProvider. Both names lead to one DoubleCheck wrapper.
      return impl.bindProfileManagerProvider;
    }

    public static Provider getBindUserProfileServiceProvider(SingletonCImpl impl) {
      return impl.bindUserProfileServiceProvider;
    }

    public static CmtSdkModule getCmtSdkModule(SingletonCImpl impl) {
      // Non-null here, since build() fills a missing cmtSdkModule before constructing this
      // component.
      return impl.cmtSdkModule;
    }

    public static DiscountModule getDiscountModule(SingletonCImpl impl) {
      return impl.discountModule;
    }

    public static FamilySharingModule getFamilySharingModule(SingletonCImpl impl) {
      return impl.familySharingModule;
    }

    public static Provider getImageDownloadServiceImplProvider(SingletonCImpl impl) {
      // Returns the AppLogger.scoped provider itself, because this binding has no bind wrapper.
      return impl.imageDownloadServiceImplProvider;
    }

    public static Provider getProvideAnalyticsScopeProvider(SingletonCImpl impl) {
      // The analytics scope of id 12. Its only caller is id 11.
      return impl.provideAnalyticsScopeProvider;
    }

    /**
     * Stands in for one binding of this component, chosen by id. In initialize each id from 0 to
     * 44 is used exactly once. Giving two fields the same id would make them share a binding.
     */
    // Accessors through which the nested components and providers reach this component's bindings.

    static ApplicationContextModule accessApplicationContextModule(SingletonCImpl impl) {
      // Same field as getApplicationContextModule. The two names are interchangeable.
      return impl.applicationContextModule;
    }

    static Provider accessChallengesServiceProvider(SingletonCImpl impl) {
      // Returns provideChallengeServiceProvider, the id 29 binding, despite the slightly different
      // accessor name.
      return impl.provideChallengeServiceProvider;
    }

    static Provider accessCrashAssistDataStoreManagerProvider(SingletonCImpl impl) {
      return impl.bindCrashAssistDataStoreManagerProvider;
    }

    static Provider accessCrashAssistSettingsServiceProvider(SingletonCImpl impl) {
      return impl.bindCrashAssistSettingsServiceProvider;
    }

    static Provider accessDiscountServiceProvider(SingletonCImpl impl) {
      return impl.provideDiscountServiceProvider;
    }

    static Provider accessDispatcherProviderProvider(SingletonCImpl impl) {
      // Same field as getBindDispatcherProvider. ViewModelCImpl uses this name, SwitchingProvider
      // the other.
      return impl.bindDispatcherProvider;
    }

    static Provider accessEmergencyContactsServiceProvider(SingletonCImpl impl) {
      return impl.bindEmergencyContactsServiceProvider;
    }

    static Provider accessFamilySharingServiceProvider(SingletonCImpl impl) {
      return impl.provideFamilySharingServiceProvider;
    }

    static Provider accessPassThruRequesterProvider(SingletonCImpl impl) {
      // Read by ViewModelCImpl when it injects the consent and EcoScore repositories.
      return impl.providePassThruRequesterProvider;
    }

    static Provider accessPhoneNumberCollectionServiceProvider(SingletonCImpl impl) {
      return impl.bindPhoneNumberCollectionServiceProvider;
    }

    static Provider accessProfileFieldServiceProvider(SingletonCImpl impl) {
      return impl.bindProfileFieldServiceProvider;
    }

    static Provider accessProfileManagerProvider(SingletonCImpl impl) {
      return impl.bindProfileManagerProvider;
    }

    static Provider accessUserManagerProvider(SingletonCImpl impl) {
      // Same field as getUserManagerProvider. ChallengeUseCase resolves it directly, while
      // emergencyContactsUseCase wraps it in ProviderHelper.lazy.
      return impl.providesUserManagerProvider;
    }

    static ApplicationContextModule getApplicationContextModule(SingletonCImpl impl) {
      return impl.applicationContextModule;
    }

    static Provider getApplicationLifecycleProvider(SingletonCImpl impl) {
      return impl.provideApplicationLifecycleProvider;
    }

    static ApptimizeManagerImpl getApptimizeManagerImpl(SingletonCImpl impl) {
      // Unlike the Provider getters, this runs apptimizeManagerImpl(), so every call constructs a
      // new object. Its only caller is id 16.
      return impl.apptimizeManagerImpl();
    }

    static Provider getApptimizeSegmentIntegrationManagerImplProvider(SingletonCImpl impl) {
      return impl.apptimizeSegmentIntegrationManagerImplProvider;
    }

    static Provider getAuthManagerProvider(SingletonCImpl impl) {
      return impl.provideAuthManagerProvider;
    }

    static AuthenticationManagerImpl getAuthenticationManagerImpl(SingletonCImpl impl) {
      // Runs authenticationManagerImpl(), so each call builds a new manager and resolves the
      // sharing scope. Its only caller is id 5.
      return impl.authenticationManagerImpl();
    }

    static Provider getBindBindCACardNavigatorProvider(SingletonCImpl impl) {
      // Returns the same field as getBindCACardNavigatorProvider just below. The fragment
      // injectors use this name, and view-model id 13 uses the other.
      return impl.bindCACardNavigatorProvider;
    }

    static Provider getBindCACardNavigatorProvider(SingletonCImpl impl) {
      return impl.bindCACardNavigatorProvider;
    }

    static Provider getBindCAServerErrorCodeMapperProvider(SingletonCImpl impl) {
      return impl.bindCAServerErrorCodeMapperProvider;
    }

    static Provider getBindCrashAssistMoreItemsMapperProvider(SingletonCImpl impl) {
      return impl.bindCrashAssistMoreItemsMapperProvider;
    }

    static Provider getBindCrashAssistSettingsServiceProvider(SingletonCImpl impl) {
      return impl.bindCrashAssistSettingsServiceProvider;
    }

    static Provider getBindDeviceContactsRetrieverProvider(SingletonCImpl impl) {
      return impl.bindDeviceContactsRetrieverProvider;
    }

    static Provider getBindDispatcherProvider(SingletonCImpl impl) {
      return impl.bindDispatcherProvider;
    }

    static Provider getComposeUIToolbarUpdaterProvider(SingletonCImpl impl) {
      return impl.provideComposeUIToolbarUpdaterProvider;
    }

    static CrashAssistConfigProviderImpl getCrashAssistConfigProviderImpl(SingletonCImpl impl) {
      // Builds a new CrashAssistConfigProviderImpl on each call. Id 10 is its only caller.
      return impl.crashAssistConfigProviderImpl();
    }

    static Provider getCrashAssistPreferencesProvider(SingletonCImpl impl) {
      return impl.provideCrashAssistPreferencesProvider;
    }

    static Provider getCrashConfigProvider(SingletonCImpl impl) {
      return impl.provideCrashConfigProvider;
    }

    static Provider getCrashFlowFragmentManagerProvider(SingletonCImpl impl) {
      return impl.provideCrashFlowFragmentManagerProvider;
    }

    static DWSmsRetrieverImpl getDWSmsRetrieverImpl(SingletonCImpl impl) {
      // Builds a new DWSmsRetrieverImpl, with a new client, on each call. View-model id 37 is the
      // caller.
      return impl.dWSmsRetrieverImpl();
    }

    static Provider getFusedLocationProviderClientProvider(SingletonCImpl impl) {
      return impl.provideFusedLocationProviderClientProvider;
    }

    static Provider getMarketingMaterialsManagerProvider(SingletonCImpl impl) {
      return impl.provideMarketingMaterialsManagerProvider;
    }

    static Provider getNavigatorScopeProvider(SingletonCImpl impl) {
      return impl.provideNavigatorScopeProvider;
    }

    static Provider getPreferenceDataStoreProvider(SingletonCImpl impl) {
      return impl.providePreferenceDataStoreProvider;
    }

    static PushAnalyticsApiServiceImpl getPushAnalyticsApiServiceImpl(SingletonCImpl impl) {
      // Each call builds a new push analytics service. DwApp, TabActivity and push service
      // injection each call it once per injected object.
      return impl.pushAnalyticsApiServiceImpl();
    }

    static Provider getSegmentAnalyticsProviderImplProvider(SingletonCImpl impl) {
      return impl.segmentAnalyticsProviderImplProvider;
    }

    static SegmentModule getSegmentModule(SingletonCImpl impl) {
      return impl.segmentModule;
    }

    static Provider getSharingScopeProvider(SingletonCImpl impl) {
      return impl.provideSharingScopeProvider;
    }

    static Provider getUserManagerProvider(SingletonCImpl impl) {
      return impl.providesUserManagerProvider;
    }

    static V1ApiServiceImpl getV1ApiServiceImpl(SingletonCImpl impl) {
      // Each call builds a new V1ApiServiceImpl. Ids 32 and 35 call it, but their DoubleCheck
      // wrappers make each of them run once.
      return impl.v1ApiServiceImpl();
    }

    static V3ApiServiceImpl getV3ApiServiceImpl(SingletonCImpl impl) {
      // Each call builds a new V3ApiServiceImpl. Id 40 calls it through its DoubleCheck wrapper,
      // so it runs once for that binding.
      return impl.v3ApiServiceImpl();
    }

    /**
     * One class serves all 45 root bindings, ids 0 to 44. The constructor records only the id and
     * the component, and get() dispatches on the id every time. Nothing is cached in this class,
     * so repeated get() calls on an unwrapped instance repeat the whole case, including any new.
     */
    public static final class SwitchingProvider<T> implements Provider {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction, and it selects the case in get(). Ids are assigned in initialize,
       * and a SwitchingProvider built anywhere else with an id outside 0 to 44 fails only when
       * get() is called.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public T get() {
        // Every case reads its dependencies through SingletonCImpl's static accessors when it
        // runs, so those fields must already be assigned by initialize. An unknown id reaches
        // default and throws AssertionError carrying the id.
        switch (this.id) {
          // The app model from CmtSdkModule and the application Context. Callers in this file see
          // it only through DoubleCheck.lazy, so it runs when such a Lazy is first read.
          case 0: {
            CmtSdkModule module = SingletonCImpl.getCmtSdkModule(singletonCImpl);
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Q0_2.P(context);
            return (T) CmtSdkModule_ProvideAppModelFactory.provideAppModel(module, context);
          }

          case 1: {
            // Resolves the sharing scope before the user profile service. Each get() here builds a
            // new AppServicesLauncherImpl; the DoubleCheck wrapper makes that happen once.
            CoroutineScope scope = (CoroutineScope) SingletonCImpl.getSharingScopeProvider(singletonCImpl).get();
            // The user profile service is read as AppService. A binding that did not implement
            // AppService would fail here with ClassCastException.
            AppService service = (AppService) SingletonCImpl.getBindUserProfileServiceProvider(singletonCImpl).get();
            return (T) new AppServicesLauncherImpl(scope, service);
          }

          case 2:
          // The sharing scope is built from the shared dispatcher. Ids 1 and 25,
          // authenticationManagerImpl and crashAssistConfigProviderImpl read it.
          return (T) CommonModule_Companion_ProvideSharingScopeFactory.provideSharingScope((DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get());

          case 3:
          // No dependencies. The only case whose result every other dispatcher reader shares
          // through bindDispatcherProvider.
          return (T) new DispatcherProviderImpl();

          case 4: {
            // The auth manager is resolved first, and its first get() builds an
            // AuthenticationManagerImpl that holds only a lazy user manager.
            AuthenticationManager authManager = (AuthenticationManager) SingletonCImpl.getAuthManagerProvider(singletonCImpl).get();
            // Reads the cached ProfileManagerImpl. Its first get() runs id 7 if nothing earlier
            // did.
            ProfileManager profileManager = (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get();
            Lifecycle lifecycle = (Lifecycle) SingletonCImpl.getApplicationLifecycleProvider(singletonCImpl).get();
            DispatcherProvider dispatcherProvider = (DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get();
            // Argument order is auth manager, profile manager, lifecycle, dispatcher, matching the
            // locals above.
            return (T) new UserProfileServiceImpl(authManager, profileManager, lifecycle, dispatcherProvider);
          }

          case 5:
          // Passes a new AuthenticationManagerImpl to the account module factory, which returns
          // the AuthenticationManager that id 4 reads.
          return (T) AccountModule_Companion_ProvideAuthManagerFactory.provideAuthManager(SingletonCImpl.getAuthenticationManagerImpl(singletonCImpl));

          case 6: {
            // The user manager from CmtSdkModule and the Context. No other root binding is read,
            // so this case can run before or after any of them.
            CmtSdkModule module = SingletonCImpl.getCmtSdkModule(singletonCImpl);
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Q0_2.P(context);
            return (T) CmtSdkModule_ProvidesUserManagerFactory.providesUserManager(module, context);
          }

          case 7: {
            // The user-manager provider is handed to DoubleCheck.lazy instead of being resolved with get(),
            // so this case does not call get() on the binding built by case 6.
            dagger.Lazy<UserManager> userManagerLazy = dagger.internal.DoubleCheck.lazy(SingletonCImpl.getUserManagerProvider(singletonCImpl));
            // This Context is passed straight into the EcoScore data-manager factory below,
            // without the Q0_2.P call the other Context lookups here make.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            // userManagerLazy::get is a method reference, so each call goes to the Lazy, which
            // runs id 6 once and returns that value afterwards. The EcoScore data manager is made
            // here for this binding alone and is separate from the one behind ViewModelCImpl's
            // provideEcoScoreDataManagerProvider.
            return (T) new ProfileManagerImpl(userManagerLazy::get, EcoScoreModule_ProvideEcoScoreDataManagerFactory.provideEcoScoreDataManager(context));
          }

          case 8:
          // A static factory with no arguments, so this case reads no other binding.
          return (T) CommonModule_Companion_ProvideApplicationLifecycleFactory.provideApplicationLifecycle();

          case 9: {
            // Reads the crash config provider once per get(). The DoubleCheck wrapper in
            // bindConfigProvidersUpdateDriverProvider means this runs once.
            ConfigProvider configProvider = (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get();
            return (T) new ConfigsUpdateDriverImpl(configProvider);
          }

          case 10:
          // Goes through crashAssistConfigProviderImpl(), which reads the sharing scope, so the
          // first crash config request also resolves ids 2 and 3.
          return (T) CrashModule_ProvideCrashConfigProviderFactory.provideCrashConfigProvider(SingletonCImpl.getCrashAssistConfigProviderImpl(singletonCImpl));

          case 11: {
            // The analytics scope is resolved before the Context, so a failure in id 12 stops the
            // case before any Context lookup.
            CoroutineScope scope = (CoroutineScope) SingletonCImpl.getProvideAnalyticsScopeProvider(singletonCImpl).get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Q0_2.P(context);
            return (T) new AnalyticsLoggerComposeHelperImpl(scope, context);
          }

          case 12:
          return (T) CommonModule_Companion_ProvideAnalyticsScopeFactory.provideAnalyticsScope((DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get());

          case 13:
          // The segment module from the Builder, plus id 14 cast to the concrete
          // SegmentAnalyticsProviderImpl that the factory expects.
          return (T) SegmentModule_ProvideSegmentManagerFactory.provideSegmentManager(SingletonCImpl.getSegmentModule(singletonCImpl),
                  (SegmentAnalyticsProviderImpl) SingletonCImpl.getSegmentAnalyticsProviderImplProvider(singletonCImpl).get());

          case 14: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Q0_2.P(context);
            // The preference DataStore is read after the Context check, so id 15 runs only if that
            // call returns normally.
            DataStore dataStore = (DataStore) SingletonCImpl.getPreferenceDataStoreProvider(singletonCImpl).get();
            return (T) new SegmentAnalyticsProviderImpl(context, dataStore);
          }

          case 15: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Q0_2.P(context);
            return (T) DataStoreModule_ProvidePreferenceDataStoreFactory.providePreferenceDataStore(context);
          }

          case 16:
          // Hands a new ApptimizeManagerImpl to the experiment module factory on each get().
          return (T) ExperimentModule_ProvideExperimentManagerFactory.provideExperimentManager(SingletonCImpl.getApptimizeManagerImpl(singletonCImpl));

          case 17:
          // Id 18's result is cast to the concrete class, so the id 18 binding has to keep
          // returning an ApptimizeSegmentIntegrationManagerImpl.
          return (T) SegmentIntegrationModule_ProvideApptimizeSegmentIntegrationManagerFactory.provideApptimizeSegmentIntegrationManager((ApptimizeSegmentIntegrationManagerImpl) SingletonCImpl.getApptimizeSegmentIntegrationManagerImplProvider(singletonCImpl).get());

          case 18:
          // No dependencies. Each get() builds a new instance, and only the AppLogger.scoped
          // wrapper can reuse one.
          return (T) new ApptimizeSegmentIntegrationManagerImpl();

          case 19:
          // No dependencies. Activities, fragments and AddContactViewModel read this binding.
          return (T) new ImageDownloadServiceImpl();

          case 20: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Q0_2.P(context);
            // Built from the Context alone. Each get() makes a new retriever, and the DoubleCheck
            // wrapper keeps the first.
            return (T) new DeviceContactsRetrieverImpl(context);
          }

          case 21: {
            CmtSdkModule module = SingletonCImpl.getCmtSdkModule(singletonCImpl);
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Q0_2.P(context);
            // The PassThruRequester from CmtSdkModule and the Context, the same module instance
            // that ids 0 and 6 use.
            return (T) CmtSdkModule_ProvidePassThruRequesterFactory.providePassThruRequester(module, context);
          }

          case 22: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Q0_2.P(context);
            // The crash-assist DataStore factory needs both the Context and the dispatcher,
            // resolved here in that order.
            return (T) CrashModule_ProvideCrashAssistPreferencesFactory.provideCrashAssistPreferences(context,
                    (DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get());
          }

          case 23: {
            CoroutineScope scope = (CoroutineScope) SingletonCImpl.getNavigatorScopeProvider(singletonCImpl).get();
            // A new NavigatorImpl per get(). Both navigator wrappers call this case, one each, so
            // two NavigatorImpl objects exist, each built from a separate get() on the navigator
            // scope provider.
            return (T) new NavigatorImpl(scope);
          }

          case 24:
          // The navigator scope from the shared dispatcher. Only id 23 reads it.
          return (T) CommonModule_Companion_ProvideNavigatorScopeFactory.provideNavigatorScope((DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get());

          case 25: {
            // Four dependencies are resolved in this order: sharing scope, crash config,
            // crash-assist DataStore, profile manager. Any of them not yet created is built here.
            CoroutineScope scope = (CoroutineScope) SingletonCImpl.getSharingScopeProvider(singletonCImpl).get();
            ConfigProvider configProvider = (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get();
            DataStore dataStore = (DataStore) SingletonCImpl.getCrashAssistPreferencesProvider(singletonCImpl).get();
            ProfileManager profileManager = (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get();
            return (T) new CrashAssistSettingsServiceImpl(scope, configProvider, dataStore, profileManager);
          }

          case 26:
          // A new ComposeUIToolbarUpdaterImpl is constructed on every get() before the factory
          // sees it, so reuse depends only on the AppLogger.scoped wrapper.
          return (T) CrashModule_ProvideComposeUIToolbarUpdaterFactory.provideComposeUIToolbarUpdater(new ComposeUIToolbarUpdaterImpl());

          case 27: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Q0_2.P(context);
            // Built from the Context alone. Ids 34, 38, 41 and 43 and many view models read this
            // binding.
            return (T) CommonModule_Companion_ProvideMarketingMaterialsManagerFactory.provideMarketingMaterialsManager(context);
          }

          case 28:
          // Uses the DiscountModule stored by the Builder, which is the default if none was set.
          return (T) DiscountModule_ProvideDiscountServiceFactory.provideDiscountService(SingletonCImpl.getDiscountModule(singletonCImpl));

          case 29:
          // A static factory with no module and no arguments.
          return (T) ChallengesModule_ProvideChallengeServiceFactory.provideChallengeService();

          case 30:
          // A new CrashFlowFragmentManagerImpl on every get(), passed through the crash module
          // factory.
          return (T) CrashModule_ProvideCrashFlowFragmentManagerFactory.provideCrashFlowFragmentManager(new CrashFlowFragmentManagerImpl());

          case 31: {
            // Wraps the preference DataStore (id 15). It is not the crash-assist DataStore of id
            // 22.
            DataStore dataStore = (DataStore) SingletonCImpl.getPreferenceDataStoreProvider(singletonCImpl).get();
            return (T) new CrashAssistDataStoreManagerImpl(dataStore);
          }

          case 32: {
            // A new V1ApiServiceImpl per get(). The DoubleCheck wrapper makes this run once, so
            // the emergency contacts service keeps one API service.
            V1ApiServiceImpl apiService = SingletonCImpl.getV1ApiServiceImpl(singletonCImpl);
            return (T) new EmergencyContactsServiceImpl(apiService);
          }

          case 33: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Q0_2.P(context);
            // Built from the Context alone, cached by bindGeoPhoneServiceProvider.
            return (T) new GeoPhoneServiceImpl(context);
          }

          case 34: {
            MarketingMaterialsManager marketingMaterialsManager = (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get();
            // Depends only on the marketing materials manager (id 27).
            return (T) new ECFServerErrorCodeMapperImpl(marketingMaterialsManager);
          }

          case 35: {
            // Builds its own V1ApiServiceImpl, separate from the one id 32 builds, since
            // v1ApiServiceImpl() never reuses an instance.
            V1ApiServiceImpl apiService = SingletonCImpl.getV1ApiServiceImpl(singletonCImpl);
            return (T) new ProfileFieldServiceImpl(apiService);
          }

          case 36: {
            DispatcherProvider dispatcherProvider = (DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get();
            // The dispatcher is resolved before the location client, and both are passed to
            // LocationProviderImpl in that order.
            FusedLocationProviderClient locationClient = (FusedLocationProviderClient) SingletonCImpl.getFusedLocationProviderClientProvider(singletonCImpl).get();
            return (T) new LocationProviderImpl(dispatcherProvider, locationClient);
          }

          case 37: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Q0_2.P(context);
            // Built from the Context through the location module's static factory.
            return (T) LocationModule_Companion_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(context);
          }

          case 38: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Q0_2.P(context);
            MarketingMaterialsManager marketingMaterialsManager = (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get();
            ConfigProvider configProvider = (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get();
            // Needs the Context, the marketing manager and the crash config, which are resolved in
            // that order and passed in the same order.
            return (T) new CrashAssistMoreItemsMapperImpl(context, marketingMaterialsManager, configProvider);
          }

          case 39:
          // Uses the FamilySharingModule stored by the Builder.
          return (T) FamilySharingModule_ProvideFamilySharingServiceFactory.provideFamilySharingService(SingletonCImpl.getFamilySharingModule(singletonCImpl));

          case 40: {
            // Builds a new V3ApiServiceImpl for this service, separate from the ones
            // pushAnalyticsApiServiceImpl makes.
            V3ApiServiceImpl apiService = SingletonCImpl.getV3ApiServiceImpl(singletonCImpl);
            return (T) new PhoneNumberCollectionServiceImpl(apiService);
          }

          case 41: {
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
            Q0_2.P(context);
            MarketingMaterialsManager marketingMaterialsManager = (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get();
            // Needs the Context and the marketing manager. View-model ids 34 and 37 read it as a
            // ServerErrorCodeMapper.
            return (T) new CAServerErrorCodeMapperImpl(context, marketingMaterialsManager);
          }

          case 42:
          // The SMS scope from the shared dispatcher, consumed by dWSmsRetrieverImpl.
          return (T) SMSModule_Companion_ProvideSMSScopeFactory.provideSMSScope((DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get());

          case 43: {
            MarketingMaterialsManager marketingMaterialsManager = (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get();
            // Depends only on the marketing materials manager.
            return (T) new PNCVerificationSMSPinRetriever(marketingMaterialsManager);
          }

          case 44:
          // No dependencies. Cached by bindFCMPushMessageReaderServiceProvider.
          return (T) new FCMPushMessageReaderServiceImpl();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one Service. It keeps only its parent root, and its single inject method fills a
   * DwPushMessageIntentService.
   */
  public static final class ServiceCImpl extends FirstCentralConnectApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;
    private final SingletonCImpl singletonCImpl;

    public ServiceCImpl(SingletonCImpl impl, Service service, int i) {
      // Delegates to the private constructor, so callers outside this class never touch the field
      // assignment directly.
      this(impl, service);
    }

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * The push message reader comes from the shared DoubleCheck wrapper, so all push services use
     * one reader. The analytics API service is built anew on every injection.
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
      // Public entry point. The private method does the work and returns the same service.
      injectDwPushMessageIntentService2(service);
    }
  }
  /**
   * Component for retained activity state. It owns one Provider, for the retained lifecycle, and
   * creates activity component builders. Many activities can hang off one of these, and each gets
   * its own ActivityCImpl through activityComponentBuilder().
   */
  public static final class ActivityRetainedCImpl extends FirstCentralConnectApplication_HiltComponents.ActivityRetainedC {
    private javax.inject.Provider provideActivityRetainedLifecycleProvider;
    private final ActivityRetainedCImpl activityRetainedCImpl = this;
    private final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl impl, SavedStateHandleHolder savedStateHandleHolder, int i) {
      this(impl, savedStateHandleHolder);
    }

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
      this.singletonCImpl = singletonCImpl;
      // Builds the retained-lifecycle provider before the constructor returns, so
      // getActivityRetainedLifecycle can be called right after creation.
      initialize(savedStateHandleHolder);
    }

    private void initialize(SavedStateHandleHolder savedStateHandleHolder) {
      SwitchingProvider provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0);
      // The DoubleCheck wrapper means getActivityRetainedLifecycle returns the same
      // RetainedLifecycleImpl for the life of this component, even though the switching provider
      // makes a new one per raw get().
      provideActivityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(dagger.internal.Providers.asDaggerProvider(provider));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // A new ActivityCBuilder per call, bound to this retained component, so activities built
      // from it share its retained lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the RetainedLifecycleImpl, and later calls return that same object.
      return (dagger.hilt.android.ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
    }
    public static final class SwitchingProvider<T> implements javax.inject.Provider {
      private final SingletonCImpl singletonCImpl;
      private final ActivityRetainedCImpl activityRetainedCImpl;
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 exists in this component, and any other id throws AssertionError with that id.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Returns a new retained lifecycle on every call. Nothing is cached at this level, so callers
        // that need a single shared instance must hold on to the one they get.
        return (T) new RetainedLifecycleImpl();
      }
    }
  }


  /**
   * Per-request view-model component. ViewModelCBuilder makes one with a SavedStateHandle and a
   * new TrendsModule. getHiltViewModelMap maps class names to providers that construct view models
   * on demand. Use cases are built fresh by private factory methods, while six
   * ProviderHelper-wrapped fields hold this component's repository, consent-list and EcoScore
   * data-manager bindings.
   */
  public static final class ViewModelCImpl extends FirstCentralConnectApplication_HiltComponents.ViewModelC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The handle supplied to ViewModelCBuilder. View-model ids 2, 13 to 19 and 34 to 38 receive
     * it, so all of them in one component see the same handle.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * Created by ViewModelCBuilder.build() for each component. Only view-model id 41 reads it.
     */
    private final TrendsModule trendsModule;

    private Provider aboutDiscountViewModelProvider;

    private Provider activeChallengeViewModelProvider;

    private Provider addContactViewModelProvider;

    /**
     * Raw id 4. Each get() would build a new AlertCardRepositoryImpl; it is read through
     * bindsEcoScoreRepositoryProvider.
     */
    private Provider alertCardRepositoryImplProvider;

    private Provider alertCardViewModelProvider;

    private Provider appModelActivityViewModelProvider;

    private Provider bindsConsentRepositoryProvider;

    /**
     * Despite its name, this holds the id 4 AlertCardRepositoryImpl binding.
     * getTagPropertiesUseCase reads it as an AlertCardRepository, and the EcoScore repository is
     * bindsEcoScoreRepositoryProvider2.
     */
    private Provider bindsEcoScoreRepositoryProvider;

    /**
     * Wraps the id 24 EcoScoreRepositoryImpl. The create, update, profile, score, vehicle list and
     * data-store use cases all read this field.
     */
    private Provider bindsEcoScoreRepositoryProvider2;

    private Provider challengeDashViewModelProvider;

    private Provider challengesListViewModelProvider;

    /**
     * Raw id 9. Each get() builds and field-injects a new ConsentRepositoryImpl; it is read
     * through bindsConsentRepositoryProvider.
     */
    private Provider consentRepositoryImplProvider;

    /**
     * Wraps id 10, the consent title list, which is injected into ConsentRepositoryImpl.
     */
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

    /**
     * Wraps id 25. It is read both by the EcoScore repository injector and by MoreViewModel (id
     * 33), through two accessors that return this same field.
     */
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
     * Fields are set before initialize. Since initialize calls no get(), no view model or use case
     * exists when the constructor returns.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImplParam,
        ActivityRetainedCImpl activityRetainedCImplParam,
        TrendsModule trendsModuleParam, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImplParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
      this.savedStateHandle = savedStateHandleParam;
      this.trendsModule = trendsModuleParam;

      // Only TrendsModule and SavedStateHandle end up stored in fields. Providers inside
      // initialize read other fields at get() time.
      initialize(trendsModuleParam, savedStateHandleParam, viewModelLifecycleParam);

    }

    public static UpdateUserConsentUseCase accessUpdateUserConsentUseCase(ViewModelCImpl impl) {
      // Builds a new UpdateUserConsentUseCase on each call. The repository comes from
      // bindsConsentRepositoryProvider.
      return impl.updateUserConsentUseCase();
    }

    public static UpdateVehicleUseCase accessUpdateVehicleUseCase(ViewModelCImpl impl) {
      return impl.updateVehicleUseCase();
    }

    public static Provider accessProvideEcoScoreDataManagerProvider(ViewModelCImpl impl) {
      // Returns the same field as accessEcoScoreDataManagerProvider below.
      return impl.provideEcoScoreDataManagerProvider;
    }

    public static SavedStateHandle accessSavedStateHandle(ViewModelCImpl impl) {
      // The same handle for every view model of this component.
      return impl.savedStateHandle;
    }

    public static TrendsModule accessTrendsModule(ViewModelCImpl impl) {
      return impl.trendsModule;
    }

    /**
     * A new ChallengeUseCase per call. The challenge service and the user manager are resolved
     * directly, not lazily, so id 6 of the root runs here if nothing earlier ran it. View-model
     * ids 1, 6 and 7 each call this and so get separate use cases.
     */
    private ChallengeUseCase challengeUseCase() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.accessApplicationContextModule(singletonCImpl));
      Preconditions.checkNotNull(context);
      return new ChallengeUseCase(context, (ChallengesService) SingletonCImpl.accessChallengesServiceProvider(singletonCImpl).get(), (UserManager) SingletonCImpl.accessUserManagerProvider(singletonCImpl).get());
    }

    private ConsentDataStoreUseCase consentDataStoreUseCase() {
      // New per call, over the consent repository binding shared within this component.
      return new ConsentDataStoreUseCase((ConsentRepository) bindsConsentRepositoryProvider.get());
    }

    private CreateUserCAFeedbackUseCase createUserCAFeedbackUseCase() {
      // A new use case per call over three DoubleCheck-wrapped root bindings: dispatcher, profile
      // field service and crash-assist data-store manager. Only the use case object differs
      // between calls.
      return new CreateUserCAFeedbackUseCase((DispatcherProvider) SingletonCImpl.accessDispatcherProviderProvider(singletonCImpl).get(), (ProfileFieldService) SingletonCImpl.accessProfileFieldServiceProvider(singletonCImpl).get(), (CrashAssistDataStoreManager) SingletonCImpl.accessCrashAssistDataStoreManagerProvider(singletonCImpl).get());
    }

    private CreateUserConsentUseCase createUserConsentUseCase() {
      return new CreateUserConsentUseCase((ConsentRepository) bindsConsentRepositoryProvider.get());
    }

    private CreateVehicleUseCase createVehicleUseCase() {
      // New per call, over the EcoScore repository held by bindsEcoScoreRepositoryProvider2.
      return new CreateVehicleUseCase((EcoScoreRepository) bindsEcoScoreRepositoryProvider2.get());
    }

    public static ChallengeUseCase accessChallengeUseCase(ViewModelCImpl impl) {
      return impl.challengeUseCase();
    }

    private DiscountUserUseCase discountUserUseCase() {
      // A new DiscountUserUseCase per call. View-model ids 0 and 21 each get their own, both over
      // the root's discount service.
      return new DiscountUserUseCase((DiscountService) SingletonCImpl.accessDiscountServiceProvider(singletonCImpl).get());
    }

    public static ConsentDataStoreUseCase accessConsentDataStoreUseCase(ViewModelCImpl impl) {
      return impl.consentDataStoreUseCase();
    }

    private EcoScoreDataStoreUseCase ecoScoreDataStoreUseCase() {
      // New per call, over the EcoScore repository. VehicleClassViewModel (id 42) is its only
      // consumer.
      return new EcoScoreDataStoreUseCase((EcoScoreRepository) bindsEcoScoreRepositoryProvider2.get());
    }

    private EmergencyContactsUseCase emergencyContactsUseCase() {
      // Four arguments: dispatcher, data-store manager, emergency contacts service, and the user
      // manager wrapped by ProviderHelper.lazy, so id 6 is not resolved when the use case is made.
      // ContactViewModel (id 12) is the consumer.
      return new EmergencyContactsUseCase((DispatcherProvider) SingletonCImpl.accessDispatcherProviderProvider(singletonCImpl).get(), (CrashAssistDataStoreManager) SingletonCImpl.accessCrashAssistDataStoreManagerProvider(singletonCImpl).get(), (EmergencyContactsService) SingletonCImpl.accessEmergencyContactsServiceProvider(singletonCImpl).get(), ProviderHelper.lazy(SingletonCImpl.accessUserManagerProvider(singletonCImpl)));
    }

    public static CreateUserCAFeedbackUseCase accessCreateUserCAFeedbackUseCase(ViewModelCImpl impl) {
      return impl.createUserCAFeedbackUseCase();
    }

    private FetchFamilySharingUserUseCase fetchFamilySharingUserUseCase() {
      // A new use case per call over the root's family sharing service. Ids 26, 28, 29, 30, 31 and
      // 32 each call it.
      return new FetchFamilySharingUserUseCase((FamliySharingSDKService) SingletonCImpl.accessFamilySharingServiceProvider(singletonCImpl).get());
    }

    private FetchStreaksUseCase fetchStreaksUseCase() {
      // Constructs StreaksService directly, with no provider in between, so each call makes a new
      // service as well as a new use case.
      return new FetchStreaksUseCase(new StreaksService());
    }

    public static CreateUserConsentUseCase accessCreateUserConsentUseCase(ViewModelCImpl impl) {
      return impl.createUserConsentUseCase();
    }

    private GetLocalConsentsUseCase getLocalConsentsUseCase() {
      // New per call, over the consent repository binding.
      return new GetLocalConsentsUseCase((ConsentRepository) bindsConsentRepositoryProvider.get());
    }

    private GetProfileUseCase getProfileUseCase() {
      return new GetProfileUseCase((EcoScoreRepository) bindsEcoScoreRepositoryProvider2.get());
    }

    private GetTagPropertiesUseCase getTagPropertiesUseCase() {
      // The only reader of bindsEcoScoreRepositoryProvider. It casts the id 4
      // AlertCardRepositoryImpl to AlertCardRepository.
      return new GetTagPropertiesUseCase((AlertCardRepository) bindsEcoScoreRepositoryProvider.get());
    }

    private GetUserCAFeedbackUseCase getUserCAFeedbackUseCase() {
      // Same three root bindings as createUserCAFeedbackUseCase, in the same order.
      return new GetUserCAFeedbackUseCase((DispatcherProvider) SingletonCImpl.accessDispatcherProviderProvider(singletonCImpl).get(), (ProfileFieldService) SingletonCImpl.accessProfileFieldServiceProvider(singletonCImpl).get(), (CrashAssistDataStoreManager) SingletonCImpl.accessCrashAssistDataStoreManagerProvider(singletonCImpl).get());
    }

    private GetUserConsentUseCase getUserConsentUseCase() {
      // New per call. ConsentViewModel (id 8) is the consumer.
      return new GetUserConsentUseCase((ConsentRepository) bindsConsentRepositoryProvider.get());
    }

    private GetUserDrivingScoreUseCase getUserDrivingScoreUseCase() {
      // New per call. EcoScoreViewModel (id 23) is the consumer, along with the vehicle score use
      // case.
      return new GetUserDrivingScoreUseCase((EcoScoreRepository) bindsEcoScoreRepositoryProvider2.get());
    }

    private GetVehicleEcoScoreUseCase getVehicleEcoScoreUseCase() {
      return new GetVehicleEcoScoreUseCase((EcoScoreRepository) bindsEcoScoreRepositoryProvider2.get());
    }

    private GetVehicleListUseCase getVehicleListUseCase() {
      // New per call. VehicleClassViewModel (id 42) is the consumer.
      return new GetVehicleListUseCase((EcoScoreRepository) bindsEcoScoreRepositoryProvider2.get());
    }

    public static CreateVehicleUseCase accessCreateVehicleUseCase(ViewModelCImpl impl) {
      return impl.createVehicleUseCase();
    }

    public static DiscountUserUseCase accessDiscountUserUseCase(ViewModelCImpl impl) {
      return impl.discountUserUseCase();
    }

    /**
     * Assigns this component's providers without calling get(). Where a ProviderHelper line binds
     * a raw repository provider, the raw field is assigned first, because ProviderBinder.bind
     * captures its current value. Plain view-model SwitchingProviders read their dependencies only
     * when get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TrendsModule trendsModuleParam,
        final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      this.aboutDiscountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.activeChallengeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addContactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      // Assigned before the ProviderHelper line that captures it. Moving it after that line would
      // hand null to ProviderBinder.bind.
      this.alertCardRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      // Reads the helper's shared sentinel before the first scoped provider is built.
      Object uninitialized = ProviderHelper.UNINITIALIZED;
      // Binds the alert card repository (id 4), not an EcoScore repository, despite the field
      // name.
      this.bindsEcoScoreRepositoryProvider = ProviderHelper.provider(ProviderBinder.bind(alertCardRepositoryImplProvider));
      this.alertCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.appModelActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.challengeDashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.challengesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      // Id 10, the consent title list. ProviderHelper wraps it, so the repository injector reads
      // it through this field.
      this.provideConsentTitleListProvider = ProviderHelper.provider(Providers.asDaggerProvider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10)));
      // Id 11, the mandatory consent list, wrapped the same way as the title list.
      this.provideConsentMandatoryListProvider = ProviderHelper.provider(Providers.asDaggerProvider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11)));
      // Raw id 9 must precede the ProviderHelper line that binds it.
      this.consentRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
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
      // Id 25, the EcoScore data manager, assigned before id 24 whose injector reads it at get()
      // time.
      this.provideEcoScoreDataManagerProvider = ProviderHelper.provider(Providers.asDaggerProvider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25)));
      // Raw id 24, assigned just before the ProviderHelper line that captures it.
      this.ecoScoreRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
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

    /**
     * Field injection after construction: title list, mandatory list, then PassThruRequester. The
     * instance is complete only when this returns, and view-model id 9 returns it only afterwards.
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
     * Sets the PassThruRequester and the EcoScore data-store manager on a repository built with no
     * arguments. The manager comes from this component's provideEcoScoreDataManagerProvider.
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

    private PNCVerificationUseCase pNCVerificationUseCase() {
      // Four shared dependencies, each resolved on every call, though all four sit behind root
      // DoubleCheck wrappers. PNCVerificationViewModel (id 37) is the consumer.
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

    private RequestPNCVerificationUseCase requestPNCVerificationUseCase() {
      // New per call. Ids 34 and 37 each call it, so the PNC verification view model holds its own
      // request use case next to its verification use case.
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

    private UpdateUserCAFeedbackUseCase updateUserCAFeedbackUseCase() {
      // Two shared dependencies. CrashAssistFeedbackViewModel (id 15) is the consumer.
      return new UpdateUserCAFeedbackUseCase(
          (DispatcherProvider) SingletonCImpl.accessDispatcherProviderProvider(singletonCImpl).get(),
          (ProfileFieldService) SingletonCImpl.accessProfileFieldServiceProvider(singletonCImpl).get());
    }

    private UpdateUserConsentUseCase updateUserConsentUseCase() {
      // New per call, over the consent repository binding.
      return new UpdateUserConsentUseCase((ConsentRepository) bindsConsentRepositoryProvider.get());
    }

    private UpdateVehicleUseCase updateVehicleUseCase() {
      // New per call, over the EcoScore repository binding.
      return new UpdateVehicleUseCase((EcoScoreRepository) bindsEcoScoreRepositoryProvider2.get());
    }

    public static ConsentRepositoryImpl accessInjectConsentRepositoryImpl(ViewModelCImpl impl,
        ConsentRepositoryImpl instance) {
      // Lets view-model id 9 finish a ConsentRepositoryImpl it has just constructed, and returns
      // that same object.
      return impl.injectConsentRepositoryImpl(instance);
    }

    public static EcoScoreRepositoryImpl accessInjectEcoScoreRepositoryImpl(ViewModelCImpl impl,
        EcoScoreRepositoryImpl instance) {
      // Lets view-model id 24 finish an EcoScoreRepositoryImpl, and returns that same object.
      return impl.injectEcoScoreRepositoryImpl(instance);
    }

    public static PNCVerificationUseCase accessPNCVerificationUseCase(ViewModelCImpl impl) {
      return impl.pNCVerificationUseCase();
    }

    public static RequestPNCVerificationUseCase accessRequestPNCVerificationUseCase(ViewModelCImpl impl) {
      return impl.requestPNCVerificationUseCase();
    }

    public static UpdateUserCAFeedbackUseCase accessUpdateUserCAFeedbackUseCase(ViewModelCImpl impl) {
      return impl.updateUserCAFeedbackUseCase();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // Returns an empty map, so this component provides no assisted view models.
      return ImmutableMap.of();
    }

    /**
     * Builds a fresh ImmutableMap on each call. The expected size 37 matches the 37 entries added,
     * and keys are fully qualified view-model class names. Values are unwrapped
     * SwitchingProviders, so each get() constructs a new view model. Guava's build() throws if two
     * entries share a key, so every added class name must be unique.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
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
      // Ids 4, 9, 10, 11, 24 and 25 are not in the map. They are repository, list and data-manager
      // bindings used only as dependencies.
      return builder.build();
    }

    /**
     * A single provider class serves every binding of this component. The id passed at
     * construction picks which object get() builds.
     */
    // Accessors through which the nested components and providers reach this component's bindings.

    static Provider accessEcoScoreDataManagerProvider(ViewModelCImpl impl) {
      // Same field as accessProvideEcoScoreDataManagerProvider. MoreViewModel (id 33) reads it
      // through this name.
      return impl.provideEcoScoreDataManagerProvider;
    }

    static EcoScoreDataStoreUseCase ecoScoreDataStoreUseCaseOf(ViewModelCImpl impl) {
      // Alias of accessEcoScoreDataStoreUseCase. Both run ecoScoreDataStoreUseCase() and return a
      // new use case.
      return impl.ecoScoreDataStoreUseCase();
    }

    static EmergencyContactsUseCase emergencyContactsUseCaseOf(ViewModelCImpl impl) {
      // Alias of accessEmergencyContactsUseCase, returning a new use case per call.
      return impl.emergencyContactsUseCase();
    }

    static FetchFamilySharingUserUseCase fetchFamilySharingUserUseCaseOf(ViewModelCImpl impl) {
      // The accessor the family-sharing view models call. It builds a new use case every time.
      return impl.fetchFamilySharingUserUseCase();
    }

    static FetchStreaksUseCase fetchStreaksUseCaseOf(ViewModelCImpl impl) {
      return impl.fetchStreaksUseCase();
    }

    static GetLocalConsentsUseCase getLocalConsentsUseCaseOf(ViewModelCImpl impl) {
      return impl.getLocalConsentsUseCase();
    }

    static GetProfileUseCase getProfileUseCaseOf(ViewModelCImpl impl) {
      return impl.getProfileUseCase();
    }

    static GetTagPropertiesUseCase getTagPropertiesUseCaseOf(ViewModelCImpl impl) {
      // Alias of accessGetTagPropertiesUseCase, which AlertCardViewModel (id 3) uses.
      return impl.getTagPropertiesUseCase();
    }

    static GetUserCAFeedbackUseCase getUserCAFeedbackUseCaseOf(ViewModelCImpl impl) {
      return impl.getUserCAFeedbackUseCase();
    }

    static GetUserConsentUseCase getUserConsentUseCaseOf(ViewModelCImpl impl) {
      return impl.getUserConsentUseCase();
    }

    static GetUserDrivingScoreUseCase getUserDrivingScoreUseCaseOf(ViewModelCImpl impl) {
      return impl.getUserDrivingScoreUseCase();
    }

    static GetVehicleEcoScoreUseCase getVehicleEcoScoreUseCaseOf(ViewModelCImpl impl) {
      return impl.getVehicleEcoScoreUseCase();
    }

    static GetVehicleListUseCase getVehicleListUseCaseOf(ViewModelCImpl impl) {
      return impl.getVehicleListUseCase();
    }

    static PNCVerificationUseCase pNCVerificationUseCaseOf(ViewModelCImpl impl) {
      // Alias of accessPNCVerificationUseCase, which id 37 uses.
      return impl.pNCVerificationUseCase();
    }

    static RequestPNCVerificationUseCase requestPNCVerificationUseCaseOf(ViewModelCImpl impl) {
      // Alias of accessRequestPNCVerificationUseCase, which ids 34 and 37 use.
      return impl.requestPNCVerificationUseCase();
    }

    static UpdateUserCAFeedbackUseCase updateUserCAFeedbackUseCaseOf(ViewModelCImpl impl) {
      return impl.updateUserCAFeedbackUseCase();
    }

    /**
     * Serves ids 0 to 42 of this component: 37 view models plus six dependency bindings. Like the
     * root version it caches nothing, and it also holds the retained component, which no case here
     * reads.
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
        this.id = id;
      }

      @Override
      public T get() {
        // Each case reads root bindings through SingletonCImpl accessors and local ones through
        // ViewModelCImpl accessors when it runs. An unknown id throws AssertionError.
        switch (id) {
          case 0: // com.talvario.drivewell.features.discount.ui.details.AboutDiscountViewModel
          // Each get() builds a new view model and a new DiscountUserUseCase.
          return (T) new AboutDiscountViewModel(ViewModelCImpl.accessDiscountUserUseCase(this.viewModelCImpl));

          case 1: // com.talvario.drivewell.features.challenges.ui.details.ActiveChallengeViewModel
          // Gets a new ChallengeUseCase, which resolves the root's challenge service and user
          // manager on this call.
          return (T) new ActiveChallengeViewModel(ViewModelCImpl.accessChallengeUseCase(this.viewModelCImpl));

          case 2: // com.talvario.drivewell.features.crashAssist.ui.addcontactflow.AddContactViewModel
          // Eight arguments in this order: handle, navigator, crash config, marketing manager,
          // contacts retriever, image download service, preference DataStore, logger. All but the
          // handle are root bindings.
          return (T) new AddContactViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get(), (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get(), (DataStore) SingletonCImpl.getPreferenceDataStoreProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get());

          case 3: // com.talvario.drivewell.features.alertCards.ui.AlertCardViewModel
          // The use case receives the alert card repository bound for this component.
          return (T) new AlertCardViewModel(ViewModelCImpl.getTagPropertiesUseCaseOf(this.viewModelCImpl));

          case 4: // com.talvario.drivewell.features.alertCards.data.repository.AlertCardRepositoryImpl
          // No dependencies. Each raw get() is a new repository, and the ProviderHelper wrapper
          // decides reuse.
          return (T) new AlertCardRepositoryImpl();

          case 5: // com.talvario.drivewell.app.AppModelActivityViewModel
          // Receives the root's crash flow fragment manager (id 30).
          return (T) new AppModelActivityViewModel((CrashFlowFragmentManager) SingletonCImpl.getCrashFlowFragmentManagerProvider(singletonCImpl).get());

          case 6: // com.talvario.drivewell.features.challenges.ui.dashboard.ChallengeDashViewModel
          // A new ChallengeUseCase plus the root's preference DataStore.
          return (T) new ChallengeDashViewModel(ViewModelCImpl.accessChallengeUseCase(this.viewModelCImpl), (DataStore) SingletonCImpl.getPreferenceDataStoreProvider(singletonCImpl).get());

          case 7: // com.talvario.drivewell.features.challenges.ui.list.ChallengesListViewModel
          return (T) new ChallengesListViewModel(ViewModelCImpl.accessChallengeUseCase(this.viewModelCImpl));

          case 8: // com.talvario.drivewell.features.userConsent.ui.viewmodel.ConsentViewModel
          // Five new use cases, four of them over the one consent repository binding of this
          // component, passed in the order create, update, local, user, data-store.
          return (T) new ConsentViewModel(ViewModelCImpl.accessCreateUserConsentUseCase(this.viewModelCImpl), ViewModelCImpl.accessUpdateUserConsentUseCase(this.viewModelCImpl), ViewModelCImpl.getLocalConsentsUseCaseOf(this.viewModelCImpl), ViewModelCImpl.getUserConsentUseCaseOf(this.viewModelCImpl), ViewModelCImpl.accessConsentDataStoreUseCase(this.viewModelCImpl));

          // Constructs the repository with the Context, then field-injects it before returning.
          // Reading the lists and requester happens inside the injector, so ids 10 and 11 run here
          // if not yet cached.
          case 9: { // com.talvario.drivewell.features.userConsent.data.repository.ConsentRepositoryImpl
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Q0_2.P(context);
          return (T) ViewModelCImpl.accessInjectConsentRepositoryImpl(this.viewModelCImpl, ConsentRepositoryImpl_Factory.newInstance(context));
          }

          // The consent title list is built from the Context and wrapped by ProviderHelper in this
          // component.
          case 10: { // consent title list
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Q0_2.P(context);
          return (T) ConsentModule_ProvideConsentTitleListFactory.provideConsentTitleList(context);
          }

          // The mandatory consent list, built the same way as the title list.
          case 11: { // mandatory consent list
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Q0_2.P(context);
          return (T) ConsentModule_ProvideConsentMandatoryListFactory.provideConsentMandatoryList(context);
          }

          case 12: // com.talvario.drivewell.features.crashAssist.ui.shared.ContactViewModel
          // Mixes a new emergency contacts use case with five root bindings. The error mapper is
          // the ECF one (root id 34), not the CA mapper that the PNC view models use.
          return (T) new ContactViewModel(ViewModelCImpl.emergencyContactsUseCaseOf(this.viewModelCImpl), (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get(), (GeoPhoneService) SingletonCImpl.getBindGeoPhoneServiceProvider(singletonCImpl).get(), (ServerErrorCodeMapper) SingletonCImpl.getBindECFServerErrorCodeMapperProvider(singletonCImpl).get(), (DataStore) SingletonCImpl.getPreferenceDataStoreProvider(singletonCImpl).get());

          case 13: // com.talvario.drivewell.features.crashAssist.ui.card.CrashAssistCardViewModel
          // The only view model given the CA card navigator (getBindCACardNavigatorProvider), so
          // its navigator differs from the one the other crash-assist view models receive.
          return (T) new CrashAssistCardViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get(), (Navigator) SingletonCImpl.getBindCACardNavigatorProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get());

          case 14: // com.talvario.drivewell.features.crashAssist.ui.feedback.dialog.CrashAssistFeedbackDialogViewModel
          // Handle, shared navigator, marketing manager, crash config and logger, all root
          // bindings except the handle.
          return (T) new CrashAssistFeedbackDialogViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get());

          case 15: // com.talvario.drivewell.features.crashAssist.ui.feedback.CrashAssistFeedbackViewModel
          // The widest constructor here, with eleven arguments. It takes the crash-assist
          // DataStore (root id 22), not the preference one, plus three new feedback use cases:
          // get, create, update.
          return (T) new CrashAssistFeedbackViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (DataStore) SingletonCImpl.getCrashAssistPreferencesProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get(), (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get(), (DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get(), ViewModelCImpl.getUserCAFeedbackUseCaseOf(this.viewModelCImpl), ViewModelCImpl.accessCreateUserCAFeedbackUseCase(this.viewModelCImpl), ViewModelCImpl.updateUserCAFeedbackUseCaseOf(this.viewModelCImpl));

          case 16: // com.talvario.drivewell.features.crashAssist.ui.assistance.info.CrashAssistInfoViewModel
          // Handle plus the shared navigator, logger and marketing manager.
          return (T) new CrashAssistInfoViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get());

          case 17: // com.talvario.drivewell.features.crashAssist.ui.assistance.requirements.CrashAssistRequirementsViewModel
          // Takes the profile manager but no navigator, unlike the neighbouring crash-assist view
          // models.
          return (T) new CrashAssistRequirementsViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get());

          case 18: // com.talvario.drivewell.features.crashAssist.ui.assistance.tips.CrashAssistTipsViewModel
          // Same four kinds of argument as CrashAssistInfoViewModel, in a different order:
          // navigator before marketing manager.
          return (T) new CrashAssistTipsViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get());

          case 19: // com.talvario.drivewell.features.crashAssist.ui.assistance.CrashAssistanceViewModel
          // Eight arguments, including the location provider (root id 36) and the more-items
          // mapper (root id 38). It is the only view model reading either binding.
          return (T) new CrashAssistanceViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get(), (LocationProvider) SingletonCImpl.getBindLocationProvider(singletonCImpl).get(), (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get(), (CrashAssistMoreItemsMapper) SingletonCImpl.getBindCrashAssistMoreItemsMapperProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get());

          case 20: // com.talvario.drivewell.app.DashboardViewModel
          // Crash config, settings service and the crash-assist DataStore. SettingsViewModel takes
          // the same three.
          return (T) new DashboardViewModel((ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get(), (DataStore) SingletonCImpl.getCrashAssistPreferencesProvider(singletonCImpl).get());

          case 21: // com.talvario.drivewell.features.discount.ui.dashboard.DiscountCardViewModel
          // Gets its own DiscountUserUseCase, separate from the one AboutDiscountViewModel
          // receives.
          return (T) new DiscountCardViewModel(ViewModelCImpl.accessDiscountUserUseCase(this.viewModelCImpl));

          case 22: // com.talvario.drivewell.app.DwAppViewModel
          // No dependencies. Each get() returns a new instance.
          return (T) new DwAppViewModel();

          case 23: // com.talvario.drivewell.features.ecoscore.ui.viewmodel.EcoScoreViewModel
          // Two new use cases, both over the one EcoScore repository binding.
          return (T) new EcoScoreViewModel(ViewModelCImpl.getVehicleEcoScoreUseCaseOf(this.viewModelCImpl), ViewModelCImpl.getUserDrivingScoreUseCaseOf(this.viewModelCImpl));

          case 24: // com.talvario.drivewell.features.ecoscore.data.repository.EcoScoreRepositoryImpl
          // Constructs with no arguments, then field-injects the requester and data manager, and
          // only then returns the instance.
          return (T) ViewModelCImpl.accessInjectEcoScoreRepositoryImpl(this.viewModelCImpl, EcoScoreRepositoryImpl_Factory.newInstance());

          case 25: { // com.talvario.drivewell.features.ecoscore.data.local.EcoScoreDataStoreManager
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.getApplicationContextModule(singletonCImpl));
          Q0_2.P(context);
          // The data manager for this component, built from the Context. It is separate from the
          // one root id 7 builds for ProfileManagerImpl.
          return (T) EcoScoreModule_ProvideEcoScoreDataManagerFactory.provideEcoScoreDataManager(context);
          }

          case 26: // com.talvario.drivewell.features.familysharing.ui.profile.FSDetailedViewModel
          // Each family-sharing view model gets its own FetchFamilySharingUserUseCase over the
          // shared root service.
          return (T) new FSDetailedViewModel(ViewModelCImpl.fetchFamilySharingUserUseCaseOf(this.viewModelCImpl));

          case 27: // com.talvario.drivewell.features.familysharing.ui.profile.FSMapViewModel
          // No dependencies. Each get() returns a new instance.
          return (T) new FSMapViewModel();

          case 28: // com.talvario.drivewell.features.familysharing.ui.create.FamilyDecisionViewModel
          return (T) new FamilyDecisionViewModel(ViewModelCImpl.fetchFamilySharingUserUseCaseOf(this.viewModelCImpl));

          case 29: // com.talvario.drivewell.features.familysharing.ui.invite.FamilyInviteNewMembersViewModel
          return (T) new FamilyInviteNewMembersViewModel(ViewModelCImpl.fetchFamilySharingUserUseCaseOf(this.viewModelCImpl));

          case 30: // com.talvario.drivewell.features.familysharing.ui.join.FamilyJoinViewModel
          return (T) new FamilyJoinViewModel(ViewModelCImpl.fetchFamilySharingUserUseCaseOf(this.viewModelCImpl));

          case 31: // com.talvario.drivewell.features.familysharing.ui.dashboard.FamilySharingDashboardViewModel
          // The only family-sharing view model also given the preference DataStore. It is passed
          // before the use case.
          return (T) new FamilySharingDashboardViewModel((DataStore) SingletonCImpl.getPreferenceDataStoreProvider(singletonCImpl).get(), ViewModelCImpl.fetchFamilySharingUserUseCaseOf(this.viewModelCImpl));

          case 32: // com.talvario.drivewell.features.familysharing.ui.details.FamilySharingDetailsViewModel
          return (T) new FamilySharingDetailsViewModel(ViewModelCImpl.fetchFamilySharingUserUseCaseOf(this.viewModelCImpl));

          case 33: // com.talvario.drivewell.app.MoreViewModel
          // Reads the data manager through the same field the EcoScore repository uses, so both
          // see one manager within this component.
          return (T) new MoreViewModel((EcoScoreDataStoreManager) ViewModelCImpl.accessEcoScoreDataManagerProvider(this.viewModelCImpl).get());

          case 34: // com.talvario.drivewell.features.crashAssist.ui.pnc.collection.PNCCollectionViewModel
          // Ten arguments, including the CA error mapper, the geo phone service and the compose
          // toolbar updater. Only this view model takes the toolbar updater.
          return (T) new PNCCollectionViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), ViewModelCImpl.requestPNCVerificationUseCaseOf(this.viewModelCImpl), (ServerErrorCodeMapper) SingletonCImpl.getBindCAServerErrorCodeMapperProvider(singletonCImpl).get(), (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (GeoPhoneService) SingletonCImpl.getBindGeoPhoneServiceProvider(singletonCImpl).get(), (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get(), (ComposeUIToolbarUpdater) SingletonCImpl.getComposeUIToolbarUpdaterProvider(singletonCImpl).get());

          case 35: // com.talvario.drivewell.features.crashAssist.ui.pnc.info.PNCInfoDialogViewModel
          // Handle plus shared navigator, marketing manager and logger.
          return (T) new PNCInfoDialogViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get());

          case 36: // com.talvario.drivewell.features.crashAssist.ui.pnc.verification.success.PNCVerificationSuccessDialogViewModel
          // Same four kinds of argument as PNCInfoDialogViewModel.
          return (T) new PNCVerificationSuccessDialogViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get());

          case 37: // com.talvario.drivewell.features.crashAssist.ui.pnc.verification.PNCVerificationViewModel
          // Ten arguments. Two new use cases, then a new DWSmsRetrieverImpl from
          // getDWSmsRetrieverImpl, so each instance gets its own SMS retriever and client, next to
          // the shared PIN retriever of root id 43.
          return (T) new PNCVerificationViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get(), ViewModelCImpl.pNCVerificationUseCaseOf(this.viewModelCImpl), ViewModelCImpl.requestPNCVerificationUseCaseOf(this.viewModelCImpl), (ServerErrorCodeMapper) SingletonCImpl.getBindCAServerErrorCodeMapperProvider(singletonCImpl).get(), SingletonCImpl.getDWSmsRetrieverImpl(singletonCImpl), (SMSPinRetriever) SingletonCImpl.getBindPNCVerificationSMSPinRetrieverProvider(singletonCImpl).get(), (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get());

          case 38: // com.talvario.drivewell.features.crashAssist.ui.assistance.tow.RequestTowViewModel
          // Handle plus crash config, logger and marketing manager. It takes no navigator.
          return (T) new RequestTowViewModel(ViewModelCImpl.accessSavedStateHandle(this.viewModelCImpl), (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (AnalyticsLoggerComposeHelper) SingletonCImpl.getBindLoggerProvider(singletonCImpl).get(), (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get());

          case 39: // com.talvario.drivewell.app.SettingsViewModel
          // Same three arguments as DashboardViewModel: crash config, settings service,
          // crash-assist DataStore.
          return (T) new SettingsViewModel((ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get(), (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get(), (DataStore) SingletonCImpl.getCrashAssistPreferencesProvider(singletonCImpl).get());

          case 40: // com.talvario.drivewell.features.streaks.ui.details.StreaksViewModel
          // The use case holds a new StreaksService made inside fetchStreaksUseCase.
          return (T) new StreaksViewModel(ViewModelCImpl.fetchStreaksUseCaseOf(this.viewModelCImpl));

          case 41: // com.talvario.drivewell.features.trends.domain.TrendsViewModel
          // The trends service comes from this component's TrendsModule, so each component
          // supplies its own module to the factory.
          return (T) new TrendsViewModel(TrendsModule_ProvidesTrendsServiceFactory.providesTrendsService(ViewModelCImpl.accessTrendsModule(this.viewModelCImpl)));

          case 42: // com.talvario.drivewell.features.ecoscore.ui.viewmodel.VehicleClassViewModel
          // Five new use cases over the EcoScore repository binding: list, data-store, create,
          // update, profile.
          return (T) new VehicleClassViewModel(ViewModelCImpl.getVehicleListUseCaseOf(this.viewModelCImpl), ViewModelCImpl.ecoScoreDataStoreUseCaseOf(this.viewModelCImpl), ViewModelCImpl.accessCreateVehicleUseCase(this.viewModelCImpl), ViewModelCImpl.accessUpdateVehicleUseCase(this.viewModelCImpl), ViewModelCImpl.getProfileUseCaseOf(this.viewModelCImpl));

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one activity. It injects the four activity types and hands out fragment, view
   * and view-model builders that carry this activity's parents. View models requested from it hang
   * off its retained component.
   */
  public static final class ActivityCImpl extends FirstCentralConnectApplication_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    // The trailing int parameter is not used.
    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam, int i) {
      this(singletonCImpl, activityRetainedCImpl, activityParam);
    }

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      // Only the parents are kept, and each inject method reads root bindings through static
      // accessors.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Sets the four members that every activity here shares: dispatcher, crash config, image
     * download service, contacts retriever.
     */
    private AppModelActivity injectAppModelActivity2(AppModelActivity instance) {
      AppModelActivity_MembersInjector.injectDispatcherProvider(instance, (DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectCrashConfigProvider(instance, (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Runs the four AppModelActivity members, then the TabActivity push analytics service (a new
     * instance), then five DwApp members. The image download service and contacts retriever are
     * set twice through different injectors, both times from the same providers. The two
     * DataStores go to distinct fields: preference (root id 15) and crash-assist (root id 22).
     */
    private com.talvario.drivewell.app.DwApp injectDwApp2(com.talvario.drivewell.app.DwApp instance) {
      AppModelActivity_MembersInjector.injectDispatcherProvider(instance, (DispatcherProvider) SingletonCImpl.getBindDispatcherProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectCrashConfigProvider(instance, (ConfigProvider) SingletonCImpl.getCrashConfigProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      AppModelActivity_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      TabActivity_MembersInjector.injectPushAnalyticsApiService(instance, SingletonCImpl.getPushAnalyticsApiServiceImpl(singletonCImpl));
      DwApp_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      DwApp_MembersInjector.injectAppUserPreferences(instance, (DataStore) SingletonCImpl.getPreferenceDataStoreProvider(singletonCImpl).get());
      DwApp_MembersInjector.injectCrashAssistPreferences(instance, (DataStore) SingletonCImpl.getCrashAssistPreferencesProvider(singletonCImpl).get());
      DwApp_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The four common members plus a new push analytics service per injection.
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
     * The four common members plus the image download service again, through the TutorialActivity
     * injector.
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
      // A new FragmentCBuilder per call, carrying this activity as parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // A new ViewCBuilder per call, carrying this activity as parent.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
    }

    /**
     * Each call makes a new ViewModelCBuilder over this activity's retained component and pairs it
     * with the view-model key set. Fragments reach this through their own
     * getHiltInternalFactoryFactory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      Set<String> viewModelKeys = getViewModelKeys();
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, builder);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of drops duplicates silently, so a key repeated here would shrink the set
      // without error. It has 37 provide() calls, the same count as the view-model map.
      return ImmutableSet.<String>of(AboutDiscountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ActiveChallengeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AlertCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppModelActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChallengeDashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChallengesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ConsentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CrashAssistCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CrashAssistFeedbackDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CrashAssistFeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CrashAssistInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CrashAssistRequirementsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CrashAssistTipsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CrashAssistanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DiscountCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DwAppViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EcoScoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FSDetailedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FSMapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FamilyDecisionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FamilyInviteNewMembersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FamilyJoinViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FamilySharingDashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FamilySharingDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PNCCollectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PNCInfoDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PNCVerificationSuccessDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PNCVerificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RequestTowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StreaksViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrendsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VehicleClassViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Same builder arguments as getHiltInternalFactoryFactory, but returned on its own.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
    }
  }

  /**
   * View component: it only stores its three parents and offers no inject method or binding of its
   * own.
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

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Component for one fragment. Most inject methods set the same five DwFragment members. Compose
   * fragments add the toolbar updater, and a few add a second navigator or the marketing manager.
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
     * The five DwFragment members: navigator, settings service, profile manager, contacts
     * retriever, image download service.
     */
    private AboutDiscountFragment injectAboutDiscountFragment2(AboutDiscountFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return instance;
    }


    private ActiveChallengeFragment injectActiveChallengeFragment2(
        ActiveChallengeFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Sets the navigator twice, through DwFragment and its own injector. Both reads go to
     * bindNavigatorProvider, so the fields hold the same NavigatorImpl.
     */
    private AddContactToDeviceFlowFragment injectAddContactToDeviceFlowFragment2(
        AddContactToDeviceFlowFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      BaseComposeDwFragment_MembersInjector.injectUIToolbarUpdater(instance, (ComposeUIToolbarUpdater) SingletonCImpl.getComposeUIToolbarUpdaterProvider(singletonCImpl).get());
      AddContactToDeviceFlowFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * Only the five DwFragment members, with no subclass-specific injector.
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
     * Takes only the navigator, since this base dialog class has none of the DwFragment members.
     */
    private BaseComposeDialogFragment injectBaseComposeDialogFragment2(
        BaseComposeDialogFragment instance) {
      BaseComposeDialogFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The five DwFragment members plus the compose toolbar updater of root id 26.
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
     * Assigns caCardNavigator directly before the DwFragment members. It gets the SingleCheck
     * navigator, a different object from the one injectNavigator then sets.
     */
    private CrashAssistFragment injectCrashAssistFragment2(CrashAssistFragment instance) {
      instance.caCardNavigator = (Navigator) SingletonCImpl.getBindBindCACardNavigatorProvider(singletonCImpl).get();
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return instance;
    }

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
     * Gets both navigators: the shared one through DwFragment, and the CA card one through its own
     * injector.
     */
    private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      DashboardFragment_MembersInjector.injectCaCardNavigator(instance, (Navigator) SingletonCImpl.getBindBindCACardNavigatorProvider(singletonCImpl).get());
      return instance;
    }

    /**
     * The base case, and other DwFragment-based methods start with these same five lines.
     */
    private DwFragment injectDwFragment2(DwFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return instance;
    }

    private FAQFragment injectFAQFragment2(FAQFragment instance) {
      DwFragment_MembersInjector.injectNavigator(instance, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(instance, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(instance, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(instance, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(instance, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return instance;
    }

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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so fragment view models hang off the same retained component as
      // the activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public void injectAboutDiscountFragment(AboutDiscountFragment aboutDiscountFragment) {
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

    private FSMemberTripsFragment injectFSMemberTripsFragment2(
        FSMemberTripsFragment fSMemberTripsFragment) {
      DwFragment_MembersInjector.injectNavigator(fSMemberTripsFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(fSMemberTripsFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(fSMemberTripsFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(fSMemberTripsFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(fSMemberTripsFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return fSMemberTripsFragment;
    }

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

    private FaqItemFragment injectFaqItemFragment2(FaqItemFragment faqItemFragment) {
      DwFragment_MembersInjector.injectNavigator(faqItemFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(faqItemFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(faqItemFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(faqItemFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(faqItemFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return faqItemFragment;
    }

    private MoreFragment injectMoreFragment2(MoreFragment moreFragment) {
      DwFragment_MembersInjector.injectNavigator(moreFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(moreFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(moreFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(moreFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(moreFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return moreFragment;
    }

    /**
     * Five DwFragment members, the toolbar updater, then the marketing manager through the PNC
     * collection injector.
     */
    private PNCCollectionFragment injectPNCCollectionFragment2(PNCCollectionFragment pNCCollectionFragment) {
      DwFragment_MembersInjector.injectNavigator(pNCCollectionFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(pNCCollectionFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(pNCCollectionFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(pNCCollectionFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(pNCCollectionFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      BaseComposeDwFragment_MembersInjector.injectUIToolbarUpdater(pNCCollectionFragment, (ComposeUIToolbarUpdater) SingletonCImpl.getComposeUIToolbarUpdaterProvider(singletonCImpl).get());
      PNCCollectionFragment_MembersInjector.injectMarketingMaterialsManager(pNCCollectionFragment, (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get());
      return pNCCollectionFragment;
    }

    /**
     * Same pattern as the PNC collection fragment: five members, toolbar, marketing manager.
     */
    private PNCVerificationFragment injectPNCVerificationFragment2(
        PNCVerificationFragment pNCVerificationFragment) {
      DwFragment_MembersInjector.injectNavigator(pNCVerificationFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(pNCVerificationFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(pNCVerificationFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(pNCVerificationFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(pNCVerificationFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      BaseComposeDwFragment_MembersInjector.injectUIToolbarUpdater(pNCVerificationFragment, (ComposeUIToolbarUpdater) SingletonCImpl.getComposeUIToolbarUpdaterProvider(singletonCImpl).get());
      PNCVerificationFragment_MembersInjector.injectMarketingMaterialsManager(pNCVerificationFragment, (MarketingMaterialsManager) SingletonCImpl.getMarketingMaterialsManagerProvider(singletonCImpl).get());
      return pNCVerificationFragment;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment settingsFragment) {
      DwFragment_MembersInjector.injectNavigator(settingsFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(settingsFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(settingsFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(settingsFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(settingsFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return settingsFragment;
    }

    private StreaksFragment injectStreaksFragment2(StreaksFragment streaksFragment) {
      DwFragment_MembersInjector.injectNavigator(streaksFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(streaksFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(streaksFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(streaksFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(streaksFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return streaksFragment;
    }

    private TabFragment injectTabFragment2(TabFragment tabFragment) {
      DwFragment_MembersInjector.injectNavigator(tabFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(tabFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(tabFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(tabFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(tabFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return tabFragment;
    }

    private TermsAndConditionsViewFragment injectTermsAndConditionsViewFragment2(
        TermsAndConditionsViewFragment termsAndConditionsViewFragment) {
      DwFragment_MembersInjector.injectNavigator(termsAndConditionsViewFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(termsAndConditionsViewFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(termsAndConditionsViewFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(termsAndConditionsViewFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(termsAndConditionsViewFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return termsAndConditionsViewFragment;
    }

    private TrendsFragment injectTrendsFragment2(TrendsFragment trendsFragment) {
      DwFragment_MembersInjector.injectNavigator(trendsFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(trendsFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(trendsFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(trendsFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(trendsFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return trendsFragment;
    }

    private UserConsentFragment injectUserConsentFragment2(UserConsentFragment userConsentFragment) {
      DwFragment_MembersInjector.injectNavigator(userConsentFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(userConsentFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(userConsentFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(userConsentFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(userConsentFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return userConsentFragment;
    }

    private VehicleClassFragment injectVehicleClassFragment2(VehicleClassFragment vehicleClassFragment) {
      DwFragment_MembersInjector.injectNavigator(vehicleClassFragment, (Navigator) SingletonCImpl.getBindNavigatorProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectCrashAssistSettingsService(vehicleClassFragment, (CrashAssistSettingsService) SingletonCImpl.getBindCrashAssistSettingsServiceProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectProfileManager(vehicleClassFragment, (ProfileManager) SingletonCImpl.getBindProfileManagerProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectDeviceContactsRetriever(vehicleClassFragment, (DeviceContactsRetriever) SingletonCImpl.getBindDeviceContactsRetrieverProvider(singletonCImpl).get());
      DwFragment_MembersInjector.injectImageDownloadService(vehicleClassFragment, (ImageDownloadService) SingletonCImpl.getImageDownloadServiceImplProvider(singletonCImpl).get());
      return vehicleClassFragment;
    }

    // Nothing to inject into this dialog.
    @Override
    public void injectFSInvitationDialogFragment(FSInvitationDialogFragment fsInvitationDialogFragment) {
    }

    @Override
    public void injectFAQFragment(FAQFragment faqFragment) {
      injectFAQFragment2(faqFragment);
    }

    @Override
    public void injectFaqItemFragment(FaqItemFragment faqItemFragment) {
      injectFaqItemFragment2(faqItemFragment);
    }

    @Override
    public void injectFSMemberProfileFragment(FSMemberProfileFragment fsMemberProfileFragment) {
      injectFSMemberProfileFragment2(fsMemberProfileFragment);
    }

    @Override
    public void injectFSMemberTrendsFragment(FSMemberTrendsFragment fsMemberTrendsFragment) {
      injectFSMemberTrendsFragment2(fsMemberTrendsFragment);
    }

    @Override
    public void injectFSMemberStreaksFragment(FSMemberStreaksFragment fsMemberStreaksFragment) {
      injectFSMemberStreaksFragment2(fsMemberStreaksFragment);
    }

    @Override
    public void injectFSMemberTripsFragment(FSMemberTripsFragment fsMemberTripsFragment) {
      injectFSMemberTripsFragment2(fsMemberTripsFragment);
    }

    @Override
    public void injectFamilyDecisionFragment(FamilyDecisionFragment familyDecisionFragment) {
      injectFamilyDecisionFragment2(familyDecisionFragment);
    }

    @Override
    public void injectFamilySharingDetailsFragment(
        FamilySharingDetailsFragment familySharingDetailsFragment) {
      injectFamilySharingDetailsFragment2(familySharingDetailsFragment);
    }

    @Override
    public void injectFamilyInviteNewMembersFragment(
        FamilyInviteNewMembersFragment familyInviteNewMembersFragment) {
      injectFamilyInviteNewMembersFragment2(familyInviteNewMembersFragment);
    }

    @Override
    public void injectFamilyJoinByCodeFragment(
        FamilyJoinByCodeFragment familyJoinByCodeFragment) {
      injectFamilyJoinByCodeFragment2(familyJoinByCodeFragment);
    }

    @Override
    public void injectPNCVerificationFragment(PNCVerificationFragment pNCVerificationFragment) {
      injectPNCVerificationFragment2(pNCVerificationFragment);
    }

    @Override
    public void injectPNCCollectionFragment(PNCCollectionFragment pNCCollectionFragment) {
      injectPNCCollectionFragment2(pNCCollectionFragment);
    }

    @Override
    public void injectCrashAssistInfoComposeFragment(
        CrashAssistInfoComposeFragment crashAssistInfoComposeFragment) {
      injectCrashAssistInfoComposeFragment2(crashAssistInfoComposeFragment);
    }

    @Override
    public void injectCrashAssistTipsComposeFragment(
        CrashAssistTipsComposeFragment crashAssistTipsComposeFragment) {
      injectCrashAssistTipsComposeFragment2(crashAssistTipsComposeFragment);
    }

    @Override
    public void injectCrashAssistTowComposeFragment(
        CrashAssistTowComposeFragment crashAssistTowComposeFragment) {
      injectCrashAssistTowComposeFragment2(crashAssistTowComposeFragment);
    }

    @Override
    public void injectCrashAssistRequirementsComposeFragment(
        CrashAssistRequirementsComposeFragment crashAssistRequirementsComposeFragment) {
      injectCrashAssistRequirementsComposeFragment2(crashAssistRequirementsComposeFragment);
    }

    @Override
    public void injectVehicleClassFragment(VehicleClassFragment vehicleClassFragment) {
      injectVehicleClassFragment2(vehicleClassFragment);
    }

    @Override
    public void injectTermsAndConditionsViewFragment(
        TermsAndConditionsViewFragment termsAndConditionsViewFragment) {
      injectTermsAndConditionsViewFragment2(termsAndConditionsViewFragment);
    }

    @Override
    public void injectDwFragment(DwFragment dwFragment) {
      injectDwFragment2(dwFragment);
    }

    @Override
    public void injectTrendsFragment(TrendsFragment trendsFragment) {
      injectTrendsFragment2(trendsFragment);
    }

    @Override
    public void injectStreaksFragment(StreaksFragment streaksFragment) {
      injectStreaksFragment2(streaksFragment);
    }

    @Override
    public void injectTabFragment(TabFragment tabFragment) {
      injectTabFragment2(tabFragment);
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
      injectMoreFragment2(moreFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectDashboardFragment(DashboardFragment dashboardFragment) {
      injectDashboardFragment2(dashboardFragment);
    }

    @Override
    public void injectUserConsentFragment(UserConsentFragment userConsentFragment) {
      injectUserConsentFragment2(userConsentFragment);
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new ViewWithFragmentCBuilder per call, carrying the fragment and its parents.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }
  }

  /**
   * Holds the four parent components only, with no bindings or inject methods of its own.
   */
  public static final class ViewWithFragmentCImpl extends FirstCentralConnectApplication_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    // The extra int only sets this constructor apart from the private one.
    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, viewParam);
    }

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builds ServiceCImpl. service(...) must be called with a non-null Service before build().
   */
  public static final class ServiceCBuilder implements FirstCentralConnectApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    private final SingletonCImpl singletonCImpl;

    // The extra int only sets this constructor apart from the private one.
    public ServiceCBuilder(SingletonCImpl singletonCImpl, int marker) {
      this(singletonCImpl);
    }

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null throws here, so a Service that reaches build() was non-null when set.
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public FirstCentralConnectApplication_HiltComponents.ServiceC build() {
      Q0_2.O(Service.class, service);
      // The service is passed along with this builder's root. The trailing 0 selects the public
      // constructor.
      return new ServiceCImpl(singletonCImpl, service, 0);
    }
  }

  /**
   * Builds ViewModelCImpl. Both savedStateHandle(...) and viewModelLifecycle(...) must be set
   * before build().
   */
  public static final class ViewModelCBuilder implements FirstCentralConnectApplication_HiltComponents.ViewModelC.Builder {
    private SavedStateHandle savedStateHandle;

    private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    // The extra int only sets this constructor apart from the private one.
    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Objects.requireNonNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
      return this;
    }

    @Override
    public FirstCentralConnectApplication_HiltComponents.ViewModelC build() {
      Q0_2.O(SavedStateHandle.class, savedStateHandle);
      Q0_2.O(dagger.hilt.android.ViewModelLifecycle.class, viewModelLifecycle);
      // A new TrendsModule is made on every build(), so no two view-model components share one.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new TrendsModule(), savedStateHandle,
          viewModelLifecycle, 0);
    }
  }

  /**
   * Builds ViewCImpl under a given activity. view(...) must be set first.
   */
  public static final class ViewCBuilder implements FirstCentralConnectApplication_HiltComponents.ViewC.Builder {
    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    // The extra int only sets this constructor apart from the private one.
    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public FirstCentralConnectApplication_HiltComponents.ViewC build() {
      Q0_2.O(View.class, view);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  /**
   * Builds ViewWithFragmentCImpl under a fragment. view(...) must be set first.
   */
  public static final class ViewWithFragmentCBuilder implements FirstCentralConnectApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    // The extra int only sets this constructor apart from the private one.
    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public FirstCentralConnectApplication_HiltComponents.ViewWithFragmentC build() {
      Q0_2.O(View.class, view);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view,
          0);
    }
  }

  /**
   * Builds FragmentCImpl under an activity. fragment(...) must be set first.
   */
  public static final class FragmentCBuilder implements FirstCentralConnectApplication_HiltComponents.FragmentC.Builder {
    private Fragment fragment;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    // The extra int only sets this constructor apart from the private one.
    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public FirstCentralConnectApplication_HiltComponents.FragmentC build() {
      Q0_2.O(Fragment.class, fragment);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
    }
  }

  /**
   * Builds ActivityCImpl under a retained component. activity(...) must be set first.
   */
  public static final class ActivityCBuilder implements FirstCentralConnectApplication_HiltComponents.ActivityC.Builder {
    private Activity activity;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    // The extra int only sets this constructor apart from the private one.
    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, int marker) {
      this(singletonCImpl, activityRetainedCImpl);
    }

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public FirstCentralConnectApplication_HiltComponents.ActivityC build() {
      Q0_2.O(Activity.class, activity);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }

  /**
   * Builds ActivityRetainedCImpl. Each one owns a new retained-lifecycle provider.
   */
  public static final class ActivityRetainedCBuilder implements FirstCentralConnectApplication_HiltComponents.ActivityRetainedC.Builder {
    private SavedStateHandleHolder savedStateHandleHolder;

    private final SingletonCImpl singletonCImpl;

    // The extra int only sets this constructor apart from the private one.
    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl, int marker) {
      this(singletonCImpl);
    }

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public FirstCentralConnectApplication_HiltComponents.ActivityRetainedC build() {
      Q0_2.O(SavedStateHandleHolder.class, savedStateHandleHolder);
      // Each build() makes a new retained component, so activities from different builds never
      // share a retained lifecycle.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
    }
  }
}
