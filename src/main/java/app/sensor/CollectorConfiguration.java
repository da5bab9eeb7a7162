package app.sensor;

/**
 * Any collector request; CollectorRequest is the one implementation.
 */
public interface CollectorConfiguration {
}
