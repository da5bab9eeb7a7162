package app.sensor;

import api.ReplaySource;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The current upload configuration, readable as a state flow and replaceable.
 */
public interface UploadConfigSource {
    StateFlow getUploadConfigFlow();

    void setUploadConfiguration(ReplaySource uploadConfiguration);
}
