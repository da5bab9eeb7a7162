/*
 * Keeps device settings in the default SharedPreferences and asks Syncher to send them whenever
 * they change. These settings cover push notification preferences, the push token, the display
 * language and a cached gyroscope check. Syncs run only for an authenticated model. onStart sends
 * settings when the display language has changed or no sync has been recorded yet, and the
 * AUTHENTICATED event triggers a gyroscope check and a sync when the gyroscope has not been
 * recorded yet. The setters send a sync only when putSharedPreference returns true for the new
 * value.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.talvario.drivewell.app.AppLogger;
import com.talvario.sdk.types.AuthStateChange;
import com.talvario.sdk.util.Sp;
import com.talvario.sdk.util.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DeviceSettingsManager extends AbstractManager {

    private static final String TAG = "DeviceSettingsManager";

    public DeviceSettingsManager(Model model) {
        super(model);
    }

    /**
     * Does nothing without authentication. The callback only logs needsReschedule and does not act
     * on it.
     */
    private void scheduleSettingsSync() {
        if (!model.isAuthenticated()) {
            CLog.i(TAG,"schedule: NOAUTH");
            return;
        }

        Syncher.get(model.getContext()).sendDeviceSettings(new SyncCallback() {
            @Override
            public void finished(boolean needsReschedule) {
                CLog.i(TAG, "schedule: finished needsReschedule=" + needsReschedule);
            }
        });
    }

    /**
     * Schedules a sync when the language differs from the stored one, or when either key is
     * missing. For example, on first start both keys are missing, the stored value reads as "",
     * and a current value of "en" differs from it, so a sync runs. With "en" stored, "en" current
     * and both keys present, the method returns early. With "en" stored but the scheduled flag
     * missing, it still schedules.
     */
    private void scheduleIfLocaleChanged() {
        String cur = StringUtils.getLanguage();
        // make sure scheduleSettingsSync runs once on first start even if the language is unchanged
        SharedPreferences defaultPref = Sp.get();
        boolean notScheduledBefore = !defaultPref.contains("DISPLAY_LOCALE") || !defaultPref.contains("update_device_settings_scheduled");
        String stored = defaultPref.getString("DISPLAY_LOCALE", "");

        if (!cur.equals(stored)) {
            CLog.i(TAG, "User changed language=" + cur);
        } else {
            if (notScheduledBefore) {
                // continue to schedule settings sync
            } else {
                return;
            }
        }

        scheduleSettingsSync();
        // The locale and the scheduled flag are written only after the sync is requested, so the
        // early return in the next onStart depends on both keys being present.
        SharedPreferences.Editor edit = Sp.get(model.getContext()).edit();
        edit.putString("DISPLAY_LOCALE",StringUtils.getLanguage());
        edit.putBoolean("update_device_settings_scheduled", true);
        edit.apply();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Without authentication no sync is requested, and the stored locale is left alone, so the
        // check runs again on a later start.
        if (!model.isAuthenticated()) {
            return;
        }

        scheduleIfLocaleChanged();
    }

    /**
     * Reads the sensor list only when no result is stored, then stores the result. Later calls
     * return the stored boolean, so a gyroscope change after the first check is not seen.
     */
    public boolean hasGyro() {
        if (!Sp.get().contains("pref_has_gyroscope")) {
            SensorManager sensorManager = (SensorManager) model.getContext().getSystemService(Context.SENSOR_SERVICE);
            List<Sensor> gyroscopeList = sensorManager.getSensorList(Sensor.TYPE_GYROSCOPE);
            boolean hasGyro = gyroscopeList != null && gyroscopeList.size() > 0;
            AppLogger.warn("hasGyro=",hasGyro,TAG);
            Sp.putSharedPreference("pref_has_gyroscope", hasGyro, TAG);
            return hasGyro;
        }

        return Sp.get().getBoolean("pref_has_gyroscope", DeviceSettingsConstants.PREF_HAS_GYROSCOPE_DEFAULT);
    }

    /**
     * Defaults to true when the user has never set this preference. The two methods that follow
     * use the same default.
     */
    public boolean isNotifyOnNewBadge() {
        SharedPreferences sp = Sp.get();
        return sp.getBoolean("pref_push_new_badge", true);
    }

    public boolean isNotifyOnNewFriendRequests() {
        SharedPreferences sp = Sp.get();
        return sp.getBoolean("pref_push_friend_requests", true);
    }

    public boolean isNotifyOnNewResults() {
        SharedPreferences sp = Sp.get();
        return sp.getBoolean("pref_push_new_results", true);
    }

    /**
     * Acts only on AUTHENTICATED and only while no gyroscope result is stored. hasGyro runs first,
     * so the preference exists before the sync is requested, and this branch does not run again on
     * later authentications.
     */
    @Subscribe
    public void onAuthStateChange(AuthStateChange asc) {
        CLog.v(TAG,"onAuthStateChange " + asc);
        switch (asc) {
            case AUTHENTICATED:
                if (!Sp.get().contains("pref_has_gyroscope")) {
                    hasGyro();
                    scheduleSettingsSync();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Unlike the notification setters, this one stores nothing without authentication. The setters
     * below store the value either way, and their sync then stops in scheduleSettingsSync.
     */
    public void setFirebaseId(String f) {
        if (!model.isAuthenticated()) {
            CLog.w(TAG,"setFirebaseId: NOAUTH");
            return;
        }

        // The sync is requested only when putSharedPreference returns true for the token.
        if (Sp.putSharedPreference("push_token_local", f, TAG)) {
            CLog.i(TAG, "setFirebaseId " + StringUtils.getShortenedString(f));
            scheduleSettingsSync();
        }
    }

    public void setNotifyOnNewBadge(boolean v) {
        AppLogger.warn("setNotifyOnNewResults v=",v,TAG);
        // The value is stored whether or not the user is authenticated. A sync is requested only
        // when putSharedPreference returns true.
        if (Sp.putSharedPreference("pref_push_new_badge", v, TAG)) {
            scheduleSettingsSync();
        }
    }

    public void setNotifyOnNewFriendRequests(boolean v) {
        AppLogger.warn("setNotifyOnNewFriendRequests v=",v,TAG);
        if (Sp.putSharedPreference("pref_push_friend_requests", v, TAG)) {
            scheduleSettingsSync();
        }
    }

    public void setNotifyOnNewResults(boolean v) {
        AppLogger.warn("setNotifyOnNewResults v=",v,TAG);
        if (Sp.putSharedPreference("pref_push_new_results", v, TAG)) {
            scheduleSettingsSync();
        }
    }

}
