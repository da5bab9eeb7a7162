/*
 * Declares a source of a millisecond time along with a count and a limit.
 */
package app.sensor;

public interface TimeSource {

    long getTimeMillis();

    int getCount();

    int getLimit();
}
