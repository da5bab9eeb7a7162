package app.sensor;

/**
 * Request for Wi-Fi scan results.
 */
public final class WifiScanConfiguration extends WifiCollectorRequest {
}
