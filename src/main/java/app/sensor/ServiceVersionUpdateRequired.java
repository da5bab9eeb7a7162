/*
 * Service event with the code service_version_update_required, shared through one static instance.
 * Equality is by type alone and ignores the string passed to super, so any two instances are equal
 * and share one fixed hash code.
 */
package app.sensor;

public final class ServiceVersionUpdateRequired extends ServiceEvent {
    public static final ServiceVersionUpdateRequired SERVICE_VERSION_UPDATE_REQUIRED = new ServiceVersionUpdateRequired("service_version_update_required");

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceVersionUpdateRequired)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 2071811820;
    }

    public final String toString() {
        return "ServiceVersionUpdateRequired";
    }

    public ServiceVersionUpdateRequired(String str) {
        super(str);
    }
}
