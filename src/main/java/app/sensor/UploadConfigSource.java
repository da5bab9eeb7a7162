package app.sensor;

import engine.ReplaySource;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The current upload configuration, readable as a state flow and replaceable.
 */
public interface UploadConfigSource {
    StateFlow getUploadConfigFlow();

    void setUploadConfiguration(ReplaySource uploadConfiguration);
}
