/*
 * Reads Wi-Fi and network state for WifiStateReader callers, checking permissions through
 * PermissionChecker3 before each WifiManager call. When a permission is missing, those reads
 * return null or false without touching the manager, so null means unknown rather than empty or
 * off. getProperty separately turns a string into a short hashed form.
 */
package app.sensor;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.util.List;

import rangeutil.RangeFactory;

import kotlin.ranges.IntRange;

public final class NetworkStateReader implements WifiStateReader {

  public final ConnectivityManager connectivityManager;
  public final PermissionChecker3 permissionChecker;
  public final WifiManager wifiManager;

  @Override
  public final String getProperty(String property) {
    String out1 = property;

    if (property != null) {
      String masked;
      if (property.length() == 0) {
        masked = "empty";
      } else {
        masked = Preconditions.hashOf(property);
      }

      if (masked.length() > 8) {
        // until(0, 8) covers 0 through 7, so last + 1 gives the exclusive end 8 that substring
        // needs.
        IntRange range = RangeFactory.until(0, 8);

        Intrinsics.checkNotNullParameter(range, "range");
        int last = range.getLast() + 1;
        String substring = masked.substring(range.getFirst(), last);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String ellipsis = "...";
        String out = substring.concat(ellipsis);
        out1 = out;
      } else {
        out1 = masked;
      }
    }

    return out1;
  }

  @Override
  public final boolean isFeatureSupported(int value) {
    PermissionChecker3 checker = permissionChecker;
    String wifiPermission = "android.permission.ACCESS_WIFI_STATE";
    return checker.hasPermission(wifiPermission) && checker.hasPermission("android.permission.ACCESS_COARSE_LOCATION") && value > 0;
  }

  @Override
  public final WifiInfo getConnectionInfo() {
    PermissionChecker3 checker = permissionChecker;

    WifiInfo info = null;
    String wifiPermission =
        "android.permission.ACCESS_WIFI_STATE";
    if (checker.hasPermission(wifiPermission)
        && checker.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {

      info =
          wifiManager.getConnectionInfo();
    }

    return info;
  }

  public NetworkStateReader(
      ConnectivityManager connectivityManager,
      PermissionChecker3 permissionChecker,
      WifiManager wifiManager
  ) {
    Intrinsics.checkNotNullParameter(connectivityManager, "connectivityManager");
    Intrinsics.checkNotNullParameter(permissionChecker, "permissionChecker");
    Intrinsics.checkNotNullParameter(wifiManager, "wifiManager");
    this.connectivityManager = connectivityManager;
    this.permissionChecker = permissionChecker;
    this.wifiManager = wifiManager;
  }

  @Override
  public final boolean isWifiEnabled() {
    ConnectivityManager manager = connectivityManager;

    boolean onWifi = false;
    NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
    if (activeNetworkInfo != null) {

      if (activeNetworkInfo.isConnected()) {
        activeNetworkInfo =
            manager.getActiveNetworkInfo();
        onWifi =
            activeNetworkInfo != null && activeNetworkInfo.getType() == 1;
      }
    }

    return onWifi;
  }

  @Override
  public final List getScanResults() {
    PermissionChecker3 checker = permissionChecker;

    List results = null;
    if (checker.hasPermission(
        "android.permission.ACCESS_WIFI_STATE")
        && checker.hasPermission(
        "android.permission.ACCESS_FINE_LOCATION")) {

      results =
          wifiManager.getScanResults();
    }

    return results;
  }

  @Override
  public final Boolean isConnected() {
    PermissionChecker3 checker = permissionChecker;
    String wifiPermission = "android.permission.ACCESS_WIFI_STATE";
    Boolean enabled;
    enabled = checker.hasPermission(wifiPermission) ? Boolean.valueOf(wifiManager.isWifiEnabled()) : null;

    return enabled;
  }
}
