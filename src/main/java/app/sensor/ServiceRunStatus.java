package app.sensor;

import android.content.SharedPreferences;

/**
 * Whether the recording service is wanted, kept in preferences so that it outlives the process.
 * Restoring it asks the service starter again for a wanted service.
 */
public final class ServiceRunStatus {
    static final String KEY_SHOULD_RUN = "should_run";

    public final SensorController serviceStarter;
    public final SharedPreferences preferences;

    public ServiceRunStatus(SensorController serviceStarter, SharedPreferences preferences) {
        this.serviceStarter = serviceStarter;
        this.preferences = preferences;
    }

    public void setShouldRun(boolean shouldRun) {
        preferences.edit().putBoolean(KEY_SHOULD_RUN, shouldRun).apply();
    }

    public boolean shouldRun() {
        return preferences.getBoolean(KEY_SHOULD_RUN, false);
    }

    /** Asks for the service again when it was wanted. */
    public void restore() {
        if (shouldRun()) {
            serviceStarter.start();
        }
    }
}
