/*
 * Carries one heartbeat as an immutable value: the constructor takes every field by position, the
 * getters return them unchanged, and Gson uses the SerializedName keys when the object is turned
 * into JSON. Two nested classes group the feature switches and the extra power, permission and
 * configuration details. Both are held here as references and become plain columns of the
 * HeartbeatData table defined in SensorEngineDatabase_Impl. Nothing here checks ranges or nulls,
 * so whatever the caller passes is what gets serialized and stored.
 */
package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A periodic report of the device, permission, battery and SDK state, sent to the server.
 * Flags are 1 or 0, and -1 marks a value that was not checked. Stored in the HeartbeatData
 * table with the features and additional info flattened into its columns; an id of 0 lets the
 * database assign one.
 */
public final class HeartbeatData extends BaseData implements Persisted {
    /**
     * Each key here equals the column of the same name in the HeartbeatData CREATE statement, so a
     * JSON field and its column can be matched by name.
     */
    @SerializedName("app_version")
    private final String appVersion;
    @SerializedName("bar")
    private final int bar;
    @SerializedName("battery_level")
    private final float batteryLevel;
    @SerializedName("reason")
    private final String reason;
    @SerializedName("powered")
    private final int powered;
    @SerializedName("low_power_mode")
    private final int lowPowerMode;
    @SerializedName("app_usage_perm")
    private final int appUsagePerm;
    @SerializedName("activity_perm")
    private final int activityPerm;
    @SerializedName("bluetooth_perm")
    private final int bluetoothPerm;
    @SerializedName("gps_loc")
    private final int gpsLoc;
    @SerializedName("user_notify")
    private final int userNotify;
    @SerializedName("phone_call_perm")
    private final int phoneCallPerm;
    @SerializedName("sms_perm")
    private final int smsPerm;
    @SerializedName("wifi_loc")
    private final int wifiLoc;
    @SerializedName("push_enabled")
    private final int pushEnabled;
    @SerializedName("sdk_version")
    private final String sdkVersion;
    @SerializedName("time_unix_epoch")
    private final long timeUnixEpoch;
    @SerializedName("time_zone")
    private final int timeZone;
    @SerializedName("tracking_state")
    private final String trackingState;
    @SerializedName("tracking_config_version")
    private final String trackingConfigVersion;
    /**
     * Not a column itself: the table holds its four values as gps_crash_enabled,
     * enhanced_trip_data_enabled, no_location_data_enabled and hard_brake_alert_enabled, each
     * INTEGER NOT NULL.
     */
    @SerializedName("on_phone_features")
    private final HeartbeatOnPhoneFeatures onPhoneFeatures;
    /**
     * pushId, pushName and pushNotificationConfigId are the only String fields of the outer class
     * whose columns (push_id, push_name, push_notification_config_id) allow NULL; its other
     * Strings map to NOT NULL columns.
     */
    @SerializedName("push_id")
    private final String pushId;
    @SerializedName("push_name")
    private final String pushName;
    @SerializedName("push_notification_config_id")
    private final String pushNotificationConfigId;
    @SerializedName("os_version")
    private final String osVersion;
    @SerializedName("device_model")
    private final String deviceModel;
    @SerializedName("device_type")
    private final String deviceType;
    /**
     * Flattened into the table the same way as onPhoneFeatures, one column per field of
     * HeartbeatAdditionalInfo, with versions kept as a single TEXT column.
     */
    @SerializedName("additional_info")
    private final HeartbeatAdditionalInfo additionalInfo;
    /**
     * Serialized under the key id like any other field, and mapped to the table's AUTOINCREMENT
     * primary key.
     */
    @SerializedName("id")
    private final long id;

    /**
     * Takes all 29 values by position, with runs of adjacent int flags the compiler cannot tell
     * apart, so an argument placed one slot off still compiles and lands in the wrong field.
     */
    public HeartbeatData(String appVersion, int bar, float batteryLevel, String reason, int powered,
            int lowPowerMode, int appUsagePerm, int activityPerm, int bluetoothPerm, int gpsLoc,
            int userNotify, int phoneCallPerm, int smsPerm, int wifiLoc, int pushEnabled, String sdkVersion,
            long timeUnixEpoch, int timeZone, String trackingState, String trackingConfigVersion,
            HeartbeatOnPhoneFeatures onPhoneFeatures, String pushId, String pushName,
            String pushNotificationConfigId, String osVersion, String deviceModel, String deviceType,
            HeartbeatAdditionalInfo additionalInfo, long id) {
        this.appVersion = appVersion;
        this.bar = bar;
        this.batteryLevel = batteryLevel;
        this.reason = reason;
        this.powered = powered;
        this.lowPowerMode = lowPowerMode;
        this.appUsagePerm = appUsagePerm;
        this.activityPerm = activityPerm;
        this.bluetoothPerm = bluetoothPerm;
        this.gpsLoc = gpsLoc;
        this.userNotify = userNotify;
        this.phoneCallPerm = phoneCallPerm;
        this.smsPerm = smsPerm;
        this.wifiLoc = wifiLoc;
        this.pushEnabled = pushEnabled;
        this.sdkVersion = sdkVersion;
        this.timeUnixEpoch = timeUnixEpoch;
        this.timeZone = timeZone;
        this.trackingState = trackingState;
        this.trackingConfigVersion = trackingConfigVersion;
        // The nested objects are kept by reference, so a later change to a shared
        // HeartbeatAdditionalInfo's versions map shows up in this heartbeat too.
        this.onPhoneFeatures = onPhoneFeatures;
        this.pushId = pushId;
        this.pushName = pushName;
        this.pushNotificationConfigId = pushNotificationConfigId;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.deviceType = deviceType;
        this.additionalInfo = additionalInfo;
        this.id = id;
    }

    /**
     * Getters return the fields unchanged and do no conversion between the int flags and booleans.
     */
    public String getAppVersion() {
        return appVersion;
    }

    public int getBar() {
        return bar;
    }

    public float getBatteryLevel() {
        return batteryLevel;
    }

    public String getReason() {
        return reason;
    }

    public int getPowered() {
        return powered;
    }

    public int getLowPowerMode() {
        return lowPowerMode;
    }

    public int getAppUsagePerm() {
        return appUsagePerm;
    }

    public int getActivityPerm() {
        return activityPerm;
    }

    public int getBluetoothPerm() {
        return bluetoothPerm;
    }

    public int getGpsLoc() {
        return gpsLoc;
    }

    public int getUserNotify() {
        return userNotify;
    }

    public int getPhoneCallPerm() {
        return phoneCallPerm;
    }

    public int getSmsPerm() {
        return smsPerm;
    }

    public int getWifiLoc() {
        return wifiLoc;
    }

    public int getPushEnabled() {
        return pushEnabled;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Satisfies the timeUnixEpoch property that Persisted declares.
     */
    public long getTimeUnixEpoch() {
        return timeUnixEpoch;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public String getTrackingState() {
        return trackingState;
    }

    public String getTrackingConfigVersion() {
        return trackingConfigVersion;
    }

    public HeartbeatOnPhoneFeatures getOnPhoneFeatures() {
        return onPhoneFeatures;
    }

    public String getPushId() {
        return pushId;
    }

    public String getPushName() {
        return pushName;
    }

    public String getPushNotificationConfigId() {
        return pushNotificationConfigId;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Returns the stored reference itself; there is no defensive copy of the object or of its
     * versions map.
     */
    public HeartbeatAdditionalInfo getAdditionalInfo() {
        return additionalInfo;
    }

    public long getId() {
        return id;
    }

    /**
     * Which on-phone features are enabled.
     */
    public static final class HeartbeatOnPhoneFeatures {
        /**
         * Ints rather than booleans, stored as INTEGER NOT NULL columns, so every switch must be
         * given a number.
         */
        @SerializedName("gps_crash_enabled")
        private final int gpsCrashEnabled;
        @SerializedName("enhanced_trip_data_enabled")
        private final int enhancedTripDataEnabled;
        @SerializedName("no_location_data_enabled")
        private final int noLocationDataEnabled;
        @SerializedName("hard_brake_alert_enabled")
        private final int hardBrakeAlertEnabled;

        /**
         * Takes the four flags in the order gps crash, enhanced trip data, no location data, hard
         * brake alert; all are plain ints with no range check.
         */
        public HeartbeatOnPhoneFeatures(int gpsCrashEnabled, int enhancedTripDataEnabled,
                int noLocationDataEnabled, int hardBrakeAlertEnabled) {
            this.gpsCrashEnabled = gpsCrashEnabled;
            this.enhancedTripDataEnabled = enhancedTripDataEnabled;
            this.noLocationDataEnabled = noLocationDataEnabled;
            this.hardBrakeAlertEnabled = hardBrakeAlertEnabled;
        }

        public int getGpsCrashEnabled() {
            return gpsCrashEnabled;
        }

        public int getEnhancedTripDataEnabled() {
            return enhancedTripDataEnabled;
        }

        public int getNoLocationDataEnabled() {
            return noLocationDataEnabled;
        }

        public int getHardBrakeAlertEnabled() {
            return hardBrakeAlertEnabled;
        }
    }

    /**
     * Power, permission and configuration details; versions maps each SDK module to its version.
     */
    public static final class HeartbeatAdditionalInfo {
        @SerializedName("battery_optimization_disabled")
        private final int batteryOptimizationDisabled;
        @SerializedName("auto_perm_removal")
        private final int autoPermRemoval;
        @SerializedName("sdk_mode")
        private final String sdkMode;
        @SerializedName("standby_state")
        private final int standbyState;
        @SerializedName("location_accuracy")
        private final int locationAccuracy;
        /**
         * Serialized by Gson as a nested JSON object of string pairs, but held in the table's
         * versions column as one TEXT value; JsonObjectConverter$versionsFromString$1 declares the
         * matching Map<String, String> type.
         */
        @SerializedName("versions")
        private final Map<String, String> versions;
        @SerializedName("pipeline_config")
        private final String pipelineConfig;
        @SerializedName("fe_java_sensor_collection")
        private final int feJavaSensorCollection;
        @SerializedName("ext_drive_detector")
        private final int extDriveDetector;
        /**
         * The only nullable column among the additional-info fields; the other nine map to NOT
         * NULL columns.
         */
        @SerializedName("sensorflow_config_sha256")
        private final String sensorflowConfigSha256;

        /**
         * Stores all ten values as given, including the versions map reference, without checking
         * for null even though most of them end up in NOT NULL columns.
         */
        public HeartbeatAdditionalInfo(int batteryOptimizationDisabled, int autoPermRemoval, String sdkMode,
                int standbyState, int locationAccuracy, Map<String, String> versions, String pipelineConfig,
                int feJavaSensorCollection, int extDriveDetector, String sensorflowConfigSha256) {
            this.batteryOptimizationDisabled = batteryOptimizationDisabled;
            this.autoPermRemoval = autoPermRemoval;
            this.sdkMode = sdkMode;
            this.standbyState = standbyState;
            this.locationAccuracy = locationAccuracy;
            this.versions = versions;
            this.pipelineConfig = pipelineConfig;
            this.feJavaSensorCollection = feJavaSensorCollection;
            this.extDriveDetector = extDriveDetector;
            this.sensorflowConfigSha256 = sensorflowConfigSha256;
        }

        public int getBatteryOptimizationDisabled() {
            return batteryOptimizationDisabled;
        }

        public int getAutoPermRemoval() {
            return autoPermRemoval;
        }

        public String getSdkMode() {
            return sdkMode;
        }

        public int getStandbyState() {
            return standbyState;
        }

        public int getLocationAccuracy() {
            return locationAccuracy;
        }

        /**
         * Returns the live map held since construction, so entries added or removed through it
         * change what this heartbeat serializes.
         */
        public Map<String, String> getVersions() {
            return versions;
        }

        public String getPipelineConfig() {
            return pipelineConfig;
        }

        public int getFeJavaSensorCollection() {
            return feJavaSensorCollection;
        }

        public int getExtDriveDetector() {
            return extDriveDetector;
        }

        public String getSensorflowConfigSha256() {
            return sensorflowConfigSha256;
        }
    }
}
