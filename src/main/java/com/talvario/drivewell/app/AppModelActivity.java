/*
 * Base activity that maps screen names to new fragment instances and swaps them into the single
 * container R.id.frameLayoutContainer, tagged with that name. showFragment(name) and
 * showFragment(name, args) look the name up through getNewOverrideFragment, attach any arguments
 * and pass the fragment to showFragment(name, fragment). That method checks the container's state
 * and the name to decide whether a back-stack entry is added. Results delivered to the activity go
 * to the fragment that sits in that container. It also offers shortcuts to the application, its
 * analytics logger, the package's shared preferences and the action bar.
 */
package com.talvario.drivewell.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.talvario.drivewell.R;
import com.talvario.drivewell.common.data.ConfigProvider;
import com.talvario.drivewell.common.data.service.ImageDownloadService;
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever;
import com.talvario.drivewell.common.util.DispatcherProvider;
import com.talvario.drivewell.features.alertCards.ui.ImproveScoreFragment;
import com.talvario.drivewell.features.alertCards.ui.TagFixDetailsFragment;
import com.talvario.drivewell.features.alertCards.ui.TagNotFixedFragment;
import com.talvario.drivewell.features.challenges.ui.details.ActiveChallengeFragment;
import com.talvario.drivewell.features.challenges.ui.list.AllChallengesFragment;
import com.talvario.drivewell.features.crashAssist.ui.addcontactflow.AddContactToDeviceFlowFragment;
import com.talvario.drivewell.features.crashAssist.ui.assistance.info.CrashAssistInfoComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.assistance.requirements.CrashAssistRequirementsComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.assistance.tips.CrashAssistTipsComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.assistance.tow.CrashAssistTowComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.pnc.collection.PNCCollectionFragment;
import com.talvario.drivewell.features.crashAssist.ui.feedback.CrashAssistFeedbackComposeFragment;
import com.talvario.drivewell.features.crashAssist.ui.emergencycontactflow.EmergencyContactsFragment;
import com.talvario.drivewell.features.discount.ui.details.AboutDiscountFragment;
import com.talvario.drivewell.features.ecoscore.ui.presentation.details.EcoScoreDetailsFragment;
import com.talvario.drivewell.features.ecoscore.ui.presentation.vehicle.VehicleClassFragment;
import com.talvario.drivewell.features.familysharing.ui.create.FamilyDecisionFragment;
import com.talvario.drivewell.features.familysharing.ui.details.FamilySharingDetailsFragment;
import com.talvario.drivewell.features.familysharing.ui.invite.FSInvitationDialogFragment;
import com.talvario.drivewell.features.familysharing.ui.invite.FamilyInviteNewMembersFragment;
import com.talvario.drivewell.features.familysharing.ui.join.FamilyJoinByCodeFragment;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberProfileFragment;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberTrendsFragment;
import com.talvario.drivewell.features.familysharing.ui.profile.FSMemberTripsFragment;
import com.talvario.drivewell.features.faq.ui.FaqItemFragment;
import com.talvario.drivewell.features.alertCards.ui.TipsViewPagerFragment;
import com.talvario.drivewell.features.streaks.ui.details.StreaksFragment;
import com.talvario.drivewell.features.termsAndCondition.ui.TermsAndConditionsViewFragment;
import com.talvario.drivewell.features.trends.ui.TrendsFragment;
import com.talvario.drivewell.features.userConsent.ui.presentation.UserConsentFragment;
import com.talvario.drivewell.features.crashAssist.data.model.CrashAssistConfig;
import com.talvario.drivewell.features.crashAssist.util.CrashAssistUtilsKt;
import com.talvario.drivewell.util.AppAnalyticsLogger;
import com.talvario.sdk.CLog;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Base of the app's screens: shows the screens (fragments) by name in the container
 * R.id.frameLayoutContainer, keeps them on the back stack under that name, and gives them the
 * application, analytics and the action bar.
 */
@AndroidEntryPoint
public abstract class AppModelActivity extends Hilt_AppModelActivity {
    private static final String TAG = "AppModelActivity";

    /**
     * Set by AppModelActivity_MembersInjector during Hilt injection, so they are not private and
     * stay null until injection has run.
     */
    public DispatcherProvider dispatcherProvider;
    public ConfigProvider<CrashAssistConfig> crashConfigProvider;
    public ImageDownloadService imageDownloadService;
    public DeviceContactsRetriever deviceContactsRetriever;

    /**
     * Registered in a field initializer, so during construction, which the Activity Result API
     * requires to happen before the activity is started; the callback ignores every result, so
     * launches through it only start the tutorial.
     */
    private final ActivityResultLauncher<Intent> tutorialLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

    public ActivityResultLauncher<Intent> getTutorialLauncher() {
        return tutorialLauncher;
    }

    public DwApplication getDwApplication() {
        // Throws ClassCastException if the app's Application class is not DwApplication.
        return (DwApplication) getApplication();
    }

    public AppAnalyticsLogger getAnalyticsLogger() {
        return getDwApplication().getAppAnalyticsLogger();
    }

    public SharedPreferences getSharedPreferences() {
        // A no-argument overload of Context.getSharedPreferences that opens the private file
        // "<package name>_preferences", the same file the androidx PreferenceManager uses for
        // default preferences.
        return getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
    }

    public SharedPreferences getSharedPreferencesWithContext() {
        return getSharedPreferences();
    }

    /** Whether the user has crash assist switched on (it is until switched off). */
    public boolean isCrashAssistSettingToggleOn() {
        return CrashAssistUtilsKt.isCrashAssistSettingToggleOn();
    }

    /** The screen of this name, or null when the app has none. */
    public DwFragment getNewOverrideFragment(String fragmentName) {
        // Switching on a String calls fragmentName.hashCode(), so a null name throws
        // NullPointerException rather than reaching default. Each call builds a fresh instance, so
        // two shows of one name give two separate fragments. The name is only a lookup key:
        // "FeedbackFragment", for example, yields CrashAssistFeedbackComposeFragment.
        switch (fragmentName) {
            case "WelcomeFragment":
                // Welcome is the only screen built through a factory method instead of its
                // constructor.
                return WelcomeFragment.newInstance();
            case "LoginRequestPinFragment":
                return new LoginRequestPinFragment();
            case "LoginAuthPinFragment":
                return new LoginAuthPinFragment();
            case "HelpFragment":
                return new HelpFragment();
            case "MoreFragment":
                return new MoreFragment();
            case "DiscountInformationFragment":
                return new DiscountInformationFragment();
            case "TabFragment":
                return new TabFragment();
            case "DashboardFragment":
                return new DashboardFragment();
            case "CrashAssistFragment":
                return new CrashAssistFragment();
            case "SettingsFragment":
                return new SettingsFragment();
            case "RegistrationFragment":
                return new RegistrationFragment();
            // The feature screens that the features open by name.
            case "AboutDiscountFragment":
                return new AboutDiscountFragment();
            case "ActiveChallengeFragment":
                return new ActiveChallengeFragment();
            case "AllChallengesFragment":
                return new AllChallengesFragment();
            case "AddContactToDeviceFlowFragment":
                return new AddContactToDeviceFlowFragment();
            case "CrashAssistInfoComposeFragment":
                return new CrashAssistInfoComposeFragment();
            case "CrashAssistRequirementsComposeFragment":
                return new CrashAssistRequirementsComposeFragment();
            case "CrashAssistTipsComposeFragment":
                return new CrashAssistTipsComposeFragment();
            case "CrashAssistTowComposeFragment":
                return new CrashAssistTowComposeFragment();
            case "FeedbackFragment":
                return new CrashAssistFeedbackComposeFragment();
            case "EmergencyContactsFragment":
                return new EmergencyContactsFragment();
            case "EcoScoreDetailsFragment":
                return new EcoScoreDetailsFragment();
            case "FSMemberProfileFragment":
                return new FSMemberProfileFragment();
            case "FSMemberTrendsFragment":
                return new FSMemberTrendsFragment();
            case "FSMemberTripsFragment":
                return new FSMemberTripsFragment();
            case "FamilyDecisionFragment":
                return new FamilyDecisionFragment();
            case "FamilyInviteNewMembersFragment":
                return new FamilyInviteNewMembersFragment();
            case "FamilyJoinByCodeFragment":
                return new FamilyJoinByCodeFragment();
            case "FamilySharingDetailsFragment":
                return new FamilySharingDetailsFragment();
            case "FaqItemFragment":
                return new FaqItemFragment();
            case "ImproveScoreFragment":
                return new ImproveScoreFragment();
            case "PNCCollectionFragment":
                return new PNCCollectionFragment();
            case "TagFixDetailsFragment":
                return new TagFixDetailsFragment();
            case "TagNotFixedFragment":
                return new TagNotFixedFragment();
            case "VehicleClassFragment":
                return new VehicleClassFragment();
            case "TrendsFragment":
                return new TrendsFragment();
            case "StreaksFragment":
                return new StreaksFragment();
            case "TermsAndConditionsViewFragment":
                return new TermsAndConditionsViewFragment();
            case "TipsViewPagerFragment":
                return new TipsViewPagerFragment();
            case "UserConsentFragment":
                return new UserConsentFragment();
            // Unknown names give null, as does "FSInvitationDialogFragment", which showFragment
            // handles before calling here.
            default:
                return null;
        }
    }

    public void showFragment(String fragmentName) {
        // The cast picks the Bundle overload; a bare null would match both the Bundle and the
        // Fragment overloads and not compile.
        showFragment(fragmentName, (Bundle) null);
    }

    public void showFragment(String fragmentName, Bundle args) {
        // Checked before the name lookup because the dialog is not placed in the container: it is
        // shown by tag, gets no back-stack entry, and args are not passed to it.
        if ("FSInvitationDialogFragment".equals(fragmentName)) {
            // The family invitation opens as a dialog over the current screen.
            new FSInvitationDialogFragment().show(getSupportFragmentManager(), fragmentName);
            return;
        }
        Fragment fragment = getNewOverrideFragment(fragmentName);
        // An unknown name only logs a warning and leaves the current screen in place.
        if (fragment == null) {
            CLog.w(TAG, "No screen named " + fragmentName);
            return;
        }
        // Arguments are set before the fragment goes into a transaction, since a fragment's
        // arguments cannot be changed once it is added and its state is saved.
        if (args != null) {
            fragment.setArguments(args);
        }
        showFragment(fragmentName, fragment);
    }

    /** Shows the fragment in place of the current screen; back returns to the screen before. */
    public void showFragment(String fragmentName, Fragment fragment) {
        CLog.v(TAG, "showFragment " + fragmentName);
        // The first screen, the tabs (the root once a login has cleared the back stack) and Welcome (the root after a
        // sign-out, as at a signed-out start) take no back-stack entry.
        boolean first = getSupportFragmentManager().findFragmentById(R.id.frameLayoutContainer) == null || "TabFragment".equals(fragmentName)
                || "WelcomeFragment".equals(fragmentName);
        // replace removes whatever is in the container and adds the fragment tagged with its
        // screen name, so findFragmentByTag(name) finds it afterwards. Example: with TabFragment
        // shown, showing "HelpFragment" finds a fragment in the container, so first is false and
        // the entry "HelpFragment" is pushed; back pops it and restores the tabs.
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameLayoutContainer, fragment, fragmentName);
        // With no entry pushed, back from such a screen leaves the activity instead of emptying
        // the container.
        if (!first) {
            transaction.addToBackStack(fragmentName);
        }
        // commit() applies the change asynchronously on the main thread and throws
        // IllegalStateException if the activity has already saved its state.
        transaction.commit();
    }

    /** A result asked for through the activity on the shown screen's behalf (the contact picker) goes to that screen. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the fragment in the container gets the result, and it gets every result whatever
        // its requestCode, so it must check the code itself; nothing happens when the container is
        // empty.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.frameLayoutContainer);
        if (shown != null) {
            shown.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void setActionBarTitle(String title) {
        // getSupportActionBar() is null when the theme or layout provides no action bar; the title
        // is then dropped without notice.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public void setActionBarTitle(int titleResId) {
        // getString throws Resources.NotFoundException for an id that is not a string resource.
        setActionBarTitle(getString(titleResId));
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        // As with the title, nothing happens without an action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }
}
