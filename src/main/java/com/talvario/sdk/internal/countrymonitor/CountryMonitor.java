package com.talvario.sdk.internal.countrymonitor;

/** Whether the phone is in a country where the SDK may record trips. */
public interface CountryMonitor {
    boolean isValidCountry();
}
