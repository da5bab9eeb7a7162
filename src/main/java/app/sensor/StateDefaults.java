/*
 * Stateless singleton exposed through INSTANCE.
 */
package app.sensor;

public final class StateDefaults {
    public static final StateDefaults INSTANCE = new StateDefaults();
}
