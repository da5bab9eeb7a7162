package app.sensor;

/**
 * A trip session over the observers and commands.
 */
public final class TripSession {
    public final Object observers;
    public final Object commands;
    public final Object stateMapper;

    public TripSession(Object observers, Object commands, Object stateMapper) {
        this.observers = observers;
        this.commands = commands;
        this.stateMapper = stateMapper;
    }
}
