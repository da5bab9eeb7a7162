package systemservices;

/**
 * The engine's look-up of the keyguard and other system services; its name tags the log of a
 * service that cannot be had.
 */
public final class SystemServiceLookup {
    private SystemServiceLookup() {
    }
}
