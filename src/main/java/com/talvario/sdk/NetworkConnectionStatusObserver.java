/*
 * Tracks Wi-Fi and cellular connectivity as two RxJava BehaviorSubjects, each of which holds the
 * latest status and hands it to new subscribers. A single process-wide instance comes from get.
 * Nothing is registered with the system until the first status read or subscription calls
 * ensureInitialized, which publishes the current statuses and then registers two network callbacks
 * and a broadcast receiver. The callbacks, the receiver and refresh all end in updateWifiStatus or
 * updateCellularStatus. These rebuild a status from the system services and publish it only when
 * it differs from the current value.
 */
package com.talvario.sdk;

import io.reactivex.Observer;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.talvario.sdk.types.CellularConnectionStatus;
import com.talvario.sdk.types.WiFiConnectionStatus;

import io.reactivex.subjects.BehaviorSubject;

import scheduling.SchedulerProvider;

@Deprecated
@SuppressLint("StaticFieldLeak")
public class NetworkConnectionStatusObserver {
    private static final String LOG_TAG = "NetObs";
    /**
     * Created once in get with the application context and kept for the life of the process.
     */
    private static NetworkConnectionStatusObserver instance;
    private final Context context;
    private final WifiManager wifiManager;
    private final ConnectivityManager connectivityManager;
    private final BehaviorSubject wifiStatusSubject = BehaviorSubject.create();
    private final BehaviorSubject cellularStatusSubject = BehaviorSubject.create();
    /**
     * Set only at the end of initialize, after every registration has returned. If a registration
     * throws, the next getter or subscribe call runs initialize again from the start.
     */
    private boolean initialized = false;

    /**
     * Static hooks used by the callbacks and the receiver below; each runs the matching update on
     * the given instance.
     */
    public static void notifyWifiChanged(NetworkConnectionStatusObserver observer) {
        observer.updateWifiStatus();
    }

    public static void notifyCellularChanged(NetworkConnectionStatusObserver observer) {
        observer.updateCellularStatus();
    }

    /**
     * Every caller is a synchronized instance method, so it holds the lock and two threads cannot
     * both run initialize.
     */
    private void ensureInitialized() {
        if (initialized) {
            return;
        }
        initialize();
    }

    private void initialize() {
        // Publishes the current statuses before registering, so the subjects hold values before
        // any system event arrives.
        updateWifiStatus();
        updateCellularStatus();

        NetworkRequest.Builder nrb = new NetworkRequest.Builder();
        nrb.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Only networks with Wi-Fi transport and internet capability reach this callback; a change
        // in their capabilities, or their loss, triggers a Wi-Fi update.
        nrb.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        connectivityManager.registerNetworkCallback(nrb.build(), new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                notifyWifiChanged(NetworkConnectionStatusObserver.this);
            }

            @Override
            public void onLost(Network network) {
                notifyWifiChanged(NetworkConnectionStatusObserver.this);
            }
        });

        nrb = new NetworkRequest.Builder();
        nrb.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Same pattern for cellular networks, which feed only the cellular subject.
        nrb.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        connectivityManager.registerNetworkCallback(nrb.build(), new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                notifyCellularChanged(NetworkConnectionStatusObserver.this);
            }

            @Override
            public void onLost(Network network) {
                notifyCellularChanged(NetworkConnectionStatusObserver.this);
            }
        });

        // Each of these broadcasts, including the general connectivity action, triggers only a
        // Wi-Fi update; cellular changes arrive through the callback above.
        IntentFilter filter = new IntentFilter(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        CLog.v(LOG_TAG, "Received intent " + intent.getAction());
                        notifyWifiChanged(NetworkConnectionStatusObserver.this);
                    }
                }, filter);

        initialized = true;
        CLog.v(LOG_TAG, "initialize complete");
    }

    /**
     * Does no work here; registration is deferred until ensureInitialized first runs.
     */
    public NetworkConnectionStatusObserver(Context context, WifiManager wifiManager, ConnectivityManager connectivityManager) {
        this.context = context;
        this.wifiManager = wifiManager;
        this.connectivityManager = connectivityManager;
    }

    private synchronized void updateCellularStatus() {
        // Starts from disabled and disconnected, so any exception below still leads to publishing
        // (false, false).
        CellularConnectionStatus status = new CellularConnectionStatus(false, false);
        try {
            boolean connected = false;
            // connected becomes true at the first network that has both cellular transport and
            // internet capability.
            for (Network network : connectivityManager.getAllNetworks()) {
                NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
                if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    connected = true;
                    break;
                }
            }
            boolean enabled;
            // A missing mobile_data setting reads as 1, so cellular counts as enabled unless the
            // setting holds some other value.
            enabled = Settings.Global.getInt(context.getContentResolver(), "mobile_data", 1) == 1;
            status = new CellularConnectionStatus(enabled, connected);
            CLog.v(LOG_TAG, "onNextCellular read " + status);
        } catch (Exception e) {
            CLog.w(LOG_TAG, "onNextCellular " + e);
        }
        // Statuses equal to the current value are not emitted again, so subscribers see only
        // changes.
        if (!status.equals(cellularStatusSubject.getValue())) {
            CLog.v(LOG_TAG, "onNextCellular changed " + status);
            cellularStatusSubject.onNext(status);
        } else {
            CLog.v(LOG_TAG, "onNextCellular: ignoring dup " + status);
        }
    }

    private synchronized void updateWifiStatus() {
        int wifiState = wifiManager.getWifiState();
        // Read outside the try, so enabled survives an exception; ENABLING counts as enabled. SSID
        // and BSSID stay null and connected stays false when the connection info is null or a call
        // in the try throws.
        boolean enabled = wifiState == WifiManager.WIFI_STATE_ENABLED || wifiState == WifiManager.WIFI_STATE_ENABLING;
        WiFiConnectionStatus status = new WiFiConnectionStatus(enabled, null, null, false);
        try {
            boolean connected = false;
            for (Network network : connectivityManager.getAllNetworks()) {
                NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
                if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    connected = true;
                    break;
                }
            }
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                status = new WiFiConnectionStatus(enabled, wifiInfo.getSSID(), wifiInfo.getBSSID(), connected);
            }
        } catch (Exception e) {
            CLog.w(LOG_TAG, "onNextWiFi " + e);
        }
        if (!status.equals(wifiStatusSubject.getValue())) {
            CLog.v(LOG_TAG, "onNextWiFi " + status + " state=" + wifiState);
            wifiStatusSubject.onNext(status);
        } else {
            CLog.v(LOG_TAG, "onNextWifi: ignoring dup " + status + " state=" + wifiState);
        }
    }

    /**
     * The first call fixes the instance, and contexts passed later are ignored. The Wi-Fi manager
     * comes from the application context, the connectivity manager from the passed context.
     */
    public synchronized static NetworkConnectionStatusObserver get(Context context) {
        if (instance == null) {
            instance = new NetworkConnectionStatusObserver(context.getApplicationContext(),
                    (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE),
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        }
        return instance;
    }

    public synchronized CellularConnectionStatus getCellularStatus() {
        // The first read triggers lazy initialization, which registers the system callbacks.
        ensureInitialized();
        return (CellularConnectionStatus) cellularStatusSubject.getValue();
    }

    public synchronized WiFiConnectionStatus getWiFiStatus() {
        ensureInitialized();
        return (WiFiConnectionStatus) wifiStatusSubject.getValue();
    }

    /**
     * Does not initialize. It is not synchronized itself, but each update it calls is, so the two
     * updates run one at a time, each under the lock.
     */
    public void refresh() {
        updateWifiStatus();
        updateCellularStatus();
    }

    public synchronized void subscribeToCellularChanges(Observer<CellularConnectionStatus> impactSubscriber) {
        ensureInitialized();
        // Subscribers get the current value at once and then later changes, delivered on the
        // scheduler from SchedulerProvider. Disposal goes through the Disposable that the observer
        // receives in onSubscribe.
        cellularStatusSubject.observeOn(SchedulerProvider.scheduler()).subscribe(impactSubscriber);
    }

    public synchronized void subscribeToWiFiChanges(Observer<WiFiConnectionStatus> impactSubscriber) {
        ensureInitialized();
        wifiStatusSubject.observeOn(SchedulerProvider.scheduler()).subscribe(impactSubscriber);
    }
}
