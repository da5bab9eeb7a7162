package com.talvario.drivewell.app;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.talvario.drivewell.R;
import com.talvario.drivewell.features.cmtmessaging.push.data.service.api.PushAnalyticsApiService;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * A screen host with the main tabs. The push analytics cached while the app was away are sent
 * whenever it comes to the front.
 */
@AndroidEntryPoint
public abstract class TabActivity extends Hilt_TabActivity {
    public PushAnalyticsApiService pushAnalyticsApiService;

    @Override
    protected void onResume() {
        super.onResume();
        pushAnalyticsApiService.flushPushes();
    }

    /** A tab's screen shown by name is that tab: the screens over the tabs go, and the tab is selected. */
    @Override
    public void showFragment(String fragmentName, Bundle args) {
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        for (int i = 0; isTabFragment(fragmentName) && i < tabLayout.getTabCount(); i++) {
            if (fragmentName.equals(tabLayout.getTabAt(i).getTag())) {
                getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                getSupportFragmentManager().executePendingTransactions();
                tabLayout.getTabAt(i).select();
                return;
            }
        }
        // Before the tabs are added (a notification's target at the start), the tabs open with that tab selected.
        androidx.fragment.app.Fragment tabs = getSupportFragmentManager().findFragmentByTag("TabFragment");
        if (isTabFragment(fragmentName) && tabs instanceof TabFragment && ((TabFragment) tabs).selectScreen(fragmentName)) {
            return;
        }
        super.showFragment(fragmentName, args);
    }

    /** The screens shown as tabs of the main screen. */
    public boolean isTabFragment(String fragmentName) {
        return "DashboardFragment".equals(fragmentName) || "MoreFragment".equals(fragmentName)
                || "CrashAssistFragment".equals(fragmentName);
    }
}
