package com.talvario.drivewell.app;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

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

    /**
     * A tab's screen shown by name is that tab: the screens over the tabs go, and the tab is selected (as the tabs are
     * added, for a notification's target at the start).
     */
    @Override
    public void showFragment(String fragmentName, Bundle args) {
        Fragment tabs = getSupportFragmentManager().findFragmentByTag("TabFragment");
        if (tabs instanceof TabFragment && ((TabFragment) tabs).selectScreen(fragmentName)) {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getSupportFragmentManager().executePendingTransactions();
            return;
        }
        super.showFragment(fragmentName, args);
    }

    /** The screens shown as tabs of the main screen: crash assist only while it is enabled. */
    public boolean isTabFragment(String fragmentName) {
        return "DashboardFragment".equals(fragmentName) || "MoreFragment".equals(fragmentName)
                || "CrashAssistFragment".equals(fragmentName) && getDwApplication().getTabOrderConfigInitData().isCrashAssistEnabled();
    }
}
