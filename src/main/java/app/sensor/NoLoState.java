/*
 * An immutable pair of flags, whether NoLo is available and whether it is enabled; equals,
 * hashCode and toString all use both.
 */
package app.sensor;

import strings.HashHelper;

public final class NoLoState {
    public final boolean available;
    public final boolean enabled;

    public NoLoState(boolean available, boolean enabled) {
        this.available = available;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoLoState)) {
            return false;
        }
        NoLoState other = (NoLoState) obj;
        if (this.available != other.available) {
            return false;
        }
        return this.enabled == other.enabled;
    }

    @Override
    public final int hashCode() {
        // available is weighted by 31 before enabled is added, so swapped flags hash differently.
        // For example, (true, false) gives 1231*31+1237 = 39398, while (false, true) gives
        // 1237*31+1231 = 39578.
        return Boolean.hashCode(this.enabled) + (Boolean.hashCode(this.available) * 31);
    }

    @Override
    public final String toString() {
        return HashHelper.describe(new StringBuilder("NoLoState(isAvailable=").append(this.available).append(", isEnabled="), this.enabled, ')');
    }
}
