/*
 * Only checks and stores collaborators. Every constructor argument is null-checked first, and the
 * public fields are then assigned once; because they are final, they keep these references for the
 * life of the delegate. The fields cover crash detection, crash and hard-brake event handling, GPS
 * state, timed requests, settings, battery status and time.
 */
package app.sensor;

import com.dratetec.recording.pablo.PabloDelegate;

public final class PabloEventDelegate implements PabloDelegate {

    public final FlowSource crashDetectionEnabler;
    public final EventSink2 crashEventHandler;
    public final ReportProvider gpsStateProvider;
    public final DoubleValueStore timedRequests;
    public final SdkSettingsSource sessionProvider;
    public final SensorStatus batteryInfo;
    public final TimeProvider3 timeProvider;
    public final ResultSink hardBrakeEventHandler;

    public PabloEventDelegate(kotlinx.coroutines.channels.SendChannel outputStream, FlowSource crashDetectionEnabler,
                              EventSink2 crashEventHandler, FilterEngineHolder eventDataBuilder,
                              ReportProvider gpsStateProvider, DoubleValueStore timedRequests,
                              SdkSettingsSource sessionProvider, SensorStatus batteryInfo,
                              TimeProvider3 timeProvider, ResultSink hardBrakeEventHandler) {
        // The checks run in parameter order and all of them come before any assignment, so the
        // first null argument fails its check before any field is set.
        RuntimeChecks.checkParameterNotNull(outputStream, "outputStream");
        RuntimeChecks.checkParameterNotNull(crashDetectionEnabler, "crashDetectionEnabler");
        RuntimeChecks.checkParameterNotNull(crashEventHandler, "crashEventHandler");
        RuntimeChecks.checkParameterNotNull(eventDataBuilder, "eventDataBuilder");
        RuntimeChecks.checkParameterNotNull(gpsStateProvider, "gpsStateProvider");
        RuntimeChecks.checkParameterNotNull(timedRequests, "timedRequests");
        RuntimeChecks.checkParameterNotNull(sessionProvider, "sessionProvider");
        RuntimeChecks.checkParameterNotNull(batteryInfo, "batteryInfo");
        RuntimeChecks.checkParameterNotNull(timeProvider, "timeProvider");
        RuntimeChecks.checkParameterNotNull(hardBrakeEventHandler, "hardBrakeEventHandler");
        this.crashDetectionEnabler = crashDetectionEnabler;
        this.crashEventHandler = crashEventHandler;
        this.gpsStateProvider = gpsStateProvider;
        this.timedRequests = timedRequests;
        this.sessionProvider = sessionProvider;
        this.batteryInfo = batteryInfo;
        this.timeProvider = timeProvider;
        this.hardBrakeEventHandler = hardBrakeEventHandler;
    }
}
