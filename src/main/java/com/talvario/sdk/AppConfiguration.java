/*
 * Non-instantiable holder of default values for SDK settings, plus a lazily created process-wide
 * Configuration. The defaults are boxed Boolean objects, with one String default. On its first
 * call, getConfiguration builds the Configuration from the given context and the Sp preferences.
 * Every later call gets that same object, whatever context it passes.
 */
package com.talvario.sdk;

import android.content.Context;

import com.talvario.sdk.types.Configuration;
import com.talvario.sdk.util.Sp;

/**
 * The app's SDK configuration and the defaults of the SDK settings that the server configuration
 * may override.
 */
public final class AppConfiguration {
    /**
     * These Boolean defaults are objects, not compile-time constants, so callers read them at run
     * time and a changed value takes effect without recompiling the callers. Compare them with
     * equals or booleanValue.
     */
    public static final Boolean PREF_B_AUDIO_MODE_INFRACTION_ENABLED_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_B_INFRACTION_ENABLED_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_ENABLED_NOLO_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_ENABLE_AGGRESSIVE_TAG_SCAN_RESTARTS_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_ENABLE_BT8_SCAN_ONLY_DEFAULT = Boolean.FALSE;
    /**
     * Fifteen of the 52 Boolean defaults in this block are TRUE and the other 37 are FALSE, so
     * check each value rather than assuming a setting starts off.
     */
    public static final Boolean PREF_ENABLE_BT_AUTO_MODE_DEFAULT = Boolean.TRUE;
    public static final Boolean PREF_ENABLE_BT_CONNECTED_DEVICE_LOGGING_NAME_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_ENABLE_BT_SCAN_PASSIVE_BURST_RESTART_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_ENABLE_IMPACT_ALERT_DEFAULT = Boolean.TRUE;
    public static final Boolean PREF_ENABLE_LOCATION_LOGGING_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_ENABLE_NETWORK_ENV_LOGGING_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_ENABLE_PHONE_ONLY_LIVE_TRACKING_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_ENABLE_PHONE_TELEMATICS_LOGGING_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_ENABLE_POST_TAG_LOCATION_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_ENABLE_S3_DOWNLOAD_RESULT_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_ENABLE_TAG_MULE_BACKGROUND_RESTRICTED_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_ENABLE_TAG_MULE_MODE_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_ENABLE_WIFI_LOGGING_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_EXP_JAVA_SENSOR_COLLECTION_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_FILTERENGINE_CLOCK_JUMP_CONTROL_ENABLED_DEFAULT = Boolean.TRUE;
    public static final Boolean PREF_HASH_BLUETOOTH_DEVICE_NAME_DEFAULT = Boolean.TRUE;
    public static final Boolean PREF_IGNORE_DUPLICATE_UAT_DEFAULT = Boolean.TRUE;
    public static final Boolean PREF_IGNORE_LATE_GATT_DISCONNECT_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_IS_BT_SCAN_STOP_BEFORE_START_ENABLED_KEY_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_IS_BT_SCAN_WHILE_CONNECTED_ENABLED_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_IS_DEDUPLICATE_FUSED_LOCATION_ENABLED_DEFAULT = Boolean.TRUE;
    public static final Boolean PREF_IS_DELETE_TRIP_AFTER_UPLOAD_DEFAULT = Boolean.TRUE;
    public static final Boolean PREF_IS_DUPLICATE_FGS_NOTIFICATION_SKIPPED_DEFAULT = Boolean.TRUE;
    public static final Boolean PREF_IS_FLEET_USER_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_IS_GEOFENCING_ENABLED_FOR_TAG_DEFAULT = Boolean.TRUE;
    public static final Boolean PREF_IS_NULL_FGS_NOTIFICATION_ALLOWED_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_IS_PERSISTENT_TAG_SCANNING_ENABLED_DEFAULT = Boolean.TRUE;
    public static final Boolean PREF_IS_TRACKING_LOCATION_ENABLED_IN_LEGACY_SCAN_MODE_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_IS_TRACKING_LOCATION_ENABLED_IN_PERSISTENT_SCAN_MODE_DEFAULT = Boolean.TRUE;
    public static final Boolean PREF_IS_TRACKING_WIFI_ENABLED_FOR_TAG_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_IS_TRIP_END_ACTIVE_IDLE_SKIPPED_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_LENIENT_SCAN_MATCHING_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_LOG_FULL_HTTP_REQUEST_HEADERS_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_LOG_FULL_HTTP_REQUEST_RESPONSE_BODY_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_PHONE_IMPACT_SERVER_NOTIFICATION_ENABLED_DEFAULT = Boolean.TRUE;
    public static final Boolean PREF_RECORD_MAGNETOMETER_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_RECORD_PRESSURE_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_RECORD_QUATERNION_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_SERVICE_FOREGROUND_DEFAULT = Boolean.TRUE;
    public static final Boolean PREF_STORE_LOCATION_LOCALLY_ENABLED_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_SUPPRESS_PHONE_ONLY_ON_WIFI_CONNECTION_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_TAG_RESUME_PHONE_CONNECTION_ENABLED_DEFAULT = Boolean.TRUE;
    public static final Boolean PREF_TOGGLE_BLUETOOTH_FORCE_ON_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_USE_APPONLY_DRIVE_DETECTOR_AS_MOVEMENT_DETECTOR_DEFAULT = Boolean.FALSE;
    public static final Boolean PREF_USE_FILTERENGINE_IMPACT_DATA_DEFAULT = Boolean.TRUE;
    public static final Boolean PREF_USE_TRANSPORT_LE_FOR_CONNECT_GATT_DEFAULT = Boolean.FALSE;
    /**
     * The only Boolean default here whose name lacks the PREF_ prefix, so searches on that prefix
     * miss it.
     */
    public static final Boolean RECORD_BICYCLE_DEFAULT = Boolean.FALSE;
    /**
     * A String literal is a compile-time constant, so Java copies this value into callers at
     * compile time. Callers see a changed value only after they are recompiled.
     */
    public static final String PREF_PHONE_ONLY_DRIVE_DETECTOR_TYPE_DEFAULT = "UNIFIED";

    /**
     * Set once by getConfiguration under the class lock and never cleared, so it lives as long as
     * the loaded class.
     */
    private static Configuration configuration;

    /**
     * Private constructor: the class only carries constants and the static accessor.
     */
    private AppConfiguration() {
    }

    /** One configuration per process, over the SDK's preferences. */
    public static synchronized Configuration getConfiguration(Context context) {
        // Only the first call's context reaches the Configuration constructor and Sp.get. Later
        // calls' contexts are ignored, even if they differ.
        if (configuration == null) {
            configuration = new Configuration(context, Sp.get(context));
        }
        return configuration;
    }
}
