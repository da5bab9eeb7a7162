/*
 * A Prioritized whose priority is always the fixed value -1.
 */
package app.sensor;

public final class UnspecifiedValueProvider implements Prioritized {
    @Override // app.sensor.Prioritized
    public int getPriority() {
        return -1;
    }
}
