package app.sensor;

/**
 * Request for the Wi-Fi collector.
 */
public abstract class WifiCollectorRequest extends FixedCollectorRequest {
}
