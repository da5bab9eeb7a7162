/*
 * Gives callers the recording configuration through a single getter.
 */
package app.sensor;

public interface ConfigProvider3 {
    RecordingConfiguration getConfig();
}
