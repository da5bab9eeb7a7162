/*
 * Immutable phone-impact settings: an enabled flag and two integer durations, one for the alert
 * and one for the impact buffer history. Equality and hashing cover all three fields, so a change
 * to any one makes instances differ.
 */
package app.sensor;

import hashing.IntHash;
import util.HashHelper;

public final class PhoneImpactConfig {
    public final boolean isEnabled;
    public final int impactBufferHistorySeconds;
    public final int phoneImpactAlertDurationSeconds;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneImpactConfig)) {
            return false;
        }
        PhoneImpactConfig other = (PhoneImpactConfig) obj;
        return this.isEnabled == other.isEnabled && this.phoneImpactAlertDurationSeconds == other.phoneImpactAlertDurationSeconds && this.impactBufferHistorySeconds == other.impactBufferHistorySeconds;
    }

    public final int hashCode() {
        // Starts from isEnabled's hash times 31, mixes in the alert duration, then adds the buffer
        // history hash, following the constructor order.
        return Integer.hashCode(this.impactBufferHistorySeconds) + IntHash.mix(this.phoneImpactAlertDurationSeconds, Boolean.hashCode(this.isEnabled) * 31);
    }

    public final String toString() {
        // The text form is labelled Config, not with the class name, which matters when searching
        // logs.
        StringBuilder sb = new StringBuilder("Config(isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", phoneImpactAlertDurationSeconds=");
        sb.append(this.phoneImpactAlertDurationSeconds);
        sb.append(", impactBufferHistorySeconds=");
        return HashHelper.format(sb, this.impactBufferHistorySeconds, ')');
    }

    /**
     * The constructor takes enabled, alert duration, buffer history in that order. The field
     * declarations list the last two the other way round.
     */
    public PhoneImpactConfig(boolean isEnabled, int phoneImpactAlertDurationSeconds, int impactBufferHistorySeconds) {
        this.isEnabled = isEnabled;
        this.phoneImpactAlertDurationSeconds = phoneImpactAlertDurationSeconds;
        this.impactBufferHistorySeconds = impactBufferHistorySeconds;
    }
}
