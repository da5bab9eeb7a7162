/*
 * Named state "service_available" with a shared instance in serviceAvailable. All instances are
 * equal and share one fixed hash code, whatever name the constructor received, and toString always
 * reports "ServiceAvailable".
 */
package app.sensor;

public final class ServiceAvailableState extends NamedState {
    public static final ServiceAvailableState serviceAvailable = new ServiceAvailableState("service_available");

    public ServiceAvailableState(String name) {
        super(name);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServiceAvailableState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 790865205;
    }

    @Override
    public String toString() {
        return "ServiceAvailable";
    }
}
