/*
 * Converts between recorded display-state data and Flag. Recorded data is already a Flag and is
 * returned as is, while a Flag is wrapped by its value.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedDisplayStateData;

public final class DisplayStateMapper implements DisplayStateMapper2 {
    @Override
    public Flag toDisplayState(RecordedDisplayStateData recordedData) {
        return recordedData;
    }

    @Override
    public RecordedDisplayStateData toRecordedData(Flag displayState) {
        return new RecordedDisplayStateData(displayState.getValue());
    }
}
