package app.sensor;

/**
 * The engine's view of network connectivity.
 */
public interface ConnectivityUtil {
}
