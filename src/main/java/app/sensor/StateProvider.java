/*
 * Contract that builds a state machine from a set of state configuration parameters.
 */
package app.sensor;

public interface  StateProvider {
    StateMachine provideState(StateConfigParams params);
}
