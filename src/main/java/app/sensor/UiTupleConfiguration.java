/*
 * Collector request with no fields. All instances are equal and hash as the long 10, the poll
 * interval that appears only in its text form.
 */
package app.sensor;

public final class UiTupleConfiguration extends CollectorRequest {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UiTupleConfiguration) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(10L);
    }

    public final String toString() {
        return "UiTupleConfiguration(pollIntervalSeconds=10)";
    }
}
