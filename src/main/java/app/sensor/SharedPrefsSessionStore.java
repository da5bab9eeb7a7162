/*
 * Keeps two longs in SharedPreferences. last_end is read by getDefaultValue and written by
 * setLong(long). The optional last_potential_start is read by getLong and written or removed by
 * setLong(Long).
 */
package app.sensor;

import android.content.SharedPreferences;


public final class SharedPrefsSessionStore implements LongValueHolder {
    public final SharedPreferences preferences;

    public SharedPrefsSessionStore(SharedPreferences sharedPreferences) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    @Override
    public final long getDefaultValue() {
        return this.preferences.getLong("last_end", -1);
    }

    @Override
    public final Long getLong() {
        SharedPreferences sharedPreferences = this.preferences;
        // Checking contains first makes an absent key read as null rather than the -1 fallback, so
        // callers can tell no value from a stored -1.
        if (sharedPreferences.contains("last_potential_start")) {
            return Long.valueOf(sharedPreferences.getLong( "last_potential_start", -1));
        }
        return null;
    }

    @Override
    public final void setLong(Long value) {
        SharedPreferences sharedPreferences = this.preferences;
        // Passing null removes the key, so the next getLong returns null.
        if (value != null) {
            sharedPreferences.edit().putLong("last_potential_start", value).apply();
        } else {
            sharedPreferences.edit().remove("last_potential_start").apply();
        }
    }

    @Override
    public final void setLong(long value) {
        this.preferences.edit().putLong("last_end", value).apply();
    }
}
