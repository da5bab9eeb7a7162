/*
 * A value object holding a timer flag and a period fixed at one second, with equality, hashing and
 * text built from those two fields.
 */
package app.sensor;

public final class ScreenConfiguration extends BaseEvent {
    public final long seconds;
    public final boolean timerOn;

    public ScreenConfiguration(boolean timerOn, int defaultsMask) {
        // bit 0 of the mask means "use the default value" for timerOn
        this.timerOn = (defaultsMask & 1) != 0 ? false : timerOn;
        // seconds is set to 1 whatever the arguments. For example, (true, 0) gives timerOn true,
        // while (true, 1) gives timerOn false.
        this.seconds = 1L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenConfiguration)) {
            return false;
        }
        ScreenConfiguration screenConfiguration = (ScreenConfiguration) other;
        // Both fields take part in equality, matching the two values that hashCode mixes.
        return this.timerOn == screenConfiguration.timerOn && this.seconds == screenConfiguration.seconds;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0L) is 0, so the leading term adds nothing to the hash.
        return Long.hashCode(0L) + com.bumptech.glide.c_2.k(this.seconds, Boolean.hashCode(this.timerOn) * 31);
    }

    @Override
    public final String toString() {
        boolean timerOn = this.timerOn;
        long seconds = this.seconds;
        StringBuilder sb2 = new StringBuilder("ScreenConfiguration(timerOn=");
        sb2.append(timerOn);
        sb2.append(", seconds=");
        // The text ends with a constant initialDelaySeconds=0, which has no backing field.
        return H.HashHelper.appendLongAndString(sb2, seconds, ", initialDelaySeconds=0)");
    }
}
