/*
 * Supplies a String on demand.
 */
package app.sensor;

public interface StringSupplier {
    String get();
}
