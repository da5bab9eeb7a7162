package app.sensor;

/**
 * A part of the engine's wiring that needs no dependency.
 */
public final class StorageComponent {
}
