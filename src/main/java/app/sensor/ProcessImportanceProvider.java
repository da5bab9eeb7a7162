/*
 * Maps this process's current importance, read through ActivityManager.getMyMemoryState into a
 * fresh RunningAppProcessInfo on each call, to a ProcessImportance constant.
 */
package app.sensor;

import android.app.ActivityManager;

import com.dratetec.mobilesdk.sensorengine.internal.ProcessImportance;

public final class ProcessImportanceProvider implements SensorProvider {
    @Override
    public final ProcessImportance getSensor() {
        ActivityManager.RunningAppProcessInfo memoryState = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(memoryState);
        // The cases are ActivityManager's IMPORTANCE values: 100 foreground, 125 foreground
        // service, 150 and 325 top sleeping, 200 visible, 230 perceptible, 300 service and 400
        // cached.
        switch (memoryState.importance) {
            case 100:
                return ProcessImportance.FOREGROUND;
            case 125:
                return ProcessImportance.FOREGROUND_SERVICE;
            default:
                switch (memoryState.importance) {
                    case 150:
                    case 325:
                        return ProcessImportance.TOP_SLEEPING;
                    default:
                        switch (memoryState.importance) {
                            case 200:
                                return ProcessImportance.VISIBLE;
                            default:
                                switch (memoryState.importance) {
                                    case 230:
                                        return ProcessImportance.PERCEPTIBLE;
                                    case 300:
                                        return ProcessImportance.SERVICE;
                                    default:
                                        // Any other importance, for example 270 or 1000, becomes
                                        // OTHER.
                                        return memoryState.importance != 400 ? ProcessImportance.OTHER : ProcessImportance.CACHED;
                                }
                        }
                }
        }
    }
}
