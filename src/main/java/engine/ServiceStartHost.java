package engine;

import app.sensor.SuspendableSync;

/**
 * Holds what syncs the recording service with the engine's state.
 */
public interface ServiceStartHost {
    SuspendableSync getSyncable();
}
