/*
 * Contract for a single on-off switch read through isEnabled.
 */
package app.sensor;

public interface FeatureToggle {
    boolean isEnabled();
}
