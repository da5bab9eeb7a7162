/*
 * Singleton-style ServiceState. Every ServiceMissingState equals every other and all share one
 * fixed hash. toString prints "ServiceMissing", while the parent keeps "service_missing".
 */
package app.sensor;

public final class ServiceMissingState extends ServiceState {
    public static final ServiceMissingState SERVICE_MISSING = new ServiceMissingState("service_missing");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ServiceMissingState;
    }

    @Override
    public final int hashCode() {
        return 1929135826;
    }

    @Override
    public final String toString() {
        return "ServiceMissing";
    }

    public ServiceMissingState(String str) {
        super(str);
    }
}
