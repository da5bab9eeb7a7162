/*
 * Carries a configuration snapshot written as one JSON record: Gson writes each field under its
 * SerializedName key, and name() supplies the record name "config". Nothing in the class reads the
 * fields after the constructor sets them, so Gson reads them by reflection. The device field nests
 * a DeviceTuple object.
 */
package com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple;

import app.sensor.Named;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The engine's configuration, device and time zone, pushed when recording starts. enabled and
 * debug are 1 or 0.
 */
public final class ConfigTuple implements Tuple, Named {
    /**
     * The map becomes a nested JSON object; its values are declared as Object, so Gson serializes
     * each one by its runtime type.
     */
    @SerializedName("config")
    private final Map<String, Object> config;
    @SerializedName("client_id")
    private final String clientId;
    @SerializedName("time_zone")
    private final String timeZone;
    @SerializedName("app_version")
    private final String appVersion;
    @SerializedName("device")
    private final DeviceTuple device;
    @SerializedName("ts")
    private final long timestamp;
    @SerializedName("variant")
    private final String variant;
    /**
     * Stored as an int, so the JSON carries a number here rather than a boolean.
     */
    @SerializedName("enabled")
    private final int enabled;
    @SerializedName("debug")
    private final int debug;

    public ConfigTuple(Map<String, Object> config, String clientId, String timeZone, String appVersion,
            DeviceTuple device, long timestamp, String variant, int enabled, int debug) {
        this.config = config;
        this.clientId = clientId;
        this.timeZone = timeZone;
        this.appVersion = appVersion;
        this.device = device;
        this.timestamp = timestamp;
        this.variant = variant;
        this.enabled = enabled;
        this.debug = debug;
    }

    @Override
    public String name() {
        return "config";
    }
}
