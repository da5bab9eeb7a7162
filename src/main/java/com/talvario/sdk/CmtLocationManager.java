package com.talvario.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.types.DriveStartStopMethod;

/**
 * Keeps the phone's GPS on during a trip and for a quick fix at a possible trip start. Each fix is
 * broadcast locally as ACTION_LOCATION_RECEIVED (the trip manager records it in the drive's route
 * and the stop detection, the tag controller hands it on); this manager also tells whether a fix
 * is still being searched for and keeps the last location (for impact alerts). Trip updates
 * run for a given time and are extended by the trip's heartbeat; a quick fix ends with the first
 * location or after QUICK_FIX_TIMEOUT_MS.
 */
public class CmtLocationManager {
    private static final String TAG = "CmtLocationManager";
    static final long UPDATE_INTERVAL_MS = 1000L;
    static final long QUICK_FIX_TIMEOUT_MS = 60_000L;
    private static CmtLocationManager instance;

    private final Context context;
    private final Handler handler;
    private final Runnable tripUpdatesEnd = this::endTripUpdates;
    private final Runnable quickFixEnd = this::endQuickFix;
    private boolean tripUpdates;
    private boolean quickFix;
    private boolean searching;
    private Location lastLocation;

    private final LocationListener listener = location -> onLocation(location);

    CmtLocationManager(Context context, Looper looper) {
        this.context = context;
        this.handler = new Handler(looper);
    }

    public static synchronized CmtLocationManager get(CoreEnv env) {
        if (instance == null) {
            instance = new CmtLocationManager(env.getContext(), Looper.getMainLooper());
        }
        return instance;
    }

    /** Starts (or keeps) location updates for the next durationMs. */
    public synchronized void startTripUpdates(long durationMs) {
        if (!tripUpdates) {
            tripUpdates = true;
            searching = lastLocation == null || Clock.now() - lastLocation.getTs() > QUICK_FIX_TIMEOUT_MS;
            requestUpdates();
        }
        extendTripUpdates(durationMs);
    }

    /** Moves the end of the trip updates to durationMs from now. */
    public synchronized void extendTripUpdates(long durationMs) {
        if (!tripUpdates) {
            return;
        }
        handler.removeCallbacks(tripUpdatesEnd);
        handler.postDelayed(tripUpdatesEnd, durationMs);
    }

    public synchronized void stopTripUpdates(DriveStartStopMethod method) {
        CLog.d(TAG, "stopTripUpdates " + method);
        endTripUpdates();
    }

    /** Asks for one location soon, to tell whether the phone moves. */
    public synchronized void requestQuickFix() {
        if (!quickFix) {
            quickFix = true;
            searching = true;
            requestUpdates();
        }
        handler.removeCallbacks(quickFixEnd);
        handler.postDelayed(quickFixEnd, QUICK_FIX_TIMEOUT_MS);
    }

    /** True while updates run and no location has come yet. */
    public synchronized boolean isSearching() {
        return searching && (tripUpdates || quickFix);
    }

    public synchronized Location getLastLocation() {
        return lastLocation;
    }

    public synchronized boolean isRunning() {
        return tripUpdates || quickFix;
    }

    public synchronized void shutdown() {
        handler.removeCallbacks(tripUpdatesEnd);
        handler.removeCallbacks(quickFixEnd);
        tripUpdates = false;
        quickFix = false;
        searching = false;
        removeUpdates();
    }

    synchronized void onLocation(android.location.Location location) {
        lastLocation = new Location(location);
        searching = false;
        LocalBroadcastManager.getInstance(context).sendBroadcast(
                new Intent("com.talvario.action.ACTION_LOCATION_RECEIVED").putExtra("location", location));
        if (quickFix) {
            endQuickFix();
        }
    }

    private synchronized void endTripUpdates() {
        handler.removeCallbacks(tripUpdatesEnd);
        tripUpdates = false;
        if (!quickFix) {
            searching = false;
            removeUpdates();
        }
    }

    private synchronized void endQuickFix() {
        handler.removeCallbacks(quickFixEnd);
        quickFix = false;
        if (!tripUpdates) {
            searching = false;
            removeUpdates();
        }
    }

    @SuppressLint("MissingPermission")
    private void requestUpdates() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return;
        }
        try {
            lm.removeUpdates(listener);
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (lm.getAllProviders().contains(provider)) {
                    lm.requestLocationUpdates(provider, UPDATE_INTERVAL_MS, 0f, listener, handler.getLooper());
                }
            }
        } catch (SecurityException e) {
            CLog.w(TAG, "no location permission: " + e.getMessage());
            searching = false;
        }
    }

    private void removeUpdates() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm != null) {
            lm.removeUpdates(listener);
        }
    }
}
