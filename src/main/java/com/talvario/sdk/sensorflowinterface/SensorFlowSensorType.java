package com.talvario.sdk.sensorflowinterface;

/** Sensor streams that SensorFlow takes. */
public enum SensorFlowSensorType {
    ACCELEROMETER,
    GYROSCOPE,
    MAGNETOMETER,
    PRESSURE,
    QUATERNION,
    USER_ACCELERATION,
    LOCATION
}
