/*
 * Decides whether an AppImportance counts as foreground. It returns true for FOREGROUND and
 * FOREGROUND_SERVICE and false for the other six values, such as VISIBLE or PERCEPTIBLE.
 */
package com.talvario.mobilesdk.appstate.tminternal.appimportance;

import kotlin.collections.CollectionsKt;

import app.sensor.Intrinsics;

public final class AppImportanceKt {

    public static final boolean isForeground(AppImportance appImportance) {
        Intrinsics.checkNotNullParameter(appImportance, "<this>");
        return CollectionsKt.listOf(new AppImportance[]{AppImportance.FOREGROUND, AppImportance.FOREGROUND_SERVICE})
                .contains(appImportance);
    }
}
