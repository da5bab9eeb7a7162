/*
 * Holds the current upload configuration in a state flow, starting from the constructor value.
 * setUploadConfiguration replaces that value, and collectors of the read-only view receive the new
 * one.
 */
package app.sensor;

import engine.ReplaySource;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public final class UploadConfigHolder implements UploadConfigSource {

    @NotNull
    public final MutableStateFlow uploadConfigState;
    @NotNull
    public final kotlinx.coroutines.flow.StateFlow uploadConfigFlow;

    public UploadConfigHolder(@NotNull ReplaySource replaySource) {
        Intrinsics.checkNotNullParameter(replaySource, "uploadConfiguration");
        uploadConfigState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(replaySource);
        // asStateFlow gives a read-only view, so only this class can change the value.
        uploadConfigFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(uploadConfigState);
    }

    @Override
    @NotNull
    public StateFlow getUploadConfigFlow() {
        return uploadConfigFlow;
    }

    @Override
    public void setUploadConfiguration(@NotNull ReplaySource replaySource) {
        Intrinsics.checkNotNullParameter(replaySource, "uploadConfiguration");
        // A StateFlow compares values with equals, so setting a value equal to the current one
        // sends nothing to collectors.
        uploadConfigState.setValue(replaySource);
    }
}
