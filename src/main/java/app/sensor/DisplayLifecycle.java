/*
 * A DisplayBase whose visibility can also be read and set.
 */
package app.sensor;

public interface DisplayLifecycle extends DisplayBase {
    boolean isVisible();
    void setVisible(boolean visible);
}
