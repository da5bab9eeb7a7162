package app.sensor;

/**
 * Transforms a value before it is emitted.
 */
public interface EmitTransform {
}
