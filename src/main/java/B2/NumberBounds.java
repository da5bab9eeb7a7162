package B2;

import kotlin.ranges.RangesKt;

/** kotlin.ranges' coerceIn under the name the file uses. */
public final class NumberBounds {
    private NumberBounds() {
    }

    public static int clamp(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
