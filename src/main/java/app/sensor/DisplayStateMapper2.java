/*
 * Converts display-state flags to their recorded playback form and back.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedDisplayStateData;

public interface DisplayStateMapper2 {
    RecordedDisplayStateData toRecordedData(Flag displayState);
    Flag toDisplayState(RecordedDisplayStateData data);
}
