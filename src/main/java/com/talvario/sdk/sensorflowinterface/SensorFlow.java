/*
 * The contract for the on-device inference library. init wires in the context, a handler for
 * callbacks, logging, the download delegate and the filter engine. The add methods stream samples
 * as doubles, timestamp first. The remaining methods report algorithm states, answer model
 * downloads, pass on sensor changes and remote settings, and give the version.
 */
package com.talvario.sdk.sensorflowinterface;

import android.content.Context;
import android.os.Handler;

import com.talvario.FilterEngine.FilterEngineIF;

import java.util.Map;
import java.util.Set;

/** On-device inference over the sensor streams (impact and driving models). */
public interface SensorFlow {
    void init(Context context, Handler callbackHandler, SensorFlowLogLevel logLevel, SensorFlowLogger logger,
              SensorFlowDelegate delegate, FilterEngineIF filterEngine);

    void release();

    void setLogLevel(SensorFlowLogLevel level);

    void addAccelerometer(double timestamp, double x, double y, double z);

    void addGyroscope(double timestamp, double x, double y, double z);

    void addLocation(double timestamp, double latitude, double longitude, double altitude, double speed, double heading,
                     double hAccuracy, double vAccuracy, double sAccuracy, double bAccuracy, boolean qualified);

    void addMagnetometer(double timestamp, double x, double y, double z);

    void addPressure(double timestamp, double hPa);

    void addQuaternion(double timestamp, double x, double y, double z, double w);

    void addUserAcceleration(double timestamp, double x, double y, double z);

    /**
     * One state per algorithm, keyed by a string.
     */
    Map<String, SensorFlowAlgorithmState> getAlgorithmStates();

    void onModelServiceDownloadCompleted(int status, boolean needUpdate);

    void onSensorCollectionChanged(Set<? extends SensorFlowSensorType> sensors);

    void setRemoteConfig(Map<String, ?> configuration);

    String getVersion();
}
