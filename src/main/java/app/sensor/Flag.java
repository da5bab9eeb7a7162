/*
 * Supplies one boxed Boolean, so callers must allow for a null result.
 */
package app.sensor;

public interface Flag {
    Boolean getValue();

    /** Same as getValue. */
    default Boolean getUserPresent() {
        return getValue();
    }
}
