package com.talvario.sdk.types;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvario.sdk.AppConfiguration;
import com.talvario.sdk.CLog;
import com.talvario.sdk.KotlinAccessors;
import com.talvario.sdk.Sdk;
import com.talvario.sdk.SdkComponentImpl;
import com.talvario.sdk.bluetooth.StringUtil;
import com.talvario.sdk.core.R;
import com.talvario.sdk.util.Sp;

import java.util.UUID;

/**
 * The app-facing SDK settings, kept in the SDK's preferences: which drive detector runs, whether
 * drive detection is allowed, the device id. Every getter reads the preferences.
 */
public class Configuration {
    private static final String TAG = "Configuration";
    public static final String ACTION_CONFIGURATION_CHANGED = "com.talvario.action.CONFIGURATION_CHANGED";

    private final Context context;
    private final SharedPreferences prefs;

    public Configuration(Context context, SharedPreferences prefs) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = prefs;
    }

    public DriveDetectorType getActiveDriveDetector() {
        DriveDetectorType type = DriveDetectorType.getEnum(prefs.getInt(KotlinAccessors.ACTIVE_DRIVE_DETECTOR_KEY, KotlinAccessors.INSTANCE.getActiveDriveDetectorDefault()));
        return type != null ? type : DriveDetectorType.PHONE_ONLY;
    }

    /** Switches the detector and tells the SDK's services. */
    public void setActiveDriveDetector(DriveDetectorType type) {
        if (type == getActiveDriveDetector() && prefs.contains(KotlinAccessors.ACTIVE_DRIVE_DETECTOR_KEY)) {
            return;
        }
        CLog.i(TAG, "setActiveDriveDetector " + type);
        prefs.edit().putInt(KotlinAccessors.ACTIVE_DRIVE_DETECTOR_KEY, type.ordinal()).apply();
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_CONFIGURATION_CHANGED));
    }

    /** The user's own switch for drive detection. */
    public boolean isDriveDetectionAllowedByClient() {
        return Sp.getBooleanPreference(prefs, "drive_detection_allowed_by_client", true);
    }

    public void setDriveDetectionAllowedByClient(boolean allowed) {
        prefs.edit().putBoolean("drive_detection_allowed_by_client", allowed).apply();
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_CONFIGURATION_CHANGED));
    }

    /** The server's switch for drive detection, part of the remote configuration. */
    public boolean isDriveDetectionAllowedByServer() {
        return Sp.getBooleanPreference(prefs, "drive_detection_enabled", true);
    }

    /** Identifies this installation; made on first use and kept across logouts. */
    public synchronized String getDeviceID() {
        SharedPreferences persisted = Sp.getPersisted(context);
        String id = persisted.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            persisted.edit().putString("device_id", id).apply();
        }
        return id;
    }

    /** A tag UUID that replaces all company UUIDs in scans, for testing; null when unset. */
    public byte[] getOverrideTagUuid() {
        String hex = prefs.getString("override_tag_uuid", null);
        byte[] uuid = hex == null ? null : StringUtil.hexToBytes(hex.replace("-", ""));
        return uuid != null && uuid.length == 16 ? uuid : null;
    }

    public String getSdkVersion() {
        return context.getString(R.string.sdk_version_tag);
    }

    public String getAppVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The API key the app started the SDK with; empty before the SDK starts. */
    public String getApiKey() {
        if (!Sdk.isInitialized()) {
            return "";
        }
        String key = SdkComponentImpl.getInstance().getServiceConfiguration().getCmtApiKey();
        return key != null ? key : "";
    }

    public boolean isCustomDriveIdEnabled() {
        return Sp.getBooleanPreference(prefs, "enable_custom_drive_id", false);
    }

    public boolean isFleetUser() {
        Boolean fleetDefault = KotlinAccessors.INSTANCE.isFleetUserDefault();
        return prefs.getBoolean(KotlinAccessors.PREF_IS_FLEET_USER_KEY, fleetDefault != null && fleetDefault);
    }

    /** Whether service beacons (SVR) are scanned for. */
    public boolean isSvrEnabled() {
        return Sp.getBooleanPreference(prefs, "enable_svr", false);
    }

    public boolean isRunningServiceInForegroundPreferred() {
        return Sp.getBooleanPreference(prefs, KotlinAccessors.SERVICE_FOREGROUND_KEY, AppConfiguration.PREF_SERVICE_FOREGROUND_DEFAULT);
    }

    public void setRunningServiceInForegroundPreferred(boolean preferred) {
        prefs.edit().putBoolean(KotlinAccessors.SERVICE_FOREGROUND_KEY, preferred).apply();
    }

    public boolean isUserPreferenceServiceForeground() {
        return Sp.getBooleanPreference(prefs, KotlinAccessors.SERVICE_FOREGROUND_USER_SETTING_KEY, KotlinAccessors.INSTANCE.getServiceForegroundUserSettingDefault());
    }
}
