package app.sensor;

/**
 * A record that can be written to a recording under its name.
 */
public interface Recordable {
    String name();
}
