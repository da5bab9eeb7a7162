package app.sensor;

import sensor.RuntimeState;

/**
 * The engine's runtime state: whether it records, kept across process restarts. Preparing it
 * restores a recording that was on when the process ended.
 */
public final class EngineRuntimeState implements RuntimeState {
    public final ServiceRunStatus runStatus;

    public EngineRuntimeState(ServiceRunStatus runStatus) {
        this.runStatus = runStatus;
    }

    @Override
    public void prepare() {
        runStatus.restore();
    }

    /** Records or stops recording, and keeps the choice. */
    public void setRecording(boolean recording) {
        runStatus.setShouldRun(recording);
        if (recording) {
            runStatus.serviceStarter.start();
        } else {
            runStatus.serviceStarter.stop();
        }
    }
}
