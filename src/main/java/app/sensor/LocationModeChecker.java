/*
 * Reports whether device location is on by reading the secure location_mode setting; only a stored
 * 0 counts as off.
 */
package app.sensor;

import android.content.ContentResolver;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class LocationModeChecker implements Availability {

    public final ContentResolver contentResolver;

    public LocationModeChecker(ContentResolver contentResolver) {
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        this.contentResolver = contentResolver;
    }

    @Override
    public boolean isLocationEnabled() {
        try {
            // getInt throws the checked SettingNotFoundException when the setting is absent. The
            // catch rethrows it unchanged through rethrow, so callers see that exception without
            // this method declaring it.
            int locationMode = Settings.Secure.getInt(this.contentResolver, "location_mode");
            return locationMode != 0;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
