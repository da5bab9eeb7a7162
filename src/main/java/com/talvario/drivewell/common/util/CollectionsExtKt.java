package com.talvario.drivewell.common.util;

import com.bumptech.glide.c_2;

import java.util.List;

public final class CollectionsExtKt {
    public static final <T> boolean lastIndexIs(List<? extends T> list, int i) {
        return c_2.q0(list) == i;
    }
}
