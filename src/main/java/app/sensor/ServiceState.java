package app.sensor;

/**
 * The state of the Play services the engine depends on, by name.
 */
public abstract class ServiceState {
    public final String name;

    public ServiceState(String name) {
        this.name = name;
    }
}
