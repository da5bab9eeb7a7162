package primary;

import app.sensor.DurationFactory;
import app.sensor.LocationMapper;

import dagger.internal.Factory;

/**
 * The recorded-location codec of the recording's session factories, over the device's build info.
 */
public final class PrimarySources {
    public static final Factory factory = () -> new LocationMapper(DurationFactory.buildMasterFactory.get());

    private PrimarySources() {
    }
}
