package com.talvario.drivewell.features.sms.di;

/**
 * Hilt's wrapper of SMSModule; the component's builder only checks it for null.
 */
public final class HiltWrapper_SMSModule {
}
