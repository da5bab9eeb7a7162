/*
 * Holds the constructor's Context in a public final field for callers to read.
 */
package app.sensor;

import android.content.Context;

/**
 * Gives the application context.
 */
public final class ApplicationContextProvider {
    public final Context context;

    public ApplicationContextProvider(Context context) {
        this.context = context;
    }
}
