/*
 * Wraps one nullable Boolean as a Flag. getValue and getUserPresent both return it, and equality,
 * hashing and the text form depend on that value alone.
 */
package app.sensor;

public final class AndroidDisplayState implements Flag {
    public final Boolean userPresent;

    public AndroidDisplayState(Boolean userPresent) {
        this.userPresent = userPresent;
    }

    @Override
    public final Boolean getValue() {
        return this.userPresent;
    }

    @Override
    public final Boolean getUserPresent() {
        return this.userPresent;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // areEqual treats two nulls as equal, so two states that both hold null compare equal.
        return (other instanceof AndroidDisplayState) && Intrinsics.areEqual(this.userPresent, ((AndroidDisplayState) other).userPresent);
    }

    public final int hashCode() {
        Boolean present = this.userPresent;
        // null hashes to 0, while Boolean.TRUE hashes to 1231 and FALSE to 1237.
        if (present == null) {
            return 0;
        }
        return present.hashCode();
    }

    public final String toString() {
        return "AndroidDisplayState(userPresent=" + this.userPresent + ')';
    }
}
