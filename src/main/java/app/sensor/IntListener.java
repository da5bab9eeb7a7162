/*
 * Callback receiving a single integer state value on each change.
 */
package app.sensor;

public interface IntListener {
    void onStateChanged(int i);
}
