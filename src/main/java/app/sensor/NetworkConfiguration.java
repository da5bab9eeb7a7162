package app.sensor;

/**
 * Request for the network-state collector.
 */
public final class NetworkConfiguration extends FixedCollectorRequest {
}
