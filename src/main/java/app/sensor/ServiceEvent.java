package app.sensor;

/**
 * An event about the Play services the engine depends on, by name.
 */
public abstract class ServiceEvent {
    public final String name;

    public ServiceEvent(String name) {
        this.name = name;
    }
}
