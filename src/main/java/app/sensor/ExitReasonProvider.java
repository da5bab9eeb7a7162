/*
 * Reports why this app's process last ended. ActivityManager is asked for the package's historical
 * exit records, and only the first record is read. Its reason code becomes a readable label, and
 * the label, description and timestamp go into an ExitReasonInfo. When no record comes back the
 * result is null, so callers must handle a missing report.
 */
package app.sensor;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import util.ExitInfoHelper;

public final class ExitReasonProvider implements SensorHandlerProvider {

    public final Context context;
    public final ActivityManager activityManager;
    public final ReservedPlaceholder applicationExitInfoReasonMapper;

    public ExitReasonProvider(Context context, ActivityManager activityManager, ReservedPlaceholder applicationExitInfoReasonMapper) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityManager, "activityManager");
        Intrinsics.checkNotNullParameter(applicationExitInfoReasonMapper, "applicationExitInfoReasonMapper");
        this.context = context;
        this.activityManager = activityManager;
        this.applicationExitInfoReasonMapper = applicationExitInfoReasonMapper;
    }

    @Override
    public final ExitReasonInfo provideHandler() {
        ExitReasonInfo exitReasonInfo;
        String packageName = context.getPackageName();
        List<ApplicationExitInfo> list = ExitInfoHelper.getHistoricalProcessExitReasons(activityManager, packageName);
        // Kotlin's check throws at once if the helper returns null, rather than failing later on
        // isEmpty.
        Intrinsics.checkNotNullExpressionValue(list, "getHistoricalProcessExitReasons(...)");
        exitReasonInfo = null;
        // An empty history leaves exitReasonInfo at null.
        if (!list.isEmpty()) {
            int reason = ((ApplicationExitInfo) kotlin.collections.CollectionsKt.first(list)).getReason();
            // This only dereferences the mapper, which throws if it is null. The label mapping
            // itself is done by the switch below.
            this.applicationExitInfoReasonMapper.getClass();
            String _reason;
            // Each platform REASON_ constant named here maps to an uppercase label with spaces.
            // For example, 4 gives "CRASH" and 9 gives "EXCESSIVE RESOURCE USE". Any code not
            // listed, such as 0 or anything above 13, falls to "UNKNOWN".
            switch (reason) {
                case ApplicationExitInfo.REASON_ANR /* 6 */:
                    _reason = "ANR";
                    break;
                case ApplicationExitInfo.REASON_CRASH /* 4 */:
                    _reason = "CRASH";
                    break;
                case ApplicationExitInfo.REASON_CRASH_NATIVE /* 5 */:
                    _reason = "CRASH NATIVE";
                    break;
                case ApplicationExitInfo.REASON_DEPENDENCY_DIED /* 12 */:
                    _reason = "DEPENDENCY DIED";
                    break;
                case ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE /* 9 */:
                    _reason = "EXCESSIVE RESOURCE USE";
                    break;
                case ApplicationExitInfo.REASON_EXIT_SELF /* 1 */:
                    _reason = "EXIT SELF";
                    break;
                case ApplicationExitInfo.REASON_INITIALIZATION_FAILURE /* 7 */:
                    _reason = "INITIALIZATION FAILURE";
                    break;
                case ApplicationExitInfo.REASON_LOW_MEMORY /* 3 */:
                    _reason = "LOW MEMORY";
                    break;
                case ApplicationExitInfo.REASON_OTHER /* 13 */:
                    _reason = "OTHER";
                    break;
                case ApplicationExitInfo.REASON_PERMISSION_CHANGE /* 8 */:
                    _reason = "PERMISSION CHANGE";
                    break;
                case ApplicationExitInfo.REASON_SIGNALED /* 2 */:
                    _reason = "SIGNALED";
                    break;
                case ApplicationExitInfo.REASON_USER_REQUESTED /* 10 */:
                    _reason = "USER REQUESTED";
                    break;
                case ApplicationExitInfo.REASON_USER_STOPPED /* 11 */:
                    _reason = "USER STOPPED";
                    break;
                default:
                    _reason = "UNKNOWN";
                    break;
            }
            String description = ((ApplicationExitInfo) kotlin.collections.CollectionsKt.first(list)).getDescription();
            // getDescription may return null. Substituting "" means ExitReasonInfo always gets a
            // non-null description.
            if (description == null) {
                description = "";
            }
            // getTimestamp is wall-clock milliseconds since the epoch, taken from the same first
            // record as the reason and description.
            long timestamp = ((ApplicationExitInfo) kotlin.collections.CollectionsKt.first(list)).getTimestamp();
            exitReasonInfo = new ExitReasonInfo(_reason, description, timestamp);
        }
        return exitReasonInfo;
    }
}
