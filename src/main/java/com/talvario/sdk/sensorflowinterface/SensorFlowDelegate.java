package com.talvario.sdk.sensorflowinterface;

/** The app's side of SensorFlow, handed to the library when it is created. */
public interface SensorFlowDelegate {
}
