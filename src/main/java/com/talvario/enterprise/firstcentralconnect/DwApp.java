/*
 * Flavor subclass of the base DwApp activity that swaps in its own fragments, notification helper
 * and profile-card handling. getNewOverrideFragment maps four fragment names to local classes and
 * leaves every other name to the base class. showProfileCard sets the profile card, app bar,
 * content container and tab bar for the fragment name being shown.
 */
package com.talvario.enterprise.firstcentralconnect;


import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.talvario.drivewell.app.DwFragment;
import com.talvario.drivewell.widgets.ProfileCard;
import com.talvario.sdk.NotificationHelper;
import com.talvario.sdk.types.Profile;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;


public class DwApp extends com.talvario.drivewell.app.DwApp {

    @Override
    public DwFragment getNewOverrideFragment(String themedFragmentName) {
        // Names are matched exactly and case-sensitively, and a null name throws
        // NullPointerException on the first equals call. Example: "HelpFragment" fails the first
        // two tests and gets FirstCentralConnectHelpFragment, while "TabFragment" matches none of
        // the four and goes to the base class.
        if (themedFragmentName.equals("WelcomeFragment"))
            return WelcomeFragment.newInstance();
        else if (themedFragmentName.equals("MoreFragment"))
            return FirstCentralConnectMoreFragment.newInstance();
        if (themedFragmentName.equals("HelpFragment"))
            return FirstCentralConnectHelpFragment.newInstance();
        else if (themedFragmentName.equals("LoginAuthPinFragment"))
            return new LoginAuthPinFragment();
        else
            return super.getNewOverrideFragment(themedFragmentName);
    }

    @Override
    public NotificationHelper getNotificationHelper(Context appContext) {
        return new FirstCentralConnectNotificationHelper(appContext);
    }

    @Override
    public void showProfileCard(String fragmentName, Profile profile) {
        if(fragmentName == null){return;}
        // The card, app bar and tab bar may be missing from the current layout, so each is
        // null-checked before use. The container's params are read without a check, so the layout
        // must contain frameLayoutContainer.
        ProfileCard profileCard = findViewById(R.id.profileCard);
        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        FrameLayout frameLayoutContainer = findViewById(R.id.frameLayoutContainer);
        androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams contentBarParams = (androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) frameLayoutContainer.getLayoutParams();
        // The card background and the app bar are shown only when the user is authenticated and
        // this flag is true. If either is false, both are hidden.
        boolean shouldShowNavBarBarAndProfileCard = shouldShowProfileCard(fragmentName);

        if(profileCard != null) {
            com.google.android.material.appbar.AppBarLayout.LayoutParams profileParams = (com.google.android.material.appbar.AppBarLayout.LayoutParams) profileCard.getLayoutParams();
            // Scroll flags are set on every call, even when the background is then hidden, so they
            // stay in step with the current fragment.
            profileParams.setScrollFlags(getProfileCardScrollFlags(fragmentName));
            profileCard.setLayoutParams(profileParams);
            if (mIsAuthenticated && shouldShowNavBarBarAndProfileCard) {
                profileCard.showBackground(this, profile);
            } else {
                profileCard.hideBackground(this);
            }
        }
        if(appBarLayout != null) {
            if(mIsAuthenticated && shouldShowNavBarBarAndProfileCard) {
                appBarLayout.setExpanded(true);
                appBarLayout.setVisibility(View.VISIBLE);
                // ScrollingViewBehavior lays the content out below the app bar. Clearing it when
                // the bar is gone lets the content take the freed space.
                contentBarParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            } else {
                contentBarParams.setBehavior(null);
                appBarLayout.setExpanded(false);
                appBarLayout.setVisibility(View.GONE);
            }
        }
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        if(tabLayout != null){
            // The tab bar shows for "TabFragment" itself or for any name isTabFragment accepts,
            // whether or not the user is authenticated.
            tabLayout.setVisibility(fragmentName.equals("TabFragment") || isTabFragment(fragmentName)? View.VISIBLE : View.GONE);
        }
    }
}
