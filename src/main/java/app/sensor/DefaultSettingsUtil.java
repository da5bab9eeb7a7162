package app.sensor;

import android.content.ContentResolver;

/**
 * Reads the device's default settings through the content resolver.
 */
public final class DefaultSettingsUtil {
    public final ContentResolver contentResolver;

    public DefaultSettingsUtil(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
