/*
 * Compares two objects using one of several strategies chosen by the integer kind, with target
 * holding that strategy's data: a two-argument function for kind 0, another Comparator for kind 1,
 * an array of selector functions for kind 2, and a Map for any other kind. Casts happen inside
 * each compare call, so a target of the wrong type fails only when compare runs.
 */
package com.talvario.sdk.internal.types;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.apache.commons.compress.harmony.pack200.BandSet;

public final class SwitchingComparator implements Comparator {
    public final int kind;
    public final Object target;

    public SwitchingComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Object target = this.target;
        // Any kind other than 0, 1 or 2 falls to the default branch, which also needs both
        // arguments to be Integer or null.
        switch (this.kind) {
            case 0:
                return WiFiScanList.compareByLevel((Function2) target, first, second);
            case 1:
                // delegates to the wrapped comparator, null values sort last
                Comparator comparator = (Comparator) target;
                Intrinsics.checkNotNullParameter(comparator, "$comparator");
                // Identical references, including two nulls, return 0 before the null checks; for
                // example (null, "a") gives 1, so null orders after "a".
                return first == second ? 0 : first == null ? 1 : second == null ? -1 : comparator.compare(first, second);
            case 2:
                // first selector whose values differ decides the order
                Function1[] selectors = (Function1[]) target;
                Intrinsics.checkNotNullParameter(selectors, "$selectors");
                for (Function1 selector : selectors) {
                    // compareValues puts null before any non-null value and otherwise uses
                    // compareTo; selectors run in array order, so with [age, name] two items of
                    // equal age are ordered by name.
                    int compare = ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
                    if (compare != 0) {
                        return compare;
                    }
                }
                // Reached when every selector ties, and also when the array is empty.
                return 0;
            default:
                Map map = (Map) target;
                return BandSet.c(map, (Integer) first, (Integer) second);
        }
    }
}
