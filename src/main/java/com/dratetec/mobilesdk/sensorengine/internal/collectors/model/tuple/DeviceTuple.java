/*
 * Holds device and build facts as ten Strings and one Integer, written by Gson as the nested
 * object under ConfigTuple's "device" key. It implements neither Tuple nor Named, so it has no
 * record name of its own and exists only inside ConfigTuple.
 */
package com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple;

import com.google.gson.annotations.SerializedName;

/**
 * The device and build the engine runs on, part of ConfigTuple.
 */
public final class DeviceTuple {
    @SerializedName("brand")
    private final String brand;
    @SerializedName("model")
    private final String model;
    @SerializedName("device")
    private final String device;
    @SerializedName("app_id")
    private final String appId;
    @SerializedName("hardware")
    private final String hardware;
    @SerializedName("manufacturer")
    private final String manufacturer;
    @SerializedName("os_version")
    private final String osVersion;
    @SerializedName("sdk_version")
    private final String sdkVersion;
    @SerializedName("os_name")
    private final String osName;
    /**
     * ConfigTuple has its own variant key; each is set by its own constructor, and nothing here
     * keeps the two equal.
     */
    @SerializedName("variant")
    private final String variant;
    /**
     * This is a boxed Integer rather than an int, so the value can be null.
     */
    @SerializedName("play_services_version")
    private final Integer playServicesVersion;

    /**
     * Eleven arguments, the first ten all Strings, must match the field order exactly. A swapped
     * pair compiles and only shows up as wrong values in the JSON.
     */
    public DeviceTuple(String brand, String model, String device, String appId, String hardware, String manufacturer,
            String osVersion, String sdkVersion, String osName, String variant, Integer playServicesVersion) {
        this.brand = brand;
        this.model = model;
        this.device = device;
        this.appId = appId;
        this.hardware = hardware;
        this.manufacturer = manufacturer;
        this.osVersion = osVersion;
        this.sdkVersion = sdkVersion;
        this.osName = osName;
        this.variant = variant;
        this.playServicesVersion = playServicesVersion;
    }
}
