package app.sensor;

/**
 * Maps display states to and from their recorded form, as DisplayStateMapper does.
 */
public final class BasicStateMapper implements DisplayStateMapper2 {
    private final DisplayStateMapper mapper = new DisplayStateMapper();

    @Override
    public Flag toDisplayState(com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedDisplayStateData recordedData) {
        return mapper.toDisplayState(recordedData);
    }

    @Override
    public com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedDisplayStateData toRecordedData(Flag displayState) {
        return mapper.toRecordedData(displayState);
    }
}
