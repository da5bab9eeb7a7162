package app.sensor;

import app.sensor.p2_2;

public final class ConfigObserver extends kotlin.properties.ObservableProperty {
    public final RecordingEngine engine;

    public ConfigObserver(RecordingEngine engine) {
        super(null);
        this.engine = engine;
    }

    /**
     * Forwards each newly assigned value, cast to RecordingConfiguration, to the engine's
     * listener. Null passes through as null.
     */
    @Override
    public final void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        p2_2.B(property, "property");
        RecordingConfiguration recordingConfiguration = (RecordingConfiguration) newValue;
        this.engine.configurationListener.onConfigurationChanged(recordingConfiguration);
    }
}
