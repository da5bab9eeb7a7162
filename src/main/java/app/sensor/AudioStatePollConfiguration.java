/*
 * A request with no state of its own: every instance equals every other, and the hash and the text
 * are fixed.
 */
package app.sensor;

public final class AudioStatePollConfiguration extends CollectorRequest {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof AudioStatePollConfiguration;
    }

    public final int hashCode() {
        // Long.hashCode(10L) is 10, which matches the 10-second interval shown by toString.
        return Long.hashCode(10L);
    }

    public final String toString() {
        return "AudioStateConfiguration(pollIntervalSeconds=10)";
    }
}
