/*
 * Keeps one process-wide checker that compares the current location permission, location setting,
 * activity permission, power saving and background restriction with the last state seen, and logs
 * a warning on each change. It also snapshots the network environment into the trip data through
 * the SDK component's tuple writer. Every public instance method is synchronized, so lastSeen,
 * lastNetworkEnvironment and recording change under one lock. onRecordingChange stores the
 * recording flag that later warnings carry and forces a network snapshot.
 */
package com.talvario.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.talvario.sdk.internal.types.NetworkEnvironment;
import com.talvario.sdk.util.BatteryOptimizationUtils;
import com.talvario.sdk.util.PermissionUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks for conditions that keep trips from being recorded well (missing permissions, location
 * off, power saving, background restrictions) and logs each once when it appears; records the
 * network environment into the trip data.
 */
public class AnomalyChecker {
    private static final String TAG = "AnomalyChecker";
    private static AnomalyChecker instance;

    private final Context context;
    private final Map<String, Boolean> lastSeen = new HashMap<>();
    private NetworkEnvironment lastNetworkEnvironment;
    private boolean recording = false;

    AnomalyChecker(Context context) {
        this.context = context;
    }

    public static synchronized AnomalyChecker get(Context context) {
        if (instance == null) {
            // Holds the application context where there is one, so the singleton does not keep
            // whatever shorter-lived context the first caller passed.
            instance = new AnomalyChecker(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /**
     * Takes the app context from the SDK component, so that component must already be reachable.
     */
    public static AnomalyChecker get() {
        return get(SdkComponentImpl.getInstance().getAppContext());
    }

    public synchronized void onRecordingChange(boolean recording) {
        this.recording = recording;
        checkNetworkEnvironmentNow(true);
    }

    /** Logs the anomalies that appeared or went away since the last check. */
    public synchronized void checkNow(String reason) {
        Map<String, Boolean> now = new HashMap<>();
        now.put("location_permission", !PermissionUtils.hasFullLocationPermissions(context));
        now.put("location_disabled", !PermissionUtils.isLocationEnabled(context));
        now.put("activity_permission", !PermissionUtils.hasUserActivityPermissions(context));
        now.put("power_save", BatteryOptimizationUtils.isInPowerSave(context));
        // Boolean.TRUE.equals makes a null result count as not restricted instead of failing on
        // unboxing.
        now.put("background_restricted", Boolean.TRUE.equals(BatteryOptimizationUtils.isBackgroundRestricted(context)));
        for (Map.Entry<String, Boolean> entry : now.entrySet()) {
            Boolean before = lastSeen.put(entry.getKey(), entry.getValue());
            // A change is logged when the value differs from the previous one, except for a first
            // sighting that is false. For example, a first check with power_save false stays
            // quiet, a first check with true logs, and a later true-to-false logs the anomaly
            // going away.
            if (!entry.getValue().equals(before) && (before != null || entry.getValue())) {
                CLog.w(TAG, "anomaly " + entry.getKey() + "=" + entry.getValue() + " (" + reason + ", recording=" + recording + ")");
            }
        }
    }

    /** Records the network environment when it changed, or always when forced. */
    @SuppressWarnings("deprecation")
    public synchronized void checkNetworkEnvironmentNow(boolean force) {
        // Nothing is recorded before the SDK is initialized or while network-environment logging
        // is off in the internal configuration.
        if (!Sdk.isInitialized() || !SdkComponentImpl.getInstance().getInternalConfiguration().isLoggingNetworkEnvironment()) {
            return;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without any one of the three system services the environment cannot be built, so the
        // check is skipped.
        if (telephony == null || wifi == null || connectivity == null) {
            return;
        }
        // Networks whose capabilities come back null are left out of the map.
        Map<Network, NetworkCapabilities> capabilities = new HashMap<>();
        for (Network network : connectivity.getAllNetworks()) {
            NetworkCapabilities caps = connectivity.getNetworkCapabilities(network);
            if (caps != null) {
                capabilities.put(network, caps);
            }
        }
        NetworkEnvironment environment = new NetworkEnvironment(telephony, wifi, capabilities);
        // NetworkEnvironment equality decides whether anything changed. lastNetworkEnvironment
        // starts null, so the first call records as well.
        if (force || !environment.equals(lastNetworkEnvironment)) {
            lastNetworkEnvironment = environment;
            SdkComponentImpl.getInstance().getTupleWriter().record(environment);
        }
    }
}
