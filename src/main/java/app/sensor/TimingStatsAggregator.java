/*
 * Turns named lists of timings into one flat map. Each name gives five entries, for the mean,
 * median, largest, smallest and count, keyed by the name plus a suffix such as "_mean". Pairs are
 * collected in a list first and turned into the map at the end.
 */
package app.sensor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import text.Strings;

public final class TimingStatsAggregator implements DurationAggregator {

    @Override
    public final Map aggregate(Map rawTimes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rawTimes, "rawTimes");
        ArrayList allStats = new ArrayList();

        for (Map.Entry entry : (Set<Map.Entry>) rawTimes.entrySet()) {
            String name = (String) entry.getKey();
            List<Long> values = (List<Long>) entry.getValue();

            Pair[] stats = new Pair[5];
            String meanName = name + "_mean";
            // Average of the values, NaN (stored as 0) when there are none
            Iterator iterator = values.iterator();
            double sum = 0.0;
            int count = 0;
            while (iterator.hasNext()) {
                sum += (double) ((Number) iterator.next()).longValue();
                // Guards against the count wrapping past Integer.MAX_VALUE.
                if (++count < 0) {
                    kotlin.collections.CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
            // The cast truncates toward zero, e.g. values 3 and 4 give 3.5, stored as 3.
            stats[0] = new Pair(meanName, (long) (count == 0 ? Double.NaN : sum / count));
            // Upper median: sorted 1, 2, 5, 9 gives index 2, so 5 rather than 3.5. An empty list
            // throws here, as do maxOrThrow and minOrThrow below.
            stats[1] = new Pair(Strings.concat(name, "_median"), kotlin.collections.CollectionsKt.sorted(values).get(values.size() / 2));
            stats[2] = new Pair(Strings.concat(name, "_largest"), kotlin.collections.CollectionsKt.maxOrThrow(values));
            stats[3] = new Pair(Strings.concat(name, "_smallest"), kotlin.collections.CollectionsKt.minOrThrow(values));
            stats[4] = new Pair(Strings.concat(name, "_count"), (long) values.size());

            kotlin.collections.CollectionsKt.addAll(allStats, kotlin.collections.CollectionsKt.listOf(stats));
        }

        Iterable pairIterable = allStats;
        // toMap keeps the order of the pairs, and for a repeated key the later pair wins.
        return kotlin.collections.MapsKt.toMap(pairIterable);
    }
}
