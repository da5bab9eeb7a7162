package com.bumptech.glide;

import java.util.List;

/** kotlin.collections' listOf(vararg) under the name the file uses. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
