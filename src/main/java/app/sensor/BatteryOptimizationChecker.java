/*
 * Reports whether the app is exempt from battery optimizations, by passing the package name of the
 * held Context to the held PowerManager.
 */
package app.sensor;

import android.content.Context;
import android.os.PowerManager;

public final class BatteryOptimizationChecker
implements PowerSaveChecker {
    public final PowerManager powerManager;
    public final Context context;

    public BatteryOptimizationChecker(PowerManager powerManager, Context context) {
        NullChecks.checkNotNullParameter(powerManager, "powerManager");
        NullChecks.checkNotNullParameter(context, "context");
        this.powerManager = powerManager;
        this.context = context;
    }

    @Override
    public final int getPowerState() {
        String packageName = this.context.getPackageName();
        // Yields 1 when the package is on the ignore list for battery optimizations, and 0
        // otherwise.
        return this.powerManager.isIgnoringBatteryOptimizations(packageName) ? 1 : 0;
    }
}
