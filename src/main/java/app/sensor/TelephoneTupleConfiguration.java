/*
 * Stateless collector request whose toString reports a poll interval of 10 seconds.
 */
package app.sensor;

public final class TelephoneTupleConfiguration extends CollectorRequest {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TelephoneTupleConfiguration;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(10) is 10, a constant that agrees with equals treating every instance as
        // equal.
        return Long.hashCode(10);
    }

    @Override
    public final String toString() {
        return "TelephoneTupleConfiguration(pollIntervalSeconds=10)";
    }
}
