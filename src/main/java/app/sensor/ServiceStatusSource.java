package app.sensor;

/**
 * Gives the status of the Play services.
 */
public interface ServiceStatusSource {
}
