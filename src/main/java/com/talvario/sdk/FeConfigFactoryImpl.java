/*
 * Builds FeConfig objects from values held in the injected SharedPreferences, with the caller
 * supplying only the verbose debug flag. Each create call reads the preferences again, so a
 * preference change shows up in the next FeConfig built.
 */
package com.talvario.sdk;

import android.content.SharedPreferences;

import com.talvario.sdk.internal.di.SpSharedPreferences;
import com.talvario.sdk.util.ConfigUtil;
import com.talvario.sdk.util.Sp;


public final class FeConfigFactoryImpl implements FeConfigFactory {
    private final SharedPreferences sharedPreferences;

    public FeConfigFactoryImpl(@SpSharedPreferences SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public FeConfig create(boolean verboseDebug) {
        // Each sensor flag falls back to its AppConfiguration default when its key has never been
        // written.
        boolean enableMag = this.sharedPreferences.getBoolean("sensor_mag_enabled", AppConfiguration.PREF_RECORD_MAGNETOMETER_DEFAULT.booleanValue());
        boolean enablePressure = this.sharedPreferences.getBoolean("sensor_pressure_enabled", AppConfiguration.PREF_RECORD_PRESSURE_DEFAULT.booleanValue());
        boolean enableQuaternion = this.sharedPreferences.getBoolean("sensor_quaternion_enabled", AppConfiguration.PREF_RECORD_QUATERNION_DEFAULT.booleanValue());
        // An unset JSON config reads as an empty string, and it still passes through validation
        // before use.
        String configJson = this.sharedPreferences.getString("filterengine_config_json", "");
        ConfigUtil.validateFeJsonConfigString(configJson);
        int sensorDelay = Sp.getPreferenceAsInteger(this.sharedPreferences, -1, "accel_gyro_sample_rate_hz", "-1");
        return new FeConfig(enableMag, enablePressure, enableQuaternion, verboseDebug, configJson, sensorDelay);
    }

    public final SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }
}
