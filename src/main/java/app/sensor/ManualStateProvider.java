/*
 * Supplies two named states: a manually chosen one and a default.
 */
package app.sensor;

public interface ManualStateProvider {
    NamedState getManualState();

    NamedState getDefaultState();
}
