/*
 * Status value meaning the service is updating, with a shared instance created with the name
 * service_updating. Every instance of this class counts as equal, and hashCode returns one fixed
 * constant to match.
 */
package app.sensor;

public final class ServiceUpdatingStatus extends ServiceStatus {
    public static final ServiceUpdatingStatus SERVICE_UPDATING = new ServiceUpdatingStatus("service_updating");

    public ServiceUpdatingStatus(String string) {
        super(string);
    }

    @Override
    public final int hashCode() {
        return -2091896998;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ServiceUpdatingStatus)) {
            return false;
        } else {
            ServiceUpdatingStatus another = (ServiceUpdatingStatus) other;
            return true;
        }
    }

    @Override
    public final String toString() {
        // The text form differs from the name passed to the parent constructor.
        return "ServiceUpdating";
    }
}
