/*
 * Configuration type with no fields whose every instance is equal to every other; its hash and
 * text are built from constant values only.
 */
package app.sensor;

public final class AudioModeConfiguration extends BaseEvent {

    @Override
    public int hashCode() {
        // The hash uses only constants, so all instances share one hash, which keeps it consistent
        // with equals.
        int hash = com.bumptech.glide.c_2.k(10L, DurationFactory.combineHash(Long.hashCode(1L) * 31, true));
        return Long.hashCode(0L) + hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AudioModeConfiguration)) {
            return false;
        } else {
            // Any other instance is equal because the class holds no state to compare.
            return true;
        }
    }

    @Override
    public String toString() {
        return "AudioModeConfiguration(pollIntervalSeconds=1, timerOn=true, seconds=10, initialDelaySeconds=0)";
    }
}
