/*
 * Stores diagnostic events that come from outside the engine. Each event is mapped to an
 * EventData, given the encoder through applyTo, and inserted into the event table as a one-element
 * batch. The method has a suspend signature but makes no suspending call, so every path ends
 * synchronously with kotlin.Unit.INSTANCE.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.EventData;
import com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase;

import kotlin.coroutines.Continuation;

import sdk.DiagnosticsSink;
import sdk.ExternalDiagnosticEvent;

public final class ExternalDiagnosticsSink implements api.ExternalDiagnosticsSink {

    public final EventDataMapper eventDataBuilder;
    public final Calibrator encoder;
    public final SensorEngineDatabase database;

    public ExternalDiagnosticsSink(EventDataMapper eventDataBuilder, Calibrator encoder, SensorEngineDatabase database) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventDataBuilder, "eventDataBuilder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(database, "database");
        this.eventDataBuilder = eventDataBuilder;
        this.encoder = encoder;
        this.database = database;
    }

    @Override // sdk.DiagnosticsSink
    public final Object handleExternalEvent(ExternalDiagnosticEvent externalDiagnosticEvent, Continuation continuation) {
        // Any failure in mapping, applying the encoder or inserting is logged and swallowed. The
        // caller always gets kotlin.Unit.INSTANCE and never sees the exception.
        try {
            // insertAll takes an array, so the single event goes in as a batch of one.
            EventData[] eventDataArr = new EventData[1];
            EventData eventDataObj = eventDataBuilder.toEventData(externalDiagnosticEvent);
            // applyTo runs before the array is filled and the insert is made, so whatever it does
            // with the encoder is done before the row is stored.
            eventDataObj.applyTo(encoder);
            eventDataArr[0] = eventDataObj;
            database.eventDao().insertAll(eventDataArr);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            // Failures are reported under the source tag "EventDataExternalDiagnosticsSink"
            // through the shared Logger2 instance, with the throwable attached.
            LoggerExtensions.logError(Logger2.INSTANCE, "EventDataExternalDiagnosticsSink", "Failed to process external diagnostic event", null, th, 4);
            return kotlin.Unit.INSTANCE;
        }
    }
}
