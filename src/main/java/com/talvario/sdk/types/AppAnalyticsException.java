/*
 * Pairs the message with one of three error kinds, so a caller can branch on getErrorType()
 * instead of parsing the text; the kind is fixed at construction.
 */
package com.talvario.sdk.types;

/** An analytics event that the SDK refuses, and why. */
public class AppAnalyticsException extends Exception {
    public enum AppAnalyticsErrorType {
        ALL_ANALYTICS_FIELDS_ARE_NULL,
        MALFORMATTED_APP_ANALYTICS_STRING_PROPETY,
        APP_ANALYTICS_STRING_PROPERRTY_LENGTH
    }

    private final AppAnalyticsErrorType errorType;

    public AppAnalyticsException(AppAnalyticsErrorType errorType, String message) {
        super(message);
        this.errorType = errorType;
    }

    public AppAnalyticsErrorType getErrorType() {
        return errorType;
    }
}
