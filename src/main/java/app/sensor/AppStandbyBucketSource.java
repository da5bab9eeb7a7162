/*
 * Reports the app's current standby bucket by asking the UsageStatsManager given at construction
 * on every call, so each read reflects the system's latest bucket.
 */
package app.sensor;

import android.app.usage.UsageStatsManager;

public final class AppStandbyBucketSource implements StandbyBucketProvider {
    public final UsageStatsManager usageStatsManager;

    public AppStandbyBucketSource(UsageStatsManager usageStatsManager) {
        Checks.checkParameter(usageStatsManager, "usageStatsManager");
        this.usageStatsManager = usageStatsManager;
    }

    @Override
    public final int getStandbyBucket() {
        return this.usageStatsManager.getAppStandbyBucket();
    }
}
