package util;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

/** R8's outline of ActivityManager.getHistoricalProcessExitReasons(packageName, 0, 0), under the name the file uses. */
public final class ExitInfoHelper {
    private ExitInfoHelper() {
    }

    public static List<ApplicationExitInfo> getHistoricalProcessExitReasons(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
