/*
 * Declares a single getter returning a sample count as an int.
 */
package app.sensor;

public interface SampleCounter {
    int getSampleCount();
}
