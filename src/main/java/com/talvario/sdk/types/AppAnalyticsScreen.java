package com.talvario.sdk.types;

/** A screen or popup named in analytics events. */
public interface AppAnalyticsScreen {
    String getCategory();
}
