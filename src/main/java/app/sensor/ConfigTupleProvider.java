package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.ConfigTuple;

/**
 * Builds the configuration tuple that describes the device, the app and the engine's settings.
 */
public interface ConfigTupleProvider {
    ConfigTuple getConfigTuple();
}
