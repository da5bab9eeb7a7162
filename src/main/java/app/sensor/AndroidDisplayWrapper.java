package app.sensor;

/**
 * The display as the engine sees it.
 */
public interface AndroidDisplayWrapper {
}
