package app.sensor;

import android.app.ActivityManager;

/**
 * The activity manager as a source of process information.
 */
public final class ActivityManagerSource {
    public final ActivityManager activityManager;

    public ActivityManagerSource(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }
}
