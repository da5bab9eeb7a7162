/*
 * Holds one location fix ready for JSON: Gson writes each annotated field under its key, and
 * name() gives the record name "location". The transient omitSource flag is read back through
 * shouldOmitSource. The one-letter methods return the stored values. Compared with LocationData,
 * j, l and m return the same quantities (horizontal accuracy, longitude, speed), but latitude,
 * course and altitude come from k, h and g instead of r, g and i.
 */
package com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple;

import app.sensor.Named;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.SentToSensorFlow;
import com.google.gson.annotations.SerializedName;

/**
 * One location fix as the filter engine and SensorFlow receive it. The optional accuracies are
 * null when the fix has none. omitSource is not serialized: LocationTupleSerializer leaves the
 * source out when it is set.
 */
public final class LocationTuple extends BaseData implements Tuple, Named, SentToSensorFlow {
    @SerializedName("ts")
    private final long timestamp;
    @SerializedName("latitude")
    private final double latitude;
    @SerializedName("longitude")
    private final double longitude;
    @SerializedName("altitude")
    private final double altitude;
    @SerializedName("speed")
    private final float speed;
    @SerializedName("course")
    private final float course;
    @SerializedName("horizontal_accuracy")
    private final float horizontalAccuracy;
    /**
     * These are boxed Doubles so each of the three optional accuracies can be null, unlike
     * horizontalAccuracy, which is a primitive float and always holds a number.
     */
    @SerializedName("vertical_accuracy")
    private final Double verticalAccuracy;
    @SerializedName("course_accuracy")
    private final Double courseAccuracy;
    @SerializedName("speed_accuracy")
    private final Double speedAccuracy;
    @SerializedName("mock")
    private final boolean mock;
    @SerializedName("source")
    private final String source;
    /**
     * The transient modifier is what keeps this flag out of Gson's reflective output; without it
     * the JSON would gain an extra key.
     */
    private final transient boolean omitSource;

    /**
     * Thirteen arguments: latitude, longitude and altitude are adjacent doubles, speed, course and
     * horizontalAccuracy are adjacent floats, and the three Double accuracies come in vertical,
     * course, speed order. The accessors o, n and i return those three in the same order.
     */
    public LocationTuple(long timestamp, double latitude, double longitude, double altitude, float speed, float course,
            float horizontalAccuracy, Double verticalAccuracy, Double courseAccuracy, Double speedAccuracy,
            boolean mock, String source, boolean omitSource) {
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.speed = speed;
        this.course = course;
        this.horizontalAccuracy = horizontalAccuracy;
        this.verticalAccuracy = verticalAccuracy;
        this.courseAccuracy = courseAccuracy;
        this.speedAccuracy = speedAccuracy;
        this.mock = mock;
        this.source = source;
        this.omitSource = omitSource;
    }

    public boolean shouldOmitSource() {
        return omitSource;
    }

    @Override
    public String name() {
        return "location";
    }

    public long e() {
        return timestamp;
    }

    public double g() {
        return altitude;
    }

    public float h() {
        return course;
    }

    /**
     * i, n and o return boxed Doubles that may be null; assigning one to a primitive double throws
     * NullPointerException, so callers must check first.
     */
    public Double i() {
        return speedAccuracy;
    }

    public float j() {
        return horizontalAccuracy;
    }

    public double k() {
        return latitude;
    }

    public double l() {
        return longitude;
    }

    public float m() {
        return speed;
    }

    public Double n() {
        return courseAccuracy;
    }

    public Double o() {
        return verticalAccuracy;
    }

    /**
     * p returns the mock flag, which Gson writes as a JSON boolean under "mock".
     */
    public boolean p() {
        return mock;
    }
}
