/*
 * Tests SensorChecker against the shadow sensor manager, which starts each test with no sensors;
 * addSensor registers one of the given type. isAvailable turns true once an accelerometer exists.
 * isSupported accepts an accelerometer configuration only while its sensor is present, refuses
 * gyroscope and Sd configurations when only an accelerometer is present, and accepts the filter
 * and Wi-Fi scan configurations.
 */
package app.sensor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class SensorCheckerTest {
    private SensorManager sensorManager;
    private SensorChecker checker;

    /**
     * Each test gets a fresh checker over the application's sensor manager.
     */
    @Before
    public void setUp() {
        sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        checker = new SensorChecker(sensorManager);
    }

    private void addSensor(int type) {
        // Shadow.extract returns the Robolectric shadow behind the real SensorManager, which is
        // what allows sensors to be added.
        ShadowSensorManager shadow = Shadow.extract(sensorManager);
        shadow.addSensor(ShadowSensor.newInstance(type));
    }

    @Test
    public void engineNeedsAnAccelerometer() {
        assertFalse(checker.isAvailable());
        addSensor(Sensor.TYPE_ACCELEROMETER);
        assertTrue(checker.isAvailable());
        assertTrue(checker.isSensorAvailable());
    }

    @Test
    public void sensorRequestsNeedTheirSensorOthersAlwaysPass() {
        addSensor(Sensor.TYPE_ACCELEROMETER);
        assertTrue(checker.isSupported(new AccelerometerConfiguration(50.0)));
        // The gyroscope configuration is refused because only an accelerometer was added.
        assertFalse(checker.isSupported(new GyroscopeConfiguration(50.0)));
        assertFalse(checker.isSupported(new Sd(1.0)));
        assertTrue(checker.isSupported(DefaultFilter.INSTANCE));
        assertTrue(checker.isSupported(new WifiScanConfiguration()));
    }
}
