package app.sensor;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

/**
 * Makes the keys of values kept in a preferences data store.
 */
public final class PreferenceKeyFactory {
    private PreferenceKeyFactory() {
    }

    /** The key of a string value of the given name. */
    public static Preferences.Key createKey(String name) {
        return PreferencesKeys.stringKey(name);
    }
}
