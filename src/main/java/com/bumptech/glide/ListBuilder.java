package com.bumptech.glide;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' listOf under the name the file uses. */
public final class ListBuilder {
    private ListBuilder() {
    }

    public static <T> List<T> ofSingle(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> ofArray(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
