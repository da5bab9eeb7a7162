/*
 * Creates a GeofenceConfiguration from a given StateMachine.
 */
package app.sensor;

public interface SessionFactory7 {
    public GeofenceConfiguration createSession(StateMachine stateMachine);
}
