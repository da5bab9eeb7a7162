/*
 * Gives each SensorMode ordinal a case number for switch statements: NONE 1, PLAYBACK 2, RECORD 3.
 * Ordinals that are not set stay 0.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengineinterface.internal.SensorMode;

public abstract class SensorModeSwitchMap {
    public static final int[] $SwitchMap$com$dratetec$mobilesdk$sensorengineinterface$internal$SensorMode;

    static {
        // The array is sized to the enum's constant count, so every ordinal has a slot that
        // defaults to 0.
        int[] ordinals = new int[SensorMode.values().length];
        // If a constant is absent at run time, its NoSuchFieldError is caught, so class setup
        // continues and the remaining entries are still filled.
        try {
            ordinals[SensorMode.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SensorMode.PLAYBACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SensorMode.RECORD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dratetec$mobilesdk$sensorengineinterface$internal$SensorMode = ordinals;
    }
}
