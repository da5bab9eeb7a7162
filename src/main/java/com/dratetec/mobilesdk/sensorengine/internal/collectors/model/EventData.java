package com.dratetec.mobilesdk.sensorengine.internal.collectors.model;

import app.sensor.Calibrator;

import com.google.gson.JsonObject;

/**
 * A named diagnostic event with its values as JSON. filterEngineTimestamp is the filter engine's
 * clock when the event was built and is not stored. Stored in the EventData table; the database
 * assigns the id.
 */
public final class EventData extends BaseData implements Persisted {
    private final String type;
    private final JsonObject values;
    private long timeUnixEpoch;
    private final long filterEngineTimestamp;
    private String trackingState;
    private long id;

    /**
     * defaults is the mask of the arguments the caller left at their defaults: bit 3 the filter
     * engine timestamp (then 0), bit 4 the tracking state (then "UNKNOWN").
     */
    public EventData(String type, JsonObject values, long timeUnixEpoch, long filterEngineTimestamp, int defaults) {
        this.type = type;
        this.values = values;
        this.timeUnixEpoch = timeUnixEpoch;
        this.filterEngineTimestamp = (defaults & 8) != 0 ? 0L : filterEngineTimestamp;
        this.trackingState = "UNKNOWN";
    }

    /**
     * The time stays in milliseconds, as every table's rows keep it and as the upload picks rows
     * by it (DatabaseBatchUploader.getBatches); the device-state rows of this table are stored so
     * too. The encoder's form is the tick files', which this table does not use.
     */
    public void applyTo(Calibrator encoder) {
    }

    public String getType() {
        return type;
    }

    public JsonObject getValues() {
        return values;
    }

    public long getTimeUnixEpoch() {
        return timeUnixEpoch;
    }

    public long getFilterEngineTimestamp() {
        return filterEngineTimestamp;
    }

    public String getTrackingState() {
        return trackingState;
    }

    public void setTrackingState(String trackingState) {
        this.trackingState = trackingState;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
