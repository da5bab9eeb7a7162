/*
 * A lookup table from each CollectionMode ordinal to a switch case number: ON is 1, COLLECT_ONLY 2
 * and OFF 3, and any other constant stays 0. Each assignment is guarded, so a constant missing at
 * run time leaves its slot at 0 instead of failing class initialisation.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengineinterface.internal.CollectionMode;

public abstract class SensorModeMapping {
    // Switch index for each CollectionMode constant.
    public static final int[] $SwitchMap$com$dratetec$mobilesdk$sensorengineinterface$internal$CollectionMode;

    static {
        int[] indices = new int[CollectionMode.values().length];
        try {
            indices[CollectionMode.ON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[CollectionMode.COLLECT_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[CollectionMode.OFF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dratetec$mobilesdk$sensorengineinterface$internal$CollectionMode = indices;
    }
}
