/*
 * Gives the power state as an integer code whose meaning comes from the implementation.
 */
package app.sensor;

public interface PowerSaveChecker {
    int getPowerState();
}
