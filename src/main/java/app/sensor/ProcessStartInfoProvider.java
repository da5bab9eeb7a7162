/*
 * Reads the process start history from ActivityManager and turns its first record into an
 * ApplicationStartInfo of readable labels: start reason, start type, the launching intent's action
 * and the force-stop flag. It returns null when the platform has no record.
 */
package app.sensor;

import android.app.ActivityManager;
import android.content.Intent;

import java.util.List;

import app.helpers.HashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessStartInfoProvider implements StartInfoProvider {
    public final ActivityManager activityManager;

    public ProcessStartInfoProvider(ActivityManager activityManager) {
        Intrinsics.checkNotNullParameter(activityManager, "activityManager");
        this.activityManager = activityManager;
    }

    @Override
    public ApplicationStartInfo getLastStartInfo() {
        ApplicationStartInfo startInfo = null;
        // At most one record is requested; firstOrNull yields null on an empty list.
        List startInfoList = this.activityManager.getHistoricalProcessStartReasons(1);
        // Asserts the platform list is non-null, throwing here instead of failing later in
        // firstOrNull.
        Intrinsics.checkNotNullExpressionValue(
                startInfoList,
                "getHistoricalProcessStartReasons(...)"
        );
        android.app.ApplicationStartInfo lastStartInfo =
                (android.app.ApplicationStartInfo) kotlin.collections.CollectionsKt.firstOrNull(startInfoList);

        if (lastStartInfo != null) {
            int reasonCode = lastStartInfo.getReason();
            String reason;

            // Codes 0 to 11 map to fixed names, so code 5 becomes "JOB" and code 9 becomes "PUSH".
            switch (reasonCode) {
                case 0:
                    reason = "ALARM";
                    break;
                case 1:
                    reason = "BACKUP";
                    break;
                case 2:
                    reason = "BOOT_COMPLETE";
                    break;
                case 3:
                    reason = "BROADCAST";
                    break;
                case 4:
                    reason = "CONTENT_PROVIDER";
                    break;
                case 5:
                    reason = "JOB";
                    break;
                case 6:
                    reason = "LAUNCHER";
                    break;
                case 7:
                    reason = "LAUNCHER_RECENTS";
                    break;
                case 8:
                    reason = "OTHER";
                    break;
                case 9:
                    reason = "PUSH";
                    break;
                case 10:
                    reason = "SERVICE";
                    break;
                case 11:
                    reason = "START_ACTIVITY";
                    break;
                // Any code outside 0 to 11 still gets a label, built by HashHelper.concat from the
                // "UNKNOWN: " prefix and the raw code, so an unmapped value does not fail.
                default:
                    reason = HashHelper.concat(
                            "UNKNOWN: ",
                            reasonCode
                    );
            }

            int startTypeCode = lastStartInfo.getStartType();
            String startType;

            // Start-type codes other than 0 to 3 go through the same "UNKNOWN: " labeling as
            // reasons.
            switch (startTypeCode) {
                case 0:
                    startType = "UNSET";
                    break;
                case 1:
                    startType = "COLD";
                    break;
                case 2:
                    startType = "WARM";
                    break;
                case 3:
                    startType = "HOT";
                    break;
                default:
                    startType = HashHelper.concat(
                            "UNKNOWN: ",
                            startTypeCode
                    );
            }

            boolean wasForceStopped = lastStartInfo.wasForceStopped();
            // The start intent may be null; its action is read only when an intent is present, and
            // is null otherwise.
            Intent intent = lastStartInfo.getIntent();

            ApplicationStartInfo customStartInfo =
                    new ApplicationStartInfo(
                            reason,
                            startType,
                            intent != null ? intent.getAction() : null,
                            wasForceStopped
                    );

            startInfo = customStartInfo;
        }

        return startInfo;
    }
}
