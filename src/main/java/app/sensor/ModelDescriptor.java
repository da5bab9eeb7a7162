package app.sensor;

/**
 * Names a model on the model server: its type, name and version, the path of its download.
 */
public final class ModelDescriptor {
    public final String type;
    public final String name;
    public final String version;

    public ModelDescriptor(String type, String name, String version) {
        this.type = type;
        this.name = name;
        this.version = version;
    }
}
