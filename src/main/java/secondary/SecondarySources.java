package secondary;

import app.sensor.RecordedPhoneDataMapper;

import dagger.internal.Factory;

/**
 * The recorded-phone-data codec of the recording's session factories.
 */
public final class SecondarySources {
    public static final Factory factory = RecordedPhoneDataMapper::new;

    private SecondarySources() {
    }
}
