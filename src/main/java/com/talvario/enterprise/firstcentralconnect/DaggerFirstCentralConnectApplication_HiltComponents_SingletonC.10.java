package com.talvario.enterprise.firstcentralconnect;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import com.talvario.drivewell.app.DashboardFragment;
import com.talvario.drivewell.app.DwFragment;
import com.talvario.drivewell.app.MoreFragment;
import com.talvario.drivewell.app.SettingsFragment;
import com.talvario.drivewell.app.TabFragment;
import com.talvario.drivewell.features.crashAssist.ui.assistance.info.CrashAssistInfoComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.assistance.requirements.CrashAssistRequirementsComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.assistance.tips.CrashAssistTipsComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.assistance.tow.CrashAssistTowComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.pnc.collection.PNCCollectionFragment;
import com.talvario.drivewell.features.crashAssist.ui.pnc.verification.PNCVerificationFragment;
import com.talvario.drivewell.features.ecoscore.ui.presentation.vehicle.VehicleClassFragment;
import com.talvario.drivewell.features.familysharing.ui.create.FamilyDecisionFragment;
import com.talvario.drivewell.features.familysharing.ui.details.FamilySharingDetailsFragment;
import com.talvario.drivewell.features.familysharing.ui.invite.FSInvitationDialogFragment;
import com.talvario.drivewell.features.familysharing.ui.invite.FamilyInviteNewMembersFragment;
import com.talvario.drivewell.features.familysharing.ui.join.FamilyJoinByCodeFragment;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberProfileFragment;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberStreaksFragment;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberTrendsFragment;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberTripsFragment;
import com.talvario.drivewell.features.faq.ui.FAQFragment;
import com.talvario.drivewell.features.faq.ui.FaqItemFragment;
import com.talvario.drivewell.features.streaks.ui.details.StreaksFragment;
import com.talvario.drivewell.features.termsAndCondition.ui.TermsAndConditionsViewFragment;
import com.talvario.drivewell.features.trends.di.TrendsModule;
import com.talvario.drivewell.features.trends.ui.TrendsFragment;
import com.talvario.drivewell.features.userConsent.ui.presentation.UserConsentFragment;

import java.util.Objects;

import app.sensor.Q0_2;

/**
 * Holds the builders and component implementations for each scope. Every component keeps
 * references to all of its enclosing scopes (singleton, activity-retained, activity, fragment), so
 * a child can be created at any level without walking back up the chain.
 */
public final class DaggerFirstCentralConnectApplication_HiltComponents_SingletonC {

  /**
   * Fragment-scoped component. Its parent references are final, so it stays tied to the activity
   * and activity-retained components it was built under.
   */
  public static final class FragmentCImpl extends FirstCentralConnectApplication_HiltComponents.FragmentC {
    /**
     * Kept as a field so child builders receive this exact instance, which ties every view built
     * from it to this fragment scope.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    // Nothing to inject into this dialog.
    @Override
    public void injectFSInvitationDialogFragment(FSInvitationDialogFragment fsInvitationDialogFragment) {
    }

    /**
     * Each fragment override below forwards to its counterpart ending in 2. Per-type injection
     * changes belong there, so these overrides stay one-line delegations.
     */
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
      // A new builder is returned on every call. All of them share this fragment component and its
      // parents, so views built from different builders still hang under the same fragment scope.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
    }
  }

  /**
   * View component nested under a fragment. It reaches all four enclosing scopes through its
   * stored fields, which never change after construction.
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
   * Collects the Service before build(). Each build() creates a fresh ServiceCImpl, and the
   * builder is not cleared afterwards, so a second build() reuses the same Service.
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
      // A null Service fails here with NullPointerException, at the setter rather than later at
      // build().
      this.service = Objects.requireNonNull(service);
      return this;
    }

    @Override
    public FirstCentralConnectApplication_HiltComponents.ServiceC build() {
      // If service(...) was never called, the field is still null when this check runs.
      Q0_2.O(Service.class, service);
      return new ServiceCImpl(singletonCImpl, service, 0);
    }
  }

  /**
   * Both savedStateHandle and viewModelLifecycle must be set before build(). They may be set in
   * either order, and a later call replaces the earlier value.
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
      // Null is refused at the setter, so a non-null field here always holds a value that was
      // passed in.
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
      // The checks run in this order, so a builder missing both inputs is reported on the
      // SavedStateHandle first.
      Q0_2.O(SavedStateHandle.class, savedStateHandle);
      Q0_2.O(dagger.hilt.android.ViewModelLifecycle.class, viewModelLifecycle);
      // A new TrendsModule is made for every view-model component, so no two ViewModelC instances
      // share one.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new TrendsModule(), savedStateHandle,
          viewModelLifecycle, 0);
    }
  }

  /**
   * Builds a view component under an activity, with no fragment in between. The view must be set
   * before build().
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
      // A null View fails here with NullPointerException rather than at build().
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public FirstCentralConnectApplication_HiltComponents.ViewC build() {
      // If view(...) was never called, the field is still null when this check runs.
      Q0_2.O(View.class, view);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view, 0);
    }
  }

  /**
   * Builds a view component under a specific fragment. The fragment component is fixed at
   * construction, and only the view is supplied afterwards.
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
      // If view(...) was never called, the field is still null when this check runs.
      Q0_2.O(View.class, view);
      // The trailing 0 selects the public constructor of ViewWithFragmentCImpl, because the
      // five-argument one is private.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view,
          0);
    }
  }

  /**
   * Collects the Fragment for a new fragment component. The builder is reusable: each build()
   * makes a separate FragmentCImpl, and all of them share the same activity scope.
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
      // A null Fragment fails here with NullPointerException rather than at build().
      this.fragment = Objects.requireNonNull(fragment);
      return this;
    }

    @Override
    public FirstCentralConnectApplication_HiltComponents.FragmentC build() {
      // If fragment(...) was never called, the field is still null when this check runs.
      Q0_2.O(Fragment.class, fragment);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment, 0);
    }
  }

  /**
   * Collects the Activity for a new activity component. The parent singleton and activity-retained
   * components are fixed at construction.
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
      // A null Activity fails here with NullPointerException rather than at build().
      this.activity = Objects.requireNonNull(activity);
      return this;
    }

    @Override
    public FirstCentralConnectApplication_HiltComponents.ActivityC build() {
      // If activity(...) was never called, the field is still null when this check runs.
      Q0_2.O(Activity.class, activity);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity, 0);
    }
  }

  /**
   * Builds the activity-retained component from the savedStateHandleHolder. The holder is stored
   * as given and handed unchanged to the new ActivityRetainedCImpl.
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
      // A null holder fails here with NullPointerException rather than at build().
      this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public FirstCentralConnectApplication_HiltComponents.ActivityRetainedC build() {
      // If savedStateHandleHolder(...) was never called, the field is still null when this check
      // runs.
      Q0_2.O(SavedStateHandleHolder.class, savedStateHandleHolder);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder, 0);
    }
  }
}
