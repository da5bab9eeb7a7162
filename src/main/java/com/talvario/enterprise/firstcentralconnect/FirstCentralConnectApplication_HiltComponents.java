/*
 * Declares this app's dependency-injection component tree as abstract classes, each with a Builder
 * and a module interface that binds that Builder. Control runs down the tree: SingletonC hands out
 * builders for ActivityRetainedC and ServiceC, ActivityRetainedC builds ActivityC, ActivityC
 * builds FragmentC, ViewC and ViewModelC, and FragmentC builds ViewWithFragmentC. Each child
 * Builder must receive the Android object it is scoped to before build(). A component can inject a
 * class only through the *_GeneratedInjector interfaces it lists.
 */
package com.talvario.enterprise.firstcentralconnect;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import com.talvario.drivewell.app.AppModelActivity_GeneratedInjector;
import com.talvario.drivewell.app.CrashAssistFragment_GeneratedInjector;
import com.talvario.drivewell.app.DashboardFragment_GeneratedInjector;
import com.talvario.drivewell.app.DwApp_GeneratedInjector;
import com.talvario.drivewell.app.DwFragment_GeneratedInjector;
import com.talvario.drivewell.app.DwPushMessageIntentService_GeneratedInjector;
import com.talvario.drivewell.app.MoreFragment_GeneratedInjector;
import com.talvario.drivewell.app.SettingsFragment_GeneratedInjector;
import com.talvario.drivewell.app.TabActivity_GeneratedInjector;
import com.talvario.drivewell.app.TabFragment_GeneratedInjector;
import com.talvario.drivewell.app.TutorialActivity_GeneratedInjector;
import com.talvario.drivewell.common.ui.BaseComposeDialogFragment_GeneratedInjector;
import com.talvario.drivewell.common.ui.BaseComposeDwFragment_GeneratedInjector;
import com.talvario.drivewell.features.challenges.ui.details.ActiveChallengeFragment_GeneratedInjector;
import com.talvario.drivewell.features.challenges.ui.list.AllChallengesFragment_GeneratedInjector;
import com.talvario.drivewell.features.crashAssist.ui.addcontactflow.AddContactToDeviceFlowFragment_GeneratedInjector;
import com.talvario.drivewell.features.crashAssist.ui.assistance.info.CrashAssistInfoComposeFragment_GeneratedInjector;
import com.talvario.drivewell.features.crashAssist.ui.assistance.requirements.CrashAssistRequirementsComposeFragment_GeneratedInjector;
import com.talvario.drivewell.features.crashAssist.ui.assistance.tips.CrashAssistTipsComposeFragment_GeneratedInjector;
import com.talvario.drivewell.features.crashAssist.ui.assistance.tow.CrashAssistTowComposeFragment_GeneratedInjector;
import com.talvario.drivewell.features.crashAssist.ui.feedback.CrashAssistFeedbackComposeFragment_GeneratedInjector;
import com.talvario.drivewell.features.crashAssist.ui.pnc.collection.PNCCollectionFragment_GeneratedInjector;
import com.talvario.drivewell.features.crashAssist.ui.pnc.verification.PNCVerificationFragment_GeneratedInjector;
import com.talvario.drivewell.features.discount.ui.details.AboutDiscountFragment_GeneratedInjector;
import com.talvario.drivewell.features.ecoscore.ui.presentation.vehicle.VehicleClassFragment_GeneratedInjector;
import com.talvario.drivewell.features.familysharing.ui.create.FamilyDecisionFragment_GeneratedInjector;
import com.talvario.drivewell.features.familysharing.ui.details.FamilySharingDetailsFragment_GeneratedInjector;
import com.talvario.drivewell.features.familysharing.ui.invite.FSInvitationDialogFragment_GeneratedInjector;
import com.talvario.drivewell.features.familysharing.ui.invite.FamilyInviteNewMembersFragment_GeneratedInjector;
import com.talvario.drivewell.features.familysharing.ui.join.FamilyJoinByCodeFragment_GeneratedInjector;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberProfileFragment_GeneratedInjector;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberStreaksFragment_GeneratedInjector;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberTrendsFragment_GeneratedInjector;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberTripsFragment_GeneratedInjector;
import com.talvario.drivewell.features.faq.ui.FAQFragment_GeneratedInjector;
import com.talvario.drivewell.features.faq.ui.FaqItemFragment_GeneratedInjector;
import com.talvario.drivewell.features.streaks.ui.details.StreaksFragment_GeneratedInjector;
import com.talvario.drivewell.features.termsAndCondition.ui.TermsAndConditionsViewFragment_GeneratedInjector;
import com.talvario.drivewell.features.trends.ui.TrendsFragment_GeneratedInjector;
import com.talvario.drivewell.features.userConsent.ui.presentation.UserConsentFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

public final class FirstCentralConnectApplication_HiltComponents {
  /**
   * The private constructor keeps the outer holder from being created, so only its nested types
   * are used.
   */
  private FirstCentralConnectApplication_HiltComponents() {
  }

  /**
   * Innermost component for a view that lives inside a fragment, reached only through
   * FragmentC.viewWithFragmentComponentBuilder(). It lists no injector interfaces, so it injects
   * no view class here.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The view must be passed with view(View) before build() creates the component.
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      /**
       * Returns the general builder type, so a chained call after view(...) sees only
       * ViewWithFragmentComponentBuilder methods.
       */
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Fragment-scoped component, a child of ActivityC and the parent of ViewWithFragmentC. It can
   * inject each fragment type whose *_GeneratedInjector appears in this list, so a new injectable
   * fragment needs its interface added here.
   */
  public abstract static class FragmentC implements CrashAssistFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      DwFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      TabFragment_GeneratedInjector,
      BaseComposeDialogFragment_GeneratedInjector,
      BaseComposeDwFragment_GeneratedInjector,
      ActiveChallengeFragment_GeneratedInjector,
      AllChallengesFragment_GeneratedInjector,
      AddContactToDeviceFlowFragment_GeneratedInjector,
      CrashAssistInfoComposeFragment_GeneratedInjector,
      CrashAssistRequirementsComposeFragment_GeneratedInjector,
      CrashAssistTipsComposeFragment_GeneratedInjector,
      CrashAssistTowComposeFragment_GeneratedInjector,
      CrashAssistFeedbackComposeFragment_GeneratedInjector,
      PNCCollectionFragment_GeneratedInjector,
      PNCVerificationFragment_GeneratedInjector,
      AboutDiscountFragment_GeneratedInjector,
      VehicleClassFragment_GeneratedInjector,
      FamilyDecisionFragment_GeneratedInjector,
      FamilySharingDetailsFragment_GeneratedInjector,
      FSInvitationDialogFragment_GeneratedInjector,
      FamilyInviteNewMembersFragment_GeneratedInjector,
      FamilyJoinByCodeFragment_GeneratedInjector,
      FSMemberProfileFragment_GeneratedInjector,
      FSMemberStreaksFragment_GeneratedInjector,
      FSMemberTrendsFragment_GeneratedInjector,
      FSMemberTripsFragment_GeneratedInjector,
      FAQFragment_GeneratedInjector,
      FaqItemFragment_GeneratedInjector,
      StreaksFragment_GeneratedInjector,
      TermsAndConditionsViewFragment_GeneratedInjector,
      TrendsFragment_GeneratedInjector,
      UserConsentFragment_GeneratedInjector,
      FragmentComponent,
      FragmentEntryPoint,
      GeneratedComponent {
    // Exposed through FragmentEntryPoint, so callers can fetch it without knowing the
    // concrete component type.
    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    // Starts a ViewWithFragmentC for a view inside this fragment, so that view can reach the
    // fragment's bindings.
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    // Obtained from ActivityC.fragmentComponentBuilder(). The fragment must be passed with
    // fragment(...) before build().
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * View component reached through ActivityC.viewComponentBuilder(), for views tied to an activity
   * rather than to a fragment. Like ViewWithFragmentC, it lists no injector interfaces.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      /**
       * The view to scope the component to, which must be set before build().
       */
      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Per-view-model component built from ActivityC.getViewModelComponentBuilder(). Its two maps are
   * read through ViewModelFactoriesEntryPoint.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Raw Map, so callers must cast its keys and values themselves. It is kept separate from
     * getHiltViewModelMap.
     */
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    /**
     * Also a raw Map, with entries looked up by key and cast by the caller.
     */
    @Override
    public abstract Map getHiltViewModelMap();

    /**
     * Both the SavedStateHandle and the ViewModelLifecycle are supplied before build().
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Activity-scoped component covering AppModelActivity, DwApp, TabActivity and TutorialActivity.
   * It sits under ActivityRetainedC and is the parent of FragmentC, ViewC and ViewModelC.
   */
  public abstract static class ActivityC implements AppModelActivity_GeneratedInjector,
      DwApp_GeneratedInjector,
      TabActivity_GeneratedInjector,
      TutorialActivity_GeneratedInjector,
      ActivityComponent,
      ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Entry point for starting a FragmentC for a fragment hosted by this activity.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Source of ViewModelC builders, one component per view model built from it.
     */
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Raw Set of view-model keys, so its element type is unchecked at compile time.
     */
    @Override
    public abstract Set getViewModelKeys();

    /**
     * Starts a ViewC for a view attached directly to this activity.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * The activity must be passed with activity(...) before build().
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Sits between SingletonC and ActivityC. Under the ActivityRetainedComponent contract it
   * outlives an activity's configuration changes, so objects held here survive a rebuilt
   * ActivityC.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Exposes the lifecycle of the retained scope, which reports when that scope is cleared.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      /**
       * The SavedStateHandleHolder must be set before build().
       */
      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Service-scoped component built from SingletonC that can inject DwPushMessageIntentService, the
   * base class of FirstCentralConnectPushMessageIntentService.
   */
  public abstract static class ServiceC implements DwPushMessageIntentService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * The service instance is passed with service(...) before build().
     */
    public interface Builder extends ServiceComponentBuilder {
      @Override
      ServiceComponent build();

      @Override
      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Root, application-wide component that injects FirstCentralConnectApplication and hands out
   * builders for ActivityRetainedC and ServiceC. Every other component in this holder descends
   * from it.
   */
  public abstract static class SingletonC implements FirstCentralConnectApplication_GeneratedInjector,
      FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Raw Set read through FragmentGetContextFixEntryPoint; its element type is not checked at
     * compile time.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Start of the chain that leads down to activity, fragment, view and view-model components.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Source of ServiceC builders for injected services.
     */
    @Override
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Each *BuilderModule below maps one component's own Builder to the general builder type. For
   * example, code asking for FragmentComponentBuilder receives a FragmentC.Builder.
   */
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Makes ServiceC.Builder available as the ServiceComponentBuilder that
   * SingletonC.serviceComponentBuilder() returns.
   */
  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
