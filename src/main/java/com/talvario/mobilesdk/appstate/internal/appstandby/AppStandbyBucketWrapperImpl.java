/*
 * Reads the app's standby bucket from UsageStatsManager and converts the raw integer into an
 * AppStandbyBucket value. Nothing is cached; each getCurrentBucket call queries the manager again.
 */
package com.talvario.mobilesdk.appstate.internal.appstandby;

import android.app.usage.UsageStatsManager;

import com.talvario.mobilesdk.appstate.tminternal.appstandby.AppStandbyBucket;
import com.talvario.mobilesdk.appstate.tminternal.appstandby.AppStandbyBucketWrapper;

import checks.NullChecks;

public final class AppStandbyBucketWrapperImpl implements AppStandbyBucketWrapper {
    private final UsageStatsManager usageStatsManager;

    public AppStandbyBucketWrapperImpl(UsageStatsManager usageStatsManager) {
        // The manager must be non-null.
        NullChecks.checkParameterNotNull(usageStatsManager, "usageStatsManager");
        this.usageStatsManager = usageStatsManager;
    }

    @Override
    public AppStandbyBucket getCurrentBucket() {
        // UsageStatsManager.getAppStandbyBucket exists only from API 28, which matches the module
        // picking this class only on Android 28 or newer.
        return toAppStandbyBucket(this.usageStatsManager.getAppStandbyBucket());
    }

    // Maps the platform's standby bucket values to AppStandbyBucket.
    private final AppStandbyBucket toAppStandbyBucket(int i) {
        // Codes 10, 20, 30, 40 and 45 map to Active, WorkingSet, Frequent, Rare and Restricted.
        // Any other code is kept rather than dropped: 50, for example, becomes Other(50).
        if (i == 10) {
            return AppStandbyBucket.Active.INSTANCE;
        } else if (i == 20) {
            return AppStandbyBucket.WorkingSet.INSTANCE;
        } else {
            if (i == 30) {
                return AppStandbyBucket.Frequent.INSTANCE;
            } else if (i == 40) {
                return AppStandbyBucket.Rare.INSTANCE;
            } else {
                if (i != 45) {
                    return new AppStandbyBucket.Other(i);
                }
                return AppStandbyBucket.Restricted.INSTANCE;
            }
        }
    }
}
