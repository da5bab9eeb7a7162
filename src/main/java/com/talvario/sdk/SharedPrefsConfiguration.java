/*
 * Reads the SDK's runtime settings from two SharedPreferences stores: one holds tuning parameters
 * and feature switches, the other holds the package and class names of components the SDK starts.
 * The class keeps no cache and no state besides the two stores, so each getter reads its key again
 * on every call, and a value written to a store is seen on the next call. Numeric values go
 * through the Sp helpers, which take a typed fallback and a string fallback. Several getters then
 * convert seconds to milliseconds, clamp small or negative values, or replace invalid ones.
 * Enum-valued settings are parsed by name and fall back to a fixed constant, and most boolean
 * defaults come from AppConfiguration constants.
 */
package com.talvario.sdk;

import android.content.ComponentName;
import android.content.SharedPreferences;

import com.talvario.sdk.clog.LogFormat;
import com.talvario.sdk.internal.types.CrashDetectorAppNotificationPolicy;
import com.talvario.sdk.internal.types.CrashDetectorSimultaneousCrashesPolicy;
import com.talvario.sdk.internal.types.PhoneOnlyDriveDetectorType;
import com.talvario.sdk.internal.util.StringUtils;
import com.talvario.sdk.types.DriveDetectorType;
import com.talvario.sdk.util.Sp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Package-private and final. Both fields are final, so one instance keeps reading the same two
 * stores for its whole life.
 */
final class SharedPrefsConfiguration implements InternalConfiguration {
    /** Configuration parameters live here */
    private final SharedPreferences prefs;
    /** Java class names of components used by the SDK live here */
    private final SharedPreferences componentPrefs;

    /**
     * Neither argument is checked for null here. The getters dereference the stores each time they
     * are called.
     */
    public SharedPrefsConfiguration(SharedPreferences prefs, SharedPreferences componentPrefs) {
        this.prefs = prefs;
        this.componentPrefs = componentPrefs;
    }

    /**
     * This value is derived, not stored: it is true only when the post period is strictly
     * positive. The default of -1 and an explicit 0 both give false, and a stored 5000 gives true.
     */
    @Override
    public boolean areAutomaticLocationUpdatesEnabled() {
        return getAutomaticLocationPostDelayPeriod() > 0;
    }

    /**
     * Integer.parseInt("-1") just yields the int -1, so the typed fallback and the string fallback
     * agree.
     */
    @Override
    public int getAccelerometerSamplingRate() {
        return Sp.getPreferenceAsInteger(prefs,
                Integer.parseInt("-1"),
                "accelerometer_sampling_rate",
                "-1");
    }

    @Override
    public int getAudioStateLoggingLevel() {
        return Sp.getPreferenceAsInteger(prefs,
                1,
                "audio_state_logging_level",
                "1");
    }

    /**
     * areAutomaticLocationUpdatesEnabled reads this value, so any value of 0 or less here also
     * turns automatic updates off.
     */
    @Override
    public long getAutomaticLocationPostDelayPeriod() {
        return Sp.getPreferenceAsLong(prefs,
                -1L,
                "automatic_location_post_period_ms",
                "-1");
    }

    /**
     * The stored string is returned as is, without validation. "prod" is used only when the key is
     * absent.
     */
    @Override
    public String getAwsToken() {
        return prefs.getString("aws_token", "prod");
    }

    /**
     * The default is a comma-separated list of address prefixes, and StringUtils splits it into a
     * set. Because the result is a Set, repeated prefixes in the stored text collapse into one
     * entry.
     */
    @Override
    public Set getBtAutoMacPrefixSet() {
        String macStr = prefs.getString("bt_auto_mac_prefix_csv", "0C:29:8F,4C:FC:AA,54:F8:F0,98:ED:5C,DC:44:27:1");
        return StringUtils.INSTANCE.parseStringToSetOfStrings(macStr);
    }

    @Override
    public int getBtScanBackgroundServiceMaxApiLevel() {
        return Sp.getPreferenceAsPositiveInteger(prefs,
                23,
                "bt_scan_bg_service_max_api_level",
                "23");
    }

    /**
     * The key is in seconds and the result is in milliseconds. The default 1200 s becomes 1200 ×
     * 1000 = 1,200,000 ms.
     */
    @Override
    public long getBtScanMinRestartIntervalMs() {
        return Sp.getPreferenceAsLong(prefs,
                1200L,
                "bt_scan_min_restart_interval_seconds",
                "1200") * 1000L;
    }

    /**
     * The component is described by two entries in componentPrefs, named from the id with "_CLASS"
     * and "_PACKAGE" appended. For example, the id "TRIP_RECORDING_SERVICE" reads
     * "TRIP_RECORDING_SERVICE_CLASS" and "TRIP_RECORDING_SERVICE_PACKAGE". Both entries must be
     * present for a ComponentName to be built. If either is missing the method returns null, so
     * callers must handle null.
     */
    @Override
    public ComponentName getComponentName(String id) {
        String clazz = componentPrefs.getString(id + "_CLASS", null);
        String pkg = componentPrefs.getString(id + "_PACKAGE", null);
        ComponentName cn = null;
        if (clazz != null && pkg != null) {
            cn = new ComponentName(pkg, clazz);
        } else {
            // Only this one id logs an error when it is unresolved. Any other id returns null
            // silently.
            if ("TRIP_RECORDING_SERVICE".equals(id)) {
                CLog.e("InternalConfiguration", "getComponentName " + id + " returning null. "+pkg+"/"+clazz);
            }
        }
        return cn;
    }

    /**
     * Reads the ids from two separate CSV keys and merges them in a HashSet, so an id listed under
     * both keys appears once. If neither key yields ids, the list is empty.
     */
    @Override
    public List getConnectableTagCompanyIds() {
        Set<Short> companyIds = new HashSet<>();
        companyIds.addAll(Sp.getCsvPreferenceAsListOfShorts(prefs, "tag_company_id_csv"));
        companyIds.addAll(Sp.getCsvPreferenceAsListOfShorts(prefs, "tag_mule_company_id_csv"));
        // Each call returns a new list. Its order follows HashSet iteration, not the order of the
        // CSV entries.
        return new ArrayList<Short>(companyIds);
    }

    /**
     * Enum.valueOf matches constant names exactly and is case-sensitive. An unknown name throws
     * IllegalArgumentException, which is caught here, so a stored "BACKEND_VERIFIED_ONLY" falls
     * back to backend_verified_only.
     */
    @Override
    public CrashDetectorAppNotificationPolicy getCrashDetectorClientNotificationPolicy() {
        CrashDetectorAppNotificationPolicy policy;
        try {
            policy = CrashDetectorAppNotificationPolicy.valueOf(
                    prefs.getString("crash_detector_app_notification_policy",
                            "backend_verified_only"));

        } catch (IllegalArgumentException ex) {
            policy = CrashDetectorAppNotificationPolicy.backend_verified_only;
        }

        return policy;
    }

    /**
     * The preference key is not named after this method. Unknown values take the same
     * valueOf-then-fallback path as the notification policy, ending at suppress_phone_impacts.
     */
    @Override
    public CrashDetectorSimultaneousCrashesPolicy getCrashDetectorSimultaneousCrashesPolicy() {
        CrashDetectorSimultaneousCrashesPolicy r;
        try {
            r = CrashDetectorSimultaneousCrashesPolicy.valueOf(
                    prefs.getString("phone_impact_behavior_in_tag_mode",
                            "suppress_phone_impacts"));

        } catch (IllegalArgumentException ex) {
            r = CrashDetectorSimultaneousCrashesPolicy.suppress_phone_impacts;
        }

        return r;
    }

    /**
     * Unlike most settings, this one is stored as an int, not a string. SharedPreferences.getInt
     * throws ClassCastException if the key holds a value of another type, and
     * DriveDetectorType.getEnum maps the number.
     */
    @Override
    public DriveDetectorType getDriveDetectorType() {
        return DriveDetectorType.getEnum(prefs.getInt("active_drive_detector",
                0));
    }

    /**
     * Positive values from 1 to 29 seconds are raised to 30. Zero and negative values pass through
     * unchanged before the conversion to milliseconds. For example, 10 gives 30,000, 45 gives
     * 45,000, 0 gives 0, and -2 gives -2,000.
     */
    @Override
    public long getDriveStartTickFrequencyMs() {
        final long MIN_SEC = 30;
        long sec = Sp.getPreferenceAsLong(prefs,
                30L,
                "push_drive_start_tick_frequency_seconds",
                "30");
        if (sec > 0 && sec < MIN_SEC) {
            sec = MIN_SEC;
        }
        return sec * 1000L;
    }

    @Override
    public String getFilterEngineConfigJsonTree() {
        // Returns an empty string, not null, when the key is unset, so callers should check for
        // empty before parsing the JSON.
        return prefs.getString("filterengine_config_json", "");
    }

    /**
     * The int result of the positive-integer helper is widened to long. The key name is used as it
     * stands.
     */
    @Override
    public long getGpsBurstCoolOffMs() {
        return Sp.getPreferenceAsPositiveInteger(prefs,
                120000,
                "drive_detector_startmonitor_timeout_key",
                "120000");
    }

    @Override
    public long getGpsBurstDurationMs() {
        return Sp.getPreferenceAsLong(prefs,
                60000L,
                "drive_detector_startmonitor_gps_checkdur",
                "60000");
    }

    @Override
    public int getGpsFailureCoveragePct() {
        return Sp.getPreferenceAsPositiveInteger(prefs,
                50,
                "gps_failure_coverage_pct",
                "50");
    }

    @Override
    public int getGpsFailureMinTripDurationSec() {
        return Sp.getPreferenceAsPositiveInteger(prefs,
                240,
                "gps_failure_min_trip_duration_sec",
                "240");
    }

    /**
     * This is a fixed constant. The stores are never read, so the value cannot be changed through
     * preferences.
     */
    @Override
    public long getImpactAlertLifespan() {
        return 300000L;
    }

    @Override
    public int getImpactTimerExtensionSeconds() {
        return Sp.getPreferenceAsPositiveInteger(prefs,
                120,
                "impact_timer_extension_seconds",
                "120");
    }

    @Override
    public long getMaxDelayBetweenFailedTagConnections() {
        return Sp.getPreferenceAsLong(prefs,
                10000L,
                "max_delay_between_failed_tag_connections_ms",
                "10000");
    }

    @Override
    public int getMaxRetainedDeviceEvents() {
        return Sp.getPreferenceAsInteger(prefs,
                1000,
                "max_retained_device_events",
                "1000");
    }

    @Override
    public long getMaxTickUploadFileSize() {
        // The typed fallback and the string fallback here are different numbers, so which one
        // applies depends on the Sp helper.
        return Sp.getPreferenceAsLong(prefs,
                65536L,
                "json_stream_max_file_size",
                "4194304");
    }

    @Override
    public long getMaximumSecondsNetworkCanBeBlocked() {
        return Sp.getPreferenceAsLong(prefs,
                120L,
                "max_seconds_network_can_be_blocked",
                "120");
    }

    /**
     * Negative seconds are clamped to 0 before conversion, so the result is never negative. For
     * example, 60 gives 60,000 ms, 0 gives 0, and -5 gives 0.
     */
    @Override
    public long getMemoryUsageLoggingIntervalMs() {
        long s = Sp.getPreferenceAsLong(prefs,
                0L,
                "memory_usage_log_interval_sec",
                "0");
        if (s < 0) {
            s = 0;
        }
        return s * 1000L;
    }

    @Override
    public int getMinimumFailureCountToBlockNetwork() {
        return Sp.getPreferenceAsInteger(prefs,
                10,
                "min_failure_count_to_block_network",
                "10");
    }

    /**
     * The key is in seconds. The default 3600 s × 1000 gives 3,600,000 ms.
     */
    @Override
    public long getMuleIgnoreReconnectMs() {
        return Sp.getPreferenceAsLong(prefs,
                3600L,
                "tag_mule_ignore_reconnect_seconds",
                "3600") *
                1000L;
    }

    @Override
    public long getMuleMaxBytesPerDay() {
        return Sp.getPreferenceAsLong(prefs,
                2097152L,
                "tag_mule_max_bytes_per_day",
                "2097152");
    }

    /**
     * The CSV helper takes the key first and a string default, here the single entry "29", and
     * yields a list of integers.
     */
    @Override
    public List getPassiveBurstAllowedApiVersions() {
        return Sp.getCsvPreferenceAsListOfIntegers(prefs,
                "passive_burst_allowed_api_versions_csv",
                "29");
    }

    /**
     * TimeUnit.MINUTES.toMillis(2) is 120,000, the same as the string fallback, so both defaults
     * agree.
     */
    @Override
    public long getPassiveBurstDurationMs() {
        return Sp.getPreferenceAsLong(prefs,
                TimeUnit.MINUTES.toMillis(2L),
                "passive_burst_duration_ms",
                "120000");
    }

    /**
     * TimeUnit.MINUTES.toMillis(60) is 3,600,000, which matches the string fallback.
     */
    @Override
    public long getPassiveBurstMinIntervalMs() {
        return Sp.getPreferenceAsLong(prefs,
                TimeUnit.MINUTES.toMillis(60L),
                "passive_burst_min_interval_ms",
                "3600000");
    }

    /**
     * Integer.parseInt("35") is just 35. This is a history length in seconds, returned without
     * unit conversion.
     */
    @Override
    public int getPhoneImpactBufferHistorySeconds() {
        return Sp.getPreferenceAsPositiveInteger(prefs,
                Integer.parseInt("35"),
                "phone_impact_buffer_history_seconds",
                "35");
    }

    @Override
    public int getPhoneImpactDurationSeconds() {
        return Sp.getPreferenceAsPositiveInteger(prefs,
                Integer.parseInt("180"),
                "phone_impact_duration_seconds",
                "180");
    }

    /**
     * The stored name, or the AppConfiguration default, is passed to
     * PhoneOnlyDriveDetectorType.safeValueOf. Unlike the crash policies, this method catches
     * nothing itself.
     */
    @Override
    public PhoneOnlyDriveDetectorType getPhoneOnlyDriveDetectorType() {
        String name = prefs.getString("phone_only_drive_detector_type",
                AppConfiguration.PREF_PHONE_ONLY_DRIVE_DETECTOR_TYPE_DEFAULT);
        return PhoneOnlyDriveDetectorType.safeValueOf(name);
    }

    /**
     * This is a float setting, and its default of 0 is used when the key is absent.
     */
    @Override
    public float getRawModeTripPercentage() {
        return Sp.getPreferenceAsFloat(prefs,
                0.0F,
                "filterengine_raw_mode_trip_percentage",
                "0");
    }

    @Override
    public LogFormat getRequestedDeviceLogFormat() {
        String value = prefs.getString("device_log_format", "raw");
        LogFormat format;
        try {
            // Upper-casing with Locale.US maps the stored text to constant names the same way on
            // every device, whatever its default locale. For example, "raw" becomes "RAW" and
            // matches LogFormat.RAW.
            format = LogFormat.valueOf(value.toUpperCase(Locale.US));
        } catch (Exception ex) {
            format = LogFormat.RAW;
            CLog.e("InternalConfiguration", "Failed to parse device_log_format");
        }
        return format;
    }

    @Override
    public int getRestartableTripMaxMinutes() {
        return Sp.getPreferenceAsPositiveInteger(prefs,
                10,
                "is_restartable_max_minutes",
                "10");
    }

    /**
     * The threshold is an RSSI value, so the negative default of -70 is meaningful here. That is
     * why the plain integer helper is used rather than the positive-only one.
     */
    @Override
    public int getRssiThresholdForWifiConnectionHealth() {
        return Sp.getPreferenceAsInteger(prefs,
                Integer.parseInt("-70"),
                "rssi_threshold_for_wifi_connection_health",
                "-70");
    }

    @Override
    public String getSensorFlowConfigJsonTree() {
        return prefs.getString("sensorflow_config_json", "");
    }

    /**
     * The key and the method both use seconds, and no conversion to milliseconds is applied.
     */
    @Override
    public long getTagActivationScanningTimeoutSec() {
        return Sp.getPreferenceAsLong(prefs,
                8L,
                "tag_activation_scanning_timeout_seconds",
                "8");
    }

    @Override
    public int getTagBlacklistTimeGeneralFailureSeconds() {
        return Sp.getPreferenceAsPositiveInteger(prefs,
                600,
                "tag_black_list_time_for_general_failure_seconds",
                "600");
    }

    @Override
    public int getTagBlacklistTimeServerRejectionSeconds() {
        return Sp.getPreferenceAsPositiveInteger(prefs,
                600,
                "tag_black_list_time_for_server_rejection_seconds",
                "600");
    }

    @Override
    public long getTagConnectionDelayLowBatteryOrNoLocation() {
        // This delay and the other tag connection delays below default to 0 ms, so no delay
        // applies until a value is stored.
        return Sp.getPreferenceAsLong(prefs,
                0L,
                "tag_conn_delay_no_location_or_low_battery_millis",
                "0");
    }

    @Override
    public long getTagConnectionDelayMuleModeMs() {
        return Sp.getPreferenceAsLong(prefs,
                0L,
                "tag_mule_conn_delay_millis",
                "0");
    }

    @Override
    public long getTagConnectionDelayNotOnPolicy() {
        return Sp.getPreferenceAsLong(prefs,
                0L,
                "tag_conn_delay_not_on_policy_millis",
                "0");
    }

    @Override
    public long getTagConnectionDelayPrimaryDriver() {
        return Sp.getPreferenceAsLong(prefs,
                0L,
                "tag_conn_delay_primary_driver_millis",
                "0");
    }

    @Override
    public long getTagConnectionDelayResetMillis() {
        // Unlike the individual connection delays, this reset interval defaults to a non-zero
        // 120,000 ms.
        return Sp.getPreferenceAsLong(prefs,
                120000L,
                "tag_conn_delay_reset_millis",
                "120000");
    }

    @Override
    public long getTagConnectionDelaySecondaryDriver() {
        return Sp.getPreferenceAsLong(prefs,
                0L,
                "tag_conn_delay_secondary_driver_millis",
                "0");
    }

    @Override
    public int getTagImpactBufferHistorySeconds() {
        return Sp.getPreferenceAsPositiveInteger(prefs,
                Integer.parseInt("35"),
                "tag_impact_buffer_history_seconds",
                "35");
    }

    @Override
    public long getTagKeepAlivePeriod() {
        return Sp.getPreferenceAsLong(prefs,
                60000L,
                "tag_keep_alive_period",
                "60000");
    }

    @Override
    public long getTagSensedTimeoutMs() {
        // Zero and negative timeouts are replaced by 30,000 ms, so callers always get a positive
        // value. The tick-frequency getters behave differently and let 0 through.
        long timeout = Sp.getPreferenceAsLong(prefs,
                30000L,
                "tag_sensed_timeout_ms",
                "30000");
        return (timeout > 0) ? timeout : 30000L;
    }

    /**
     * This uses the same clamp as getDriveStartTickFrequencyMs, applied to a different key. For
     * example, 5 gives 30,000, 0 gives 0, and -1 gives -1,000.
     */
    @Override
    public long getTagStatusTickFrequencyMs() {
        final int MIN_SEC = 30;
        long sec = Sp.getPreferenceAsLong(prefs,
                30L,
                "push_drive_tag_status_tick_frequency_seconds",
                "30");
        if (sec > 0 && sec < MIN_SEC) {
            sec=MIN_SEC;
        }
        return sec * 1000L;
    }

    /**
     * The default -1 is returned without conversion or clamping, so callers must treat a negative
     * value specially.
     */
    @Override
    public long getToggleBluetoothOnScanFailedIntervalMs() {
        return Sp.getPreferenceAsLong(prefs,
                -1L,
                "toggle_bluetooth_on_scan_failed_interval_ms",
                "-1");
    }

    /**
     * Many of the boolean switches from here on read prefs.getBoolean directly, with their
     * defaults taken from AppConfiguration constants. A non-boolean value stored under one of
     * these keys makes getBoolean throw ClassCastException.
     */
    @Override
    public boolean isAggressiveTagScanningRestartsEnabled() {
        return prefs.getBoolean("enable_aggressive_tag_scan_restarts",
                AppConfiguration.PREF_ENABLE_AGGRESSIVE_TAG_SCAN_RESTARTS_DEFAULT);
    }

    @Override
    public boolean isBAudioModeInfractionEnabled() {
        return prefs.getBoolean("b_audio_mode_infraction_enabled",
                AppConfiguration.PREF_B_AUDIO_MODE_INFRACTION_ENABLED_DEFAULT);
    }

    @Override
    public boolean isBInfractionEnabled() {
        return prefs.getBoolean("b_infraction_enabled",
                AppConfiguration.PREF_B_INFRACTION_ENABLED_DEFAULT);
    }

    @Override
    public boolean isBluetoothConnectedDevicesLogged() {
        return prefs.getBoolean("enable_bluetooth_devices_logging",
                AppConfiguration.PREF_ENABLE_BT_CONNECTED_DEVICE_LOGGING_NAME_DEFAULT);
    }

    @Override
    public boolean isBluetoothDeviceNameHashed() {
        return prefs.getBoolean("hash_bluetooth_device_name",
                AppConfiguration.PREF_HASH_BLUETOOTH_DEVICE_NAME_DEFAULT);
    }

    @Override
    public boolean isBluetoothForcedOn() {
        return prefs.getBoolean("toggle_bluetooth_force_on",
                AppConfiguration.PREF_TOGGLE_BLUETOOTH_FORCE_ON_DEFAULT);
    }

    @Override
    public boolean isBt8OnlyMode() {
        return prefs.getBoolean("enable_bt8_scan_only",
                AppConfiguration.PREF_ENABLE_BT8_SCAN_ONLY_DEFAULT);
    }

    @Override
    public boolean isBtAutoEnabled() {
        return prefs.getBoolean("enable_bt_auto",
                AppConfiguration.PREF_ENABLE_BT_AUTO_MODE_DEFAULT);
    }

    @Override
    public boolean isBtPassiveBurstRestartEnabled() {
        return prefs.getBoolean("enable_bt_scan_passive_burst_restart",
                AppConfiguration.PREF_ENABLE_BT_SCAN_PASSIVE_BURST_RESTART_DEFAULT);
    }

    @Override
    public boolean isBtPersistentScanEnabled() {
        return prefs.getBoolean("persistent_tag_scanning_enabled",
                AppConfiguration.PREF_IS_PERSISTENT_TAG_SCANNING_ENABLED_DEFAULT);
    }

    @Override
    public boolean isBtScanStopBeforeStartEnabled() {
        return prefs.getBoolean("bt_scan_stop_before_start",
                AppConfiguration.PREF_IS_BT_SCAN_STOP_BEFORE_START_ENABLED_KEY_DEFAULT);
    }

    @Override
    public boolean isBtScanWhileConnectedEnabled() {
        return prefs.getBoolean("bt_scan_while_connected_enabled",
                AppConfiguration.PREF_IS_BT_SCAN_WHILE_CONNECTED_ENABLED_DEFAULT);
    }

    @Override
    public boolean isDeduplicateFusedLocationEnabled() {
        return prefs.getBoolean("enable_deduplicate_fused_location",
                AppConfiguration.PREF_IS_DEDUPLICATE_FUSED_LOCATION_ENABLED_DEFAULT);
    }

    @Override
    public boolean isDeleteTripAfterUpload() {
        return prefs.getBoolean("set_trips_to_delete_after_upload",
                AppConfiguration.PREF_IS_DELETE_TRIP_AFTER_UPLOAD_DEFAULT);
    }

    @Override
    public boolean isDuplicateServiceNotificationSkipped() {
        return prefs.getBoolean("is_dup_fgs_noti_skipped",
                AppConfiguration.PREF_IS_DUPLICATE_FGS_NOTIFICATION_SKIPPED_DEFAULT);
    }

    /**
     * Sp.getBooleanPreference takes the key before the default, which is the reverse of the
     * numeric Sp helpers, where the default comes before the key.
     */
    @Override
    public boolean isFilterEngineClockJumpControlEnabled() {
        return Sp.getBooleanPreference(prefs,
                "filterengine_clock_jump_control_enabled",
                AppConfiguration.PREF_FILTERENGINE_CLOCK_JUMP_CONTROL_ENABLED_DEFAULT);
    }

    @Override
    public boolean isFullHttpBodyLoggingEnabled() {
        return prefs.getBoolean("log_full_http_request_and_response_body",
                AppConfiguration.PREF_LOG_FULL_HTTP_REQUEST_RESPONSE_BODY_DEFAULT);
    }

    @Override
    public boolean isFullHttpHeaderLoggingEnabled() {
        return prefs.getBoolean("log_full_http_request_headers",
                AppConfiguration.PREF_LOG_FULL_HTTP_REQUEST_HEADERS_DEFAULT);
    }

    @Override
    public boolean isGeofencingEnabledForTag() {
        return prefs.getBoolean("geofencing_enabled_for_tag",
                AppConfiguration.PREF_IS_GEOFENCING_ENABLED_FOR_TAG_DEFAULT);
    }

    @Override
    public boolean isIgnoreDuplicateUatEnabled() {
        return prefs.getBoolean("enable_ignore_duplicate_uat", AppConfiguration.PREF_IGNORE_DUPLICATE_UAT_DEFAULT);
    }

    @Override
    public boolean isIgnoringLateGattDisconnect() {
        return prefs.getBoolean("ignore_late_gatt_disconnect",
                AppConfiguration.PREF_IGNORE_LATE_GATT_DISCONNECT_DEFAULT);
    }

    @Override
    public boolean isImpactAlertEnabled() {
        return prefs.getBoolean("enable_impact_alert", AppConfiguration.PREF_ENABLE_IMPACT_ALERT_DEFAULT);
    }

    @Override
    public boolean isImpactAlertReportTicksMode() {
        // The key name does not match the method name, so look up this switch by its key when
        // changing stored configuration.
        return Sp.getBooleanPreference(prefs,
                "use_filterengine_impact_data",
                AppConfiguration.PREF_USE_FILTERENGINE_IMPACT_DATA_DEFAULT);
    }

    @Override
    public boolean isJavaSideSensorCollectionEnabled() {
        return Sp.getBooleanPreference(prefs,
                "exp_java_sensor_collection",
                AppConfiguration.PREF_EXP_JAVA_SENSOR_COLLECTION_DEFAULT);
    }

    @Override
    public boolean isLenientScanMatching() {
        return prefs.getBoolean("lenient_scan_matching",
                AppConfiguration.PREF_LENIENT_SCAN_MATCHING_DEFAULT);
    }

    @Override
    public boolean isLocationLoggingEnabled() {
        return Sp.getBooleanPreference(prefs,
                "enable_location_logging",
                AppConfiguration.PREF_ENABLE_LOCATION_LOGGING_DEFAULT);
    }

    @Override
    public boolean isLoggingNetworkEnvironment() {
        return prefs.getBoolean("enable_network_env_logging",
                AppConfiguration.PREF_ENABLE_NETWORK_ENV_LOGGING_DEFAULT);
    }

    /**
     * The key that controls this method is enable_phone_only_no_location_trip_detection.
     */
    @Override
    public boolean isNoLoEnabled() {
        return prefs.getBoolean("enable_phone_only_no_location_trip_detection", AppConfiguration.PREF_ENABLED_NOLO_DEFAULT);
    }

    @Override
    public boolean isNullServiceNotificationAllowed() {
        return prefs.getBoolean("is_null_fgs_noti_allowed",
                AppConfiguration.PREF_IS_NULL_FGS_NOTIFICATION_ALLOWED_DEFAULT);
   }

    @Override
    public boolean isPhoneOnlyLiveTrackingEnabled() {
        return prefs.getBoolean("enable_phone_only_tracking",
                AppConfiguration.PREF_ENABLE_PHONE_ONLY_LIVE_TRACKING_DEFAULT);
    }

    @Override
    public boolean isPhoneOnlySuppressOnWiFiEnabled() {
        return prefs.getBoolean("suppress_phone_only_trips_on_wifi_connection",
                AppConfiguration.PREF_SUPPRESS_PHONE_ONLY_ON_WIFI_CONNECTION_DEFAULT);
    }

    @Override
    public boolean isPhoneTelematicsLoggingEnabled() {
        return Sp.getBooleanPreference(prefs,
                "enable_phone_telematics_logging",
                AppConfiguration.PREF_ENABLE_PHONE_TELEMATICS_LOGGING_DEFAULT);
    }

    @Override
    public boolean isS3DownloadEnabled() {
        return prefs.getBoolean("s3_download_trip_results", AppConfiguration.PREF_ENABLE_S3_DOWNLOAD_RESULT_DEFAULT);
    }

    @Override
    public boolean isSendingPhoneOnlyImpactsToServer() {
        return Sp.getBooleanPreference(prefs,
                "phone_impact_server_notification_enabled",
                AppConfiguration.PREF_PHONE_IMPACT_SERVER_NOTIFICATION_ENABLED_DEFAULT);
    }

    @Override
    public boolean isStoringLocationLocallyEnabled() {
        return prefs.getBoolean("store_location_locally",
                AppConfiguration.PREF_STORE_LOCATION_LOCALLY_ENABLED_DEFAULT);
    }

    @Override
    public boolean isTagLiveTrackingEnabled() {
        return prefs.getBoolean("enable_post_tag_location",
                AppConfiguration.PREF_ENABLE_POST_TAG_LOCATION_DEFAULT);
    }

    @Override
    public boolean isTagMuleBackgroundRestrictedEnabled() {
        return prefs.getBoolean("enable_tag_mule_background_restricted",
                AppConfiguration.PREF_ENABLE_TAG_MULE_BACKGROUND_RESTRICTED_DEFAULT);
    }

    @Override
    public boolean isTagMuleModeEnabled() {
        // The key contains a hyphen and mixed case, so any writer must use this exact string or
        // the AppConfiguration default will apply.
        return prefs.getBoolean("feature_flag_RET-198_enable_tag_mule", AppConfiguration.PREF_ENABLE_TAG_MULE_MODE_DEFAULT);
    }

    @Override
    public boolean isTagResumePhoneConnectionEnabled() {
        return prefs.getBoolean("tag_resume_phone_connection_enabled",
                AppConfiguration.PREF_TAG_RESUME_PHONE_CONNECTION_ENABLED_DEFAULT);
    }

    @Override
    public boolean isTrackingLocationInBackgroundEnabledInLegacyTagScanMode() {
        return prefs.getBoolean("track_loc_bkg_legacy_tag",
                AppConfiguration.PREF_IS_TRACKING_LOCATION_ENABLED_IN_LEGACY_SCAN_MODE_DEFAULT);
    }

    @Override
    public boolean isTrackingLocationInBackgroundEnabledInPersistentTagScanMode() {
        return prefs.getBoolean("track_loc_bkg_persistent_tag",
                AppConfiguration.PREF_IS_TRACKING_LOCATION_ENABLED_IN_PERSISTENT_SCAN_MODE_DEFAULT);
    }

    @Override
    public boolean isTrackingWifiEnabledForTag() {
        return prefs.getBoolean("track_wifi_enabled_for_tag",
                AppConfiguration.PREF_IS_TRACKING_WIFI_ENABLED_FOR_TAG_DEFAULT);
    }

    @Override
    public boolean isTripEndActiveIdleSkipped() {
        return prefs.getBoolean("is_trip_end_active_idle_skipped",
                AppConfiguration.PREF_IS_TRIP_END_ACTIVE_IDLE_SKIPPED_DEFAULT);
    }

    @Override
    public boolean isTripRecordingWhenRidingBicycleEnabled() {
        // The default comes from AppConfiguration.RECORD_BICYCLE_DEFAULT. Unlike most of the other
        // boolean defaults, that name has no PREF_ prefix.
        return prefs.getBoolean("record_bicycle", AppConfiguration.RECORD_BICYCLE_DEFAULT);
    }

    @Override
    public boolean isWiFiLoggingEnabled() {
        return Sp.getBooleanPreference(prefs,
                "enable_wifi_logging",
                AppConfiguration.PREF_ENABLE_WIFI_LOGGING_DEFAULT);
    }

    /**
     * As with the other direct getBoolean reads, an absent key gives the AppConfiguration default
     * on every call.
     */
    @Override
    public boolean useTransportLeForConnectGatt() {
        return prefs.getBoolean("use_transport_le_for_connect_gatt",
                AppConfiguration.PREF_USE_TRANSPORT_LE_FOR_CONNECT_GATT_DEFAULT);
    }
}
