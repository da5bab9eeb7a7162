package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.LocationAccuracy;

/**
 * The accuracy that location is set to on the device.
 */
public interface LocationAccuracyStateProvider {
    LocationAccuracy getLocationAccuracy();
}
