/*
 * Hands out a Kotlin Flow through one argument-free method.
 */
package app.sensor;

public interface FlowProvider {
    kotlinx.coroutines.flow.Flow flow();
}
