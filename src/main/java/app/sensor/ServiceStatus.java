package app.sensor;

/**
 * A status of the Play services that keeps the engine from using them, by name.
 */
public abstract class ServiceStatus {
    public final String name;

    public ServiceStatus(String name) {
        this.name = name;
    }
}
