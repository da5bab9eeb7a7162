package com.talvario.sdk.internal;

import com.talvario.sdk.types.NonStartReasons;

import java.util.ArrayList;
import java.util.List;

/** Narrows the reasons that keep recording from starting. */
public final class NonStartFilter {
    private NonStartFilter() {
    }

    /** The reasons less BACKGROUND_RESTRICTED, in their order. */
    public static List<NonStartReasons> filterNotBackgroundRestricted(List<NonStartReasons> reasons) {
        List<NonStartReasons> filtered = new ArrayList<>(reasons);
        filtered.remove(NonStartReasons.BACKGROUND_RESTRICTED);
        return filtered;
    }
}
