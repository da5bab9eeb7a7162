/*
 * Helpers that classify and convert an AppAnalyticsScreen using only its category string.
 */
package com.talvario.drivewell.common.util;

import com.talvario.drivewell.types.CustomAnalyticsEvent;
import com.talvario.sdk.types.AppAnalyticsScreen;

import app.sensor.SetsKt;

public final class AnalyticsUtilsKt {
    /**
     * True only for the four categories screen_appear, screen_disappear, popup_appear and
     * popup_dismiss. Both sets are rebuilt on every call.
     */
    public static final boolean isFirebaseScreenEvent(AppAnalyticsScreen appAnalyticsScreen) {
        return SetsKt.setOf(new String[]{"screen_appear", "screen_disappear"}).contains(appAnalyticsScreen.getCategory()) || SetsKt.setOf(new String[]{"popup_appear", "popup_dismiss"}).contains(appAnalyticsScreen.getCategory());
    }

    /**
     * Only the category is copied into the new event.
     */
    public static final CustomAnalyticsEvent toCustomAnalyticsEventDomain(AppAnalyticsScreen appAnalyticsScreen) {
        String category = appAnalyticsScreen.getCategory();
        return new CustomAnalyticsEvent(category);
    }
}
