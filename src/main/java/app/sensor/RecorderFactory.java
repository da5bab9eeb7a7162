/*
 * Creates a ConfiguredMode from the given mode configuration parameters.
 */
package app.sensor;

public interface RecorderFactory {
    ConfiguredMode createRecorder(ModeConfigParams modeParams);
}
