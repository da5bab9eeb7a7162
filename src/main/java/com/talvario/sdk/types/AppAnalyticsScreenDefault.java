package com.talvario.sdk.types;

/** Screens that the SDK itself names in analytics events. */
public enum AppAnalyticsScreenDefault implements AppAnalyticsScreen {
    OVERVIEW("overview"),
    DISCOUNT("discount");

    private final String category;

    AppAnalyticsScreenDefault(String category) {
        this.category = category;
    }

    @Override
    public String getCategory() {
        return category;
    }
}
