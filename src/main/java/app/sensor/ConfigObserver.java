/*
 * Property delegate that, after each assignment, casts the new value to RecordingConfiguration and
 * hands it to the engine's configuration listener, so every change reaches the listener.
 */
package app.sensor;


public final class ConfigObserver extends kotlin.properties.ObservableProperty {
    public final RecordingEngine engine;

    public ConfigObserver(RecordingEngine engine) {
        // The delegate starts with null as its initial value.
        super(null);
        this.engine = engine;
    }

    @Override
    public final void afterChange(kotlin.reflect.KProperty property, Object oldValue, Object newValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "property");
        // A value that is not a RecordingConfiguration throws ClassCastException here. A null
        // value passes through to the listener.
        RecordingConfiguration recordingConfiguration = (RecordingConfiguration) newValue;
        this.engine.configurationListener.onConfigurationChanged(recordingConfiguration);
    }
}
