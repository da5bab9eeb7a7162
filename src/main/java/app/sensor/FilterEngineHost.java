/*
 * Keeps the Android context, settings and logger passed at construction in public final fields,
 * and reads or changes none of them.
 */
package app.sensor;

import android.content.Context;

/**
 * Hosts the filter engine.
 */
public final class FilterEngineHost {
    public final Context context;
    public final Object settings;
    public final Object logger;

    public FilterEngineHost(Context context, Object settings, Object logger) {
        this.context = context;
        this.settings = settings;
        this.logger = logger;
    }
}
