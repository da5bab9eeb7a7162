/*
 * lastIndexIs compares i with size minus one. For an empty list the last index is -1, so only i =
 * -1 matches.
 */
package com.talvario.drivewell.common.util;


import java.util.List;

public final class CollectionsExtKt {
    public static final <T> boolean lastIndexIs(List<? extends T> list, int i) {
        return kotlin.collections.CollectionsKt.getLastIndex(list) == i;
    }
}
