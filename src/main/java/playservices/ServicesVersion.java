package playservices;

import com.google.android.gms.common.GoogleApiAvailability;

/** Play services' GOOGLE_PLAY_SERVICES_VERSION_CODE under the name the file uses. */
public final class ServicesVersion {
    public static final int VERSION_CODE = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private ServicesVersion() {
    }
}
