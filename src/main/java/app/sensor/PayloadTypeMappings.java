/*
 * Maps each PayloadType ordinal to a fixed case number, 1 for SENSOR through 8 for UNKNOWN, built
 * once when the class loads.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.PayloadType;

/**
 * The case number of each payload type in RecordingFileReader's switch.
 */
public abstract class PayloadTypeMappings {
    public static final int[] $SwitchMap$com$dratetec$mobilesdk$sensorengine$internal$playback$model$PayloadType;

    static {
        // The array is sized by the enum's value count. Any constant not listed keeps 0, a number
        // no listed type uses.
        int[] map = new int[PayloadType.values().length];
        map[PayloadType.SENSOR.ordinal()] = 1;
        map[PayloadType.LOCATION.ordinal()] = 2;
        map[PayloadType.ACTIVITY_RECOGNITION_RESULT.ordinal()] = 3;
        map[PayloadType.TRIGGER_EVENT.ordinal()] = 4;
        map[PayloadType.GEOFENCING_EVENT.ordinal()] = 5;
        map[PayloadType.PHONE.ordinal()] = 6;
        map[PayloadType.DISPLAY_STATE.ordinal()] = 7;
        map[PayloadType.UNKNOWN.ordinal()] = 8;
        $SwitchMap$com$dratetec$mobilesdk$sensorengine$internal$playback$model$PayloadType = map;
    }
}
