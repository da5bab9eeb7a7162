/*
 * Keeps one Android Context, given at construction, in a public final field.
 */
package app.sensor;

import android.content.Context;

/**
 * Holds the application context.
 */
public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
