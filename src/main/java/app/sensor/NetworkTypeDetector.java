/*
 * Reports the current connection kind as a NetworkType. currentState asks ConnectivityManager for
 * the active network and its capabilities, and returns NONE when either is missing. Any active
 * network whose capabilities lack the cellular transport is reported as WIFI, whatever its
 * transport. Otherwise the TelephonyManager network-type code is bucketed into a cellular
 * generation by state.
 */
package app.sensor;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import com.dratetec.mobilesdk.sensorengine.internal.NetworkType;

public final class NetworkTypeDetector implements StateProvider2 {
    public final ConnectivityManager connectivityManager;
    public final TelephonyManager telephonyManager;

    public NetworkTypeDetector(ConnectivityManager connectivityManager, TelephonyManager telephonyManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
        Intrinsics.checkNotNullParameter(telephonyManager, "telephonyManager");
        this.connectivityManager = connectivityManager;
        this.telephonyManager = telephonyManager;
    }

    @Override
    public NetworkType currentState() {
        NetworkCapabilities networkCapabilities;
        ConnectivityManager connectivityManager = this.connectivityManager;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        // Capabilities are fetched only when an active network exists; a null from either lookup
        // short-circuits to NONE.
        if (activeNetwork == null || (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) == null) {
            return NetworkType.NONE;
        }
        // transport 0 is the cellular transport
        return !networkCapabilities.hasTransport(0) ? NetworkType.WIFI : state(this.telephonyManager.getNetworkType());
    }

    /**
     * Buckets integer codes into generations. Any unlisted code, including 0 and 16 through 19,
     * yields UNKNOWN. For example, state(13) gives CELL_4G and state(20) gives CELL_5G.
     */
    public final NetworkType state(int i) {
        switch (i) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                return NetworkType.CELL_2G;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                return NetworkType.CELL_3G;
            case 13:
                return NetworkType.CELL_4G;
            case 20:
                return NetworkType.CELL_5G;
            default:
                return NetworkType.UNKNOWN;
        }
    }
}
