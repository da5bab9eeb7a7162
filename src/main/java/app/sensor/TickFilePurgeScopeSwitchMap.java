/*
 * A table from TickFilePurgeScope ordinal to a case number, used for switching on the purge scope.
 * HOUSEKEEPING maps to 1, ALL maps to 2, and any other constant stays 0.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.tickuploader.model.TickFilePurgeScope;

public abstract class TickFilePurgeScopeSwitchMap {
    public static final int[] $SwitchMap$com$dratetec$mobilesdk$sensorengine$internal$tickuploader$model$TickFilePurgeScope;

    static {
        int[] map = new int[TickFilePurgeScope.values().length];
        // Each entry has its own catch, so a constant missing at runtime leaves its slot at 0
        // without stopping the other entry.
        try {
            map[TickFilePurgeScope.HOUSEKEEPING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[TickFilePurgeScope.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$dratetec$mobilesdk$sensorengine$internal$tickuploader$model$TickFilePurgeScope = map;
    }
}
