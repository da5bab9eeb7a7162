/*
 * Holds the shared default sensor settings, built once from the default settings provider.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.DefaultSettingsProvider;

public abstract class SensorConstants {

    public static final SensorSettings DEFAULT_SETTINGS = new SensorSettings(DefaultSettingsProvider.INSTANCE);
}
