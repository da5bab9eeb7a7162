package app.sensor;

/**
 * The engine's inputs during playback: one source per kind of recorded data.
 */
public interface PlaybackOutbox {
    SensorSource getSensorSource();

    EventStateSource getLocationSource();

    ActivityRecognitionSource getActivityRecognitionSource();

    IndexedFlowProvider getTriggerSource();

    GeofencingSource getGeofencingSource();

    FlowProvider2 getPhoneSource();

    DisplayStateSource getDisplaySource();

    ScreenStateSource getScreenStateSource();

    AudioStateSource getAudioStateSource();
}
