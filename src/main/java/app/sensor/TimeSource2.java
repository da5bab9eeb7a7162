/*
 * Supplies a sample rate as an int and a timestamp as a long.
 */
package app.sensor;

public interface TimeSource2 {
    int getSampleRate();

    long getTimestamp();
}
