package com.talvario.sdk.internal.phoneonly;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suppresses phone-only trip starts while the phone stays connected to a Wi-Fi network that is not
 * a vehicle's: a phone on the home network is not driving. Networks seen moving at driving speed
 * are remembered as vehicle networks and never suppress.
 */
public interface PhoneOnlyWiFiSuppressor {
    void runIn(CoroutineScope scope);

    boolean isEnabled();

    /** Forgets the vehicle networks, e.g. on logout. */
    void clear();

    void startTrip();

    void stopTrip();

    void geofenceExit();

    /** A speed reading in meters per second. */
    void addSpeed(float mps);

    boolean shouldSuppress();
}
