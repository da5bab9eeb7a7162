package services;

/**
 * The engine's look-up of the activity and audio system services; its name tags the log of a
 * service that cannot be had.
 */
public final class SystemServices {
    private SystemServices() {
    }
}
