package G2;

import app.sensor.ConstantProvider;
import app.sensor.ObjectFactory;

/**
 * The dependency factories' preset providers: each gives a new object of the engine's object
 * factory.
 */
public final class DefaultsHolder {
    /** The retry configuration of the activity-transition flow (the object factory's index 22). */
    public static final ConstantProvider fallbackFactory = new ObjectFactory(22)::get;

    /** A SecureRandom seeded with the current time (the object factory's index 0). */
    public static final ConstantProvider secureRandomFactory = new ObjectFactory(0)::get;

    private DefaultsHolder() {
    }
}
