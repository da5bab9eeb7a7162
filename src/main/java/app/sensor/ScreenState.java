/*
 * Immutable value that pairs a lock flag with a screen-on flag; equality and hashing use both.
 */
package app.sensor;

public final class ScreenState {
    public final boolean isLocked;
    public final boolean isScreenOn;

    public ScreenState(boolean isLocked, boolean isScreenOn) {
        this.isLocked = isLocked;
        this.isScreenOn = isScreenOn;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenState)) {
            return false;
        }
        ScreenState screenState = (ScreenState) other;
        if (isLocked != screenState.isLocked) {
            return false;
        }
        return isScreenOn == screenState.isScreenOn;
    }

    public int hashCode() {
        int hashCode = Boolean.hashCode(isLocked);
        // Standard 31-based combination. With both flags false the result is 1237 * 31 + 1237 =
        // 39584, and all four flag combinations give different hashes.
        return (hashCode * 31) + Boolean.hashCode(isScreenOn);
    }

    /**
     * The label is a fixed string; a shared helper appends the last value and the closing
     * parenthesis.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OsScreenState(");
        sb.append("isLocked=");
        sb.append(isLocked);
        sb.append(", ");
        sb.append("isScreenOn=");
        return helpers.HashHelper.finishToString(sb, isScreenOn, ')');
    }
}
