/*
 * Turns a comma-separated string into a set of trimmed, non-empty entries, through a single shared
 * instance.
 */
package com.talvario.sdk.internal.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtils {
    public static final StringUtils INSTANCE = new StringUtils();

    private StringUtils() {

    }

    public final Set<String> parseStringToSetOfStrings(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The limit of 0 puts no cap on the number of parts. For example, " a, b,,a " splits into
        // " a", " b", "" and "a ".
        List<String> split = StringsKt.split(input, new String[]{","}, false, 0);

        List<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(split, 10));
        for (String str : split) {
            list.add(StringsKt.trim(str).toString());
        }

        List<String> list2 = new ArrayList<>();
        for (String obj : list) {
            if (obj.length() > 0) {
                list2.add(obj);
            }
        }
        // Trimming and dropping the empty part leaves a, b, a. toSet then removes the duplicate,
        // giving {a, b}.
        return CollectionsKt.toSet(list2);
    }
}
