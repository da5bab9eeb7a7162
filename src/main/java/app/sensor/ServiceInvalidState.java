/*
 * Singleton state named "service_invalid". All instances count as equal and share a fixed hash.
 */
package app.sensor;

public final class ServiceInvalidState extends StateBase {

    public static final ServiceInvalidState INSTANCE = new ServiceInvalidState("service_invalid");

    public ServiceInvalidState(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any two instances compare equal, even ones built with other names through the public
        // constructor. The constant hash keeps hashCode in line with this.
        if (!(other instanceof ServiceInvalidState)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1475496093;
    }

    @Override
    public final String toString() {
        return "ServiceInvalid";
    }
}
