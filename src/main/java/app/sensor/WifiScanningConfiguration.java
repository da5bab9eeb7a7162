package app.sensor;

/**
 * Request for Wi-Fi scanning while warming up.
 */
public final class WifiScanningConfiguration extends WifiCollectorRequest {
}
