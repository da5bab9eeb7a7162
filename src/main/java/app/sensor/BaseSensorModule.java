/*
 * Abstract base type that declares no members, state or behavior.
 */
package app.sensor;

public abstract class BaseSensorModule {
}
