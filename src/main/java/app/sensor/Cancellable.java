/*
 * Single-method contract for anything whose ongoing work can be cancelled.
 */
package app.sensor;

public interface Cancellable {
    void cancel();
}
