package compat;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;

import java.util.List;

/** R8's outline of ActivityManager.getHistoricalProcessExitReasons(packageName, 0, 0), under the name the file uses. */
public final class ApiLogger {
    private ApiLogger() {
    }

    public static List<ApplicationExitInfo> getHistoricalProcessExitReasons(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
