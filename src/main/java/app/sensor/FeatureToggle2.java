/*
 * Single-method contract answering a yes-or-no enabled check.
 */
package app.sensor;

public interface FeatureToggle2 {
    boolean isEnabled();
}
