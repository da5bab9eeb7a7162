package com.talvario.drivewell.app;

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

    /** The screens shown as tabs of the main screen. */
    public boolean isTabFragment(String fragmentName) {
        return "DashboardFragment".equals(fragmentName) || "MoreFragment".equals(fragmentName)
                || "CrashAssistFragment".equals(fragmentName);
    }
}
