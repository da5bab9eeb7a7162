/*
 * An event type with no fields. All instances are equal, and the hash and the text show fixed
 * timer settings.
 */
package app.sensor;

public final class PhoneConfiguration extends BaseEvent {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PhoneConfiguration;
    }

    public final int hashCode() {
        int hash = com.bumptech.glide.c_2.k(10L, Boolean.hashCode(true) * 31);
        // Long.hashCode(0L) is 0, so this last term adds nothing.
        return Long.hashCode(0L) + hash;
    }

    public final String toString() {
        return "PhoneConfiguration(timerOn=true, seconds=10, initialDelaySeconds=0)";
    }
}
