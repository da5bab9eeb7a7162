/*
 * Supplies the name of the configured mode of the recording manager's current state machine.
 */
package app.sensor;


public final class RecordingNameProvider implements StringSupplier {
    public final ConfigRepository recordingManager;

    public RecordingNameProvider(ConfigRepository recordingManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recordingManager, "recordingManager");
        this.recordingManager = recordingManager;
    }

    @Override
    public final String get() {
        String name;
        ConfiguredMode configuredMode;
        StateConfigParams stateConfigParams;
        StateMachine state = this.recordingManager.getCurrentState();
        // Any missing link, from no current state down to a null name, gives an empty string, so
        // callers never receive null.
        return (state == null || (stateConfigParams = state.stateConfigParams) == null || (configuredMode = stateConfigParams.configuredMode) == null || (name = configuredMode.name) == null) ? "" : name;
    }
}
