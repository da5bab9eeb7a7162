/*
 * Builds the state machine for the AAOS_DRIVING session. create() reads the current recording
 * configuration and applies it to five starting collector requests, including user acceleration
 * and rotation at 100.0. The result goes through one more step with the same config, and the
 * sensor checker then drops unsupported requests. The machine also receives four fixed sensor
 * states and the caller's params.
 */
package app.sensor;

import java.util.Set;

import app.support.SupportFunctions;

import com.dratetec.mobilesdk.sensorengine.internal.NullCollectorCallback;

public final class SessionFactory implements StateFactory {
    public final ConfigProvider3 configProvider;
    public final SensorChecker sensorChecker;

    public SessionFactory(ConfigProvider3 currentConfigProvider, SensorChecker sensorChecker) {
        this.configProvider = currentConfigProvider;
        this.sensorChecker = sensorChecker;
    }

    @Override
    public StateMachine create(StateConfigParams params) {
        // The configuration is read on every create call, so each machine reflects the settings
        // current at that moment.
        RecordingConfiguration config = this.configProvider.getConfig();
        CollectorRequest userAcceleration = new UserAccelerationConfiguration(100.0);
        CollectorRequest rotation = new QuaternionRotationConfiguration(100.0);
        // The order matters: the configuration is applied before the support filter, so requests
        // it adds are still checked against the sensor checker.
        Set collectors = SupportFunctions.retainSupported(com.bumptech.glide.c_2.l(RequestConfigurator.applyConfiguration(CollectionUtils.setOf(new CollectorRequest[]{
                new DefaultCollectorRequest(), new LocationTupleConfiguration(319), rotation, new BaselineCollectorRequest(), userAcceleration}), config), config), this.sensorChecker);
        Set galaxyAutoReset = CollectionUtils.setOf(new SensorState[]{new ConfiguredSensorState(1, true, 4), DefaultSensorSampler.INSTANCE, LocationDefaults.instance, IdleState2.INSTANCE});
        // The collector set may be smaller than the five requests, because unsupported ones were
        // removed above.
        return new StateMachine(
                "AAOS_DRIVING",
                collectors,
                galaxyAutoReset,
                params,
                true,
                false,
                false,
                NullCollectorCallback.INSTANCE
        );
    }
}
