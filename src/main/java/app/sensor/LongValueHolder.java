/*
 * Reads and writes a long, boxed or primitive, with a default.
 */
package app.sensor;

public interface LongValueHolder {
    void setLong(long value);

    void setLong(Long value);

    long getDefaultValue();

    Long getLong();
}
