package com.talvario.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvario.sdk.util.Sp;

import java.util.concurrent.TimeUnit;

/**
 * Tuning of the phone-only stop detector, read from the remote configuration with built-in
 * defaults. Scores weigh how strongly each activity reading speaks for a stop.
 */
final class PhoneOnlyDriveDetectorParameters {
    /** Base activity weight: subtracted from 100 - inVehicleConfidence. */
    final float B_E;
    /** Stop score that ends a trip. */
    final float S_THR_E;
    /** Still confidence around which a still reading counts for or against a stop. */
    final float Z_STILL;
    final float W_STILL_U;
    final float W_STILL_D;
    final float W_ON_FOOT;
    final float W_ON_BICYCLE;
    final float W_TILTING;
    final float W_UNKNOWN;
    /** Stop score that opens a traffic-monitoring window. */
    final float TRAFFICMONITOR_S_THR;
    /** Milliseconds after a traffic window opens during which a high score still stops at once. */
    final long TRAFFICMONITOR_RAMP_THR;
    /** Mean non-zero GPS speed, m/s, that counts as still driving in traffic. */
    final float TRAFFICMONITOR_GPSSPD_THR;
    /** Non-zero GPS speeds needed before the mean counts. */
    final int TRAFFICMONITOR_GPSSPD_NONZERO_THR;
    final long STOP_IF_NO_LOCATION_MS;
    final float STOP_IF_RECENT_DISTANCE_LESS_THAN_X_METERS;

    private static PhoneOnlyDriveDetectorParameters instance;

    PhoneOnlyDriveDetectorParameters(SharedPreferences prefs) {
        B_E = Sp.getPreferenceAsFloat(prefs, 20f, "phone_only_b_e", "20");
        S_THR_E = Sp.getPreferenceAsFloat(prefs, 400f, "phone_only_s_thr_e", "400");
        Z_STILL = Sp.getPreferenceAsFloat(prefs, 50f, "phone_only_z_still", "50");
        W_STILL_U = Sp.getPreferenceAsFloat(prefs, 1f, "phone_only_w_still_u", "1");
        W_STILL_D = Sp.getPreferenceAsFloat(prefs, -0.5f, "phone_only_w_still_d", "-0.5");
        W_ON_FOOT = Sp.getPreferenceAsFloat(prefs, 1.5f, "phone_only_w_on_foot", "1.5");
        W_ON_BICYCLE = Sp.getPreferenceAsFloat(prefs, 1f, "phone_only_w_on_bicycle", "1");
        W_TILTING = Sp.getPreferenceAsFloat(prefs, 0.5f, "phone_only_w_tilting", "0.5");
        W_UNKNOWN = Sp.getPreferenceAsFloat(prefs, 0.25f, "phone_only_w_unknown", "0.25");
        TRAFFICMONITOR_S_THR = Sp.getPreferenceAsFloat(prefs, 200f, "phone_only_traffic_s_thr", "200");
        TRAFFICMONITOR_RAMP_THR = Sp.getPreferenceAsLong(prefs, TimeUnit.MINUTES.toMillis(3), "phone_only_traffic_ramp_ms", "180000");
        TRAFFICMONITOR_GPSSPD_THR = Sp.getPreferenceAsFloat(prefs, 2.5f, "phone_only_traffic_gps_speed", "2.5");
        TRAFFICMONITOR_GPSSPD_NONZERO_THR = Sp.getPreferenceAsInteger(prefs, 3, "phone_only_traffic_gps_nonzero", "3");
        STOP_IF_NO_LOCATION_MS = Sp.getPreferenceAsLong(prefs, TimeUnit.MINUTES.toMillis(10), "phone_only_stop_no_location_ms", "600000");
        STOP_IF_RECENT_DISTANCE_LESS_THAN_X_METERS = Sp.getPreferenceAsFloat(prefs, 100f, "phone_only_stop_distance_m", "100");
    }

    static synchronized PhoneOnlyDriveDetectorParameters get(Context context) {
        if (instance == null) {
            instance = new PhoneOnlyDriveDetectorParameters(Sp.get(context));
        }
        return instance;
    }
}
