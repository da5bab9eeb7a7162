/*
 * Keeps the user's core profile in SharedPreferences: the short user id, email, recording start
 * date, expiration timestamp, and flags that say whether the two dates have been logged. set
 * merges a CoreProfile into these keys. It writes only the values that changed and, when either
 * date changes, clears both logged flags so callers log the dates again. The getters read the same
 * keys and fall back to defaults for missing keys, and the *Available methods tell a stored value
 * apart from a default. get hands out one shared instance built from the first call's arguments.
 */
package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvario.sdk.security.SecretsProvider;
import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.types.CoreProfile;
import com.talvario.sdk.util.Sp;

import java.util.Date;

/**
 * Shared preferences implementation of CoreProfileDataStore
 *
 */
public class CoreProfileDataStoreSharedPrefs implements CoreProfileDataStore {
    /**
     * Log lines from this class appear under the tag "UserManager", not under the class name.
     */
    private static final String TAG = "UserManager";
    protected static final String PUBLIC_USER_ID_KEY = "short_user_id";
    /**
     * Shared instance that get creates lazily under the class lock and keeps for later calls.
     */
    private static CoreProfileDataStore instance = null;

    private final SharedPreferences preferences;

    private final Configuration configuration;
    private final SecretsProvider secretsProvider;

    public CoreProfileDataStoreSharedPrefs(
            SecretsProvider secretsProvider,
            SharedPreferences preferences,
            Configuration configuration) {
        this.secretsProvider = secretsProvider;
        this.preferences = preferences;
        this.configuration = configuration;
    }

    /**
     * Writes the "enable_off_duty_schedule" preference only when the requested value differs from
     * what configuration.isFleetUser() reports. For example, if the configuration reports false
     * and true is requested, the preference is set to true. If both are false, nothing is written.
     */
    private void updateFleetUserFlag(boolean fleetUser) {
        boolean wasFleet = configuration.isFleetUser();
        if (wasFleet == fleetUser) {
            CLog.v(TAG, "changeIsFleetAccountIfNecessary: no change");
            return;
        }
        CLog.i(TAG, "setFleetUser " + fleetUser);
        preferences.edit().putBoolean("enable_off_duty_schedule", fleetUser).apply();
    }

    /**
     * Only the first call's secretsProvider, preferences and configuration are used. Later calls
     * return that same instance and ignore their arguments.
     */
    public synchronized static CoreProfileDataStore get(Context context, SecretsProvider secretsProvider,
    SharedPreferences preferences, Configuration configuration) {
        if (instance == null) {
            instance = new CoreProfileDataStoreSharedPrefs(secretsProvider,preferences,configuration);
        }
        return instance;
    }

    @Override
    public long getExpirationTimeStamp() {
        // Returns 0 when no timestamp is stored, so call isExpirationTimeStampAvailable first to
        // tell a missing value from a stored 0.
        return preferences.getLong("com.talvario.drivewell.PROFILE_EXPIRATION_TS", 0);
    }

    @Override
    public long getRecordingStartDate() {
        return preferences.getLong("START_RECORDING_DATE_KEY", 0);
    }

    @Override
    public String getUserEmail() {
        return preferences.getString("com.talvario.drivewell.PROFILE_USER_EMAIL_KEY", null);
    }

    @Override
    public boolean hasLoggedExpirationDate(boolean isIgnoreRecordingsValue) {
        // The caller's argument is the answer when the flag has never been written or when set has
        // removed it after a date change.
        return preferences.getBoolean("EXPIRATION_DATE_LOGGED", isIgnoreRecordingsValue);
    }

    @Override
    public boolean hasLoggedRecordingStartDate(boolean isIgnoreRecordingsValue) {
        return preferences.getBoolean("START_RECORDING_DATE_LOGGED_KEY", isIgnoreRecordingsValue);
    }

    @Override
    public boolean isExpirationTimeStampAvailable() {
        return preferences.contains("com.talvario.drivewell.PROFILE_EXPIRATION_TS");
    }

    @Override
    public boolean isRecordingStartDateAvailable() {
        return preferences.contains("START_RECORDING_DATE_KEY");
    }

    @Override
    public synchronized void set(CoreProfile profile) {
        CLog.v(TAG, "set profile start saving profile " + profile);
        SharedPreferences.Editor editor = preferences.edit();
        // The short user id is written only once, and only while a user secret exists. Later
        // profiles never overwrite it.
        if (!preferences.contains(PUBLIC_USER_ID_KEY) && secretsProvider.getUserSecret()  != null) {
            editor.putLong(PUBLIC_USER_ID_KEY, profile.shortUserId);
        }
        boolean refireRecordingOffChange = false;
        if (profile.startRecordingDate != null) {
            long startRecDate = profile.startRecordingDate.getTime();
            // A missing key reads as -1, so the first profile that carries a date always counts as
            // a change. For example, a date of 5000 ms compared with a missing key (-1) gets
            // written and flags the change.
            if (startRecDate != preferences.getLong("START_RECORDING_DATE_KEY", -1)) {
                editor.putLong("START_RECORDING_DATE_KEY", startRecDate);
                refireRecordingOffChange = true;
            }
        }

        boolean refireRecordingOn = false;
        if (profile.expirationDate != null) {
            long expirationDate = profile.expirationDate.getTime();
            long storedExpirationDate = preferences.getLong("com.talvario.drivewell.PROFILE_EXPIRATION_TS", -1);
            if (expirationDate != storedExpirationDate) {
                editor.putLong("com.talvario.drivewell.PROFILE_EXPIRATION_TS", expirationDate);
                refireRecordingOn = true;
            }
        } else if (preferences.getLong("com.talvario.drivewell.PROFILE_EXPIRATION_TS", -1) != -1) {
            CLog.i(TAG, "Expiration date removed for user");
            editor.remove("com.talvario.drivewell.PROFILE_EXPIRATION_TS");
            refireRecordingOn = true;
        }

        // Clearing both logged flags makes hasLoggedRecordingStartDate and hasLoggedExpirationDate
        // return their default argument again, so both dates are logged again after either one
        // changes.
        if (refireRecordingOn || refireRecordingOffChange) {
            CLog.i(TAG,
                    "startRecordingDate=" + profile.startRecordingDate + " expirationDate=" + profile.expirationDate);
            editor.remove("START_RECORDING_DATE_LOGGED_KEY"); // prepare to log profile attributes again
            editor.remove("EXPIRATION_DATE_LOGGED"); // prepare to log profile attributes again
        }

        // The email goes through setUserEmail's own write, not through this editor. A profile
        // without an email leaves any stored email unchanged.
        if (profile.email != null) {
            setUserEmail(profile.email);
        }

        // The date and id edits are applied asynchronously. The fleet flag update that follows
        // uses a separate edit.
        editor.apply();
        // A profile with no drive recording schedule is treated as a non-fleet user.
        if (profile.getDriveRecordingSchedule != null) {
            updateFleetUserFlag(profile.getDriveRecordingSchedule);
        } else {
            updateFleetUserFlag(false);
        }
        CLog.v(TAG, "set profile end");
    }
    @Override
    public void setExpirationDateLogged(boolean didLog) {
        preferences.edit().putBoolean("EXPIRATION_DATE_LOGGED", didLog).apply();
    }

    @Override
    public void setRecordingStartLogged(boolean didLog) {
        preferences.edit().putBoolean("START_RECORDING_DATE_LOGGED_KEY", didLog).apply();

    }
    @Override
    public void setUserEmail(String email) {
        CLog.v(TAG, "setUserEmail " + email);
        if (email == null) {
            Sp.deleteSharedPreference(preferences, "com.talvario.drivewell.PROFILE_USER_EMAIL_KEY", TAG);
        } else {
            Sp.putSharedPreference(preferences, "com.talvario.drivewell.PROFILE_USER_EMAIL_KEY", email, TAG);
        }
    }
}
