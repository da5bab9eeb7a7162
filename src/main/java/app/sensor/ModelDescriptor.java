package app.sensor;

/**
 * Describes a model to download.
 */
public interface ModelDescriptor {
}
