/*
 * Abstract base class holding a fixed name set at construction.
 */
package app.sensor;

public abstract class NamedComponent {
    public final String name;

    public NamedComponent(String name) {
        this.name = name;
    }
}
