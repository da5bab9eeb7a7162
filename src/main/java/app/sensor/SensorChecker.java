package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Tells whether this device can run the sensor engine (it needs an accelerometer) and whether it
 * has the hardware sensor that a collector request reads.
 */
public class SensorChecker {
    public final SensorManager sensorManager;

    public SensorChecker(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public boolean isAvailable() {
        return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
    }

    public boolean isSensorAvailable() {
        return isAvailable();
    }

    /**
     * A request for a hardware sensor is supported when the device has that sensor; requests
     * that read no hardware sensor are always supported.
     */
    public boolean isSupported(CollectorRequest request) {
        int type = sensorTypeOf(request);
        return type == 0 || (sensorManager != null && sensorManager.getDefaultSensor(type) != null);
    }

    /** The Sensor.TYPE_* value a request reads, or 0 when it reads none. */
    public static int sensorTypeOf(CollectorRequest request) {
        if (request instanceof AccelerometerConfiguration) {
            return Sensor.TYPE_ACCELEROMETER;
        } else if (request instanceof GyroscopeConfiguration) {
            return Sensor.TYPE_GYROSCOPE;
        } else if (request instanceof MagnetometerConfiguration) {
            return Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED;
        } else if (request instanceof Sd) {
            return Sensor.TYPE_PRESSURE;
        } else if (request instanceof GravityConfiguration) {
            return Sensor.TYPE_GRAVITY;
        } else if (request instanceof QuaternionRotationConfiguration) {
            return Sensor.TYPE_GAME_ROTATION_VECTOR;
        } else if (request instanceof QuaternionRotationConfiguration2) {
            return Sensor.TYPE_ROTATION_VECTOR;
        } else if (request instanceof UserAccelerationConfiguration) {
            return Sensor.TYPE_LINEAR_ACCELERATION;
        } else if (request instanceof DefaultSensorState) {
            return Sensor.TYPE_SIGNIFICANT_MOTION;
        }
        return 0;
    }
}
