package rangeutil;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/** kotlin.ranges' until under the name the file uses. */
public final class RangeFactory {
    private RangeFactory() {
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }
}
