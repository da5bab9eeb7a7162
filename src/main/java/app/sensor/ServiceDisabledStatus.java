/*
 * Status value meaning the service is disabled, with a shared instance created with the name
 * service_disabled. Every instance of this class counts as equal, and hashCode returns one fixed
 * constant to match.
 */
package app.sensor;

public final class ServiceDisabledStatus extends ServiceStatus {
    public static final ServiceDisabledStatus SERVICE_DISABLED = new ServiceDisabledStatus("service_disabled");

    public ServiceDisabledStatus(String string) {
        super(string);
    }

    @Override
    public final int hashCode() {
        return 1151410832;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ServiceDisabledStatus)) {
            return false;
        } else {
            ServiceDisabledStatus another = (ServiceDisabledStatus) other;
            return true;
        }
    }

    @Override
    public final String toString() {
        // The text form differs from the name passed to the parent constructor.
        return "ServiceDisabled";
    }
}
