package com.talvario.drivewell.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvario.drivewell.R;
import com.talvario.drivewell.common.data.service.ImageDownloadService;
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever;
import com.talvario.drivewell.features.ecoscore.ui.viewmodel.VehicleClassViewModel;
import com.talvario.drivewell.features.userConsent.ui.presentation.UserConsentFragment;
import com.talvario.drivewell.features.userConsent.ui.viewmodel.ConsentViewModel;
import com.talvario.drivewell.util.ConfigUtils;
import com.talvario.sdk.AuthReceiver;
import com.talvario.sdk.NotificationHelper;
import com.talvario.sdk.UserManager;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.Profile;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The main screen, the app's launcher activity: the welcome screen until the user logs in, then
 * the main tabs, or the consent screen while the user's consents lock them out. A notification's
 * target screen opens over the tabs (a tab's screen, as that tab). Flavours put their own screens and notification helper in place.
 */
@AndroidEntryPoint
public class DwApp extends Hilt_DwApp {
    public ImageDownloadService imageDownloadService;
    public DataStore<Preferences> appUserPreferences;
    public DataStore<Preferences> crashAssistPreferences;
    public DeviceContactsRetriever deviceContactsRetriever;

    protected boolean mIsAuthenticated;

    /** The saved state's note of whether its screens were a signed-in user's. */
    private static final String SIGNED_IN_KEY = "com.talvario.drivewell.SIGNED_IN";

    /** A sign-out while the activity's state was saved (the app in the background): Welcome shows once it resumes. */
    private boolean mWelcomePending;

    private ConsentViewModel consentViewModel;

    /**
     * Each configuration fetched (the sign-in's too) may switch consents on: they are checked again. A sign-out by the
     * SDK (a session that the server refuses, the lockout's sign-out link) shows the welcome screen.
     */
    private final BroadcastReceiver configurationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!AuthReceiver.ACTION_USER_AUTH_CHANGE.equals(intent.getAction())) {
                checkUserConsents();
            } else if (mIsAuthenticated && intent.getLongExtra(AuthReceiver.EXTRA_SHORT_USER_ID, 0L) == 0L) {
                showWelcomeAfterSignOut();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dw_app);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mIsAuthenticated = getDwApplication().getModel().isAuthenticated();
        consentViewModel = new ViewModelProvider(this).get(ConsentViewModel.class);
        consentViewModel.getHasToShowLockoutLiveData().observe(this, lockout -> {
            if (Boolean.TRUE.equals(lockout) && mIsAuthenticated) {
                // The screens shown before (an earlier lockout too) are in place first: one lockout at a time.
                getSupportFragmentManager().executePendingTransactions();
                if (!"UserConsentFragment".equals(currentFragmentName())) {
                    showFragment("UserConsentFragment", UserConsentFragment.lockoutArguments());
                }
            }
        });
        LocalBroadcastManager.getInstance(this).registerReceiver(configurationReceiver, new IntentFilter(Configuration.ACTION_CONFIGURATION_CHANGED));
        LocalBroadcastManager.getInstance(this).registerReceiver(configurationReceiver, new IntentFilter(AuthReceiver.ACTION_USER_AUTH_CHANGE));
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            showProfileCard(currentFragmentName(), null);
            // Back on the tabs (from the consent screen too), the lockout is checked again.
            if ("TabFragment".equals(currentFragmentName())) {
                checkUserConsents();
            }
        });
        if (savedInstanceState == null) {
            showFragment(mIsAuthenticated ? "TabFragment" : "WelcomeFragment");
            String target = getIntent().getStringExtra("com.talvario.drivewell.WARP_TO_FRAGMENT_ACTION");
            if (mIsAuthenticated && target != null) {
                getSupportFragmentManager().executePendingTransactions();
                showFragment("CONSENT_REFRESH".equals(target) ? "UserConsentFragment" : target);
            }
        } else if (savedInstanceState.getBoolean(SIGNED_IN_KEY) != mIsAuthenticated) {
            // Rebuilt after a sign-out or a sign-in while it was away: Welcome or the tabs as the root, as at a start,
            // before the restored screens make requests.
            if (mIsAuthenticated) {
                showRoot("TabFragment");
            } else {
                showWelcomeAfterSignOut();
            }
            getSupportFragmentManager().executePendingTransactions();
        }
        if (savedInstanceState != null) {
            // The bars of the screen shown, restored or the new root (the pop before it set the restored screen's).
            showProfileCard(currentFragmentName(), null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SIGNED_IN_KEY, mIsAuthenticated);
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(configurationReceiver);
        super.onDestroy();
    }

    /** A signed-in user's consents, with consents on: while they lock the user out, the consent screen shows. */
    private void checkUserConsents() {
        if (mIsAuthenticated && Boolean.TRUE.equals(ConfigUtils.getConsentConfigEnabled(this).getEnable())) {
            consentViewModel.getUserConsent(UserManager.get(this).getUserID(), false, true);
        }
    }

    /** After the SDK's sign-out the welcome screen follows, as at a signed-out start. */
    private void showWelcomeAfterSignOut() {
        mIsAuthenticated = false;
        getDwApplication().clearUserAttributes();
        mWelcomePending = getSupportFragmentManager().isStateSaved();
        if (!mWelcomePending) {
            showRoot("WelcomeFragment");
        }
    }

    /** The screen as the root: the screens before it leave the back stack. */
    private void showRoot(String fragmentName) {
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        showFragment(fragmentName);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        if (mWelcomePending) {
            mWelcomePending = false;
            showRoot("WelcomeFragment");
        }
    }

    @Override
    public void showFragment(String fragmentName, androidx.fragment.app.Fragment fragment) {
        super.showFragment(fragmentName, fragment);
        showProfileCard(fragmentName, null);
        // The tabs shown (at a signed-in start, after a login): the consents are checked.
        if ("TabFragment".equals(fragmentName)) {
            checkUserConsents();
        }
    }

    private String currentFragmentName() {
        androidx.fragment.app.Fragment current = getSupportFragmentManager().findFragmentById(R.id.frameLayoutContainer);
        return current == null ? null : current.getTag();
    }

    /** The vehicle class of the eco-score cards, shared by the screens of this activity. */
    public VehicleClassViewModel getVehicleClassViewModel() {
        return new ViewModelProvider(this).get(VehicleClassViewModel.class);
    }

    /** The notification helper of this app's notifications. */
    public NotificationHelper getNotificationHelper(Context appContext) {
        return new DwNotificationHelper(appContext);
    }

    /** Shows or hides the profile card, app bar and tabs for the screen now shown. */
    public void showProfileCard(String fragmentName, Profile profile) {
    }

    /** The profile card and app bar show on the main tabs only. */
    public boolean shouldShowProfileCard(String fragmentName) {
        return "TabFragment".equals(fragmentName) || isTabFragment(fragmentName);
    }

    /** The profile card scrolls away with the content of the main tabs and stays put elsewhere. */
    public int getProfileCardScrollFlags(String fragmentName) {
        return shouldShowProfileCard(fragmentName)
                ? com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                        | com.google.android.material.appbar.AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
                : 0;
    }
}
