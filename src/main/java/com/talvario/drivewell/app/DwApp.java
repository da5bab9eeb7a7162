package com.talvario.drivewell.app;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.ViewModelProvider;

import com.talvario.drivewell.R;
import com.talvario.drivewell.common.data.service.ImageDownloadService;
import com.talvario.drivewell.common.devicecontacts.data.servcie.DeviceContactsRetriever;
import com.talvario.drivewell.features.ecoscore.ui.viewmodel.VehicleClassViewModel;
import com.talvario.sdk.NotificationHelper;
import com.talvario.sdk.types.Profile;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The main screen, the app's launcher activity: the welcome screen until the user logs in, then
 * the main tabs. Flavours put their own screens and notification helper in place.
 */
@AndroidEntryPoint
public class DwApp extends Hilt_DwApp {
    public ImageDownloadService imageDownloadService;
    public DataStore<Preferences> appUserPreferences;
    public DataStore<Preferences> crashAssistPreferences;
    public DeviceContactsRetriever deviceContactsRetriever;

    protected boolean mIsAuthenticated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dw_app);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mIsAuthenticated = getDwApplication().getModel().isAuthenticated();
        getSupportFragmentManager().addOnBackStackChangedListener(() -> showProfileCard(currentFragmentName(), null));
        if (savedInstanceState == null) {
            showFragment(mIsAuthenticated ? "TabFragment" : "WelcomeFragment");
        }
    }

    @Override
    public void showFragment(String fragmentName, androidx.fragment.app.Fragment fragment) {
        super.showFragment(fragmentName, fragment);
        showProfileCard(fragmentName, null);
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
