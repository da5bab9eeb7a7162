package app.sensor;

/**
 * Where a transformed value is emitted.
 */
public interface EmitTarget {
}
