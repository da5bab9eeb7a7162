package ids;

import app.sensor.RandomIdGenerator;

import javax.inject.Provider;

/**
 * The engine's id generators.
 */
public final class UuidGeneratorProviders {
    /** Random upper-case UUIDs. */
    public static final Provider DEFAULT = RandomIdGenerator::new;

    private UuidGeneratorProviders() {
    }
}
