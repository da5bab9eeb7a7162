/*
 * A single accessor for a name string.
 */
package app.sensor;

public interface Named {
    String name();
}
