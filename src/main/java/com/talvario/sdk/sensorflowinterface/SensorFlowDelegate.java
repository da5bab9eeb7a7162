package com.talvario.sdk.sensorflowinterface;

/** The app's side of SensorFlow, handed to the library when it is created. */
public interface SensorFlowDelegate {
    /**
     * Asks the app to download a model (type, name and version on the model server) and keep it as
     * fileName in directory; the app tells the end through SensorFlow.onModelServiceDownloadCompleted(id, success).
     */
    void requestModelDownload(int id, String type, String name, String version, String directory, String fileName);
}
