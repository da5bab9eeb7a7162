package app.sensor;

/**
 * Base of the small result and status states; a state may carry a name.
 */
public abstract class StateBase {
    public final String name;

    public StateBase() {
        this(null);
    }

    public StateBase(String name) {
        this.name = name;
    }
}
