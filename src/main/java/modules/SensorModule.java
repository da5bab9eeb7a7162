package modules;

import app.sensor.FixedProvider;

import com.talvario.sdk.sensorflow.SensorFlowImpl;

/**
 * The sensor module's default binding: a new sensor flow over the native library on each call.
 */
public final class SensorModule {
    public static final FixedProvider defaultProvider = SensorFlowImpl::new;

    private SensorModule() {
    }
}
