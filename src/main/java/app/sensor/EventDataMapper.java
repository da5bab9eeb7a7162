/*
 * Maps an engine event to EventData. The JSON payload is parsed into a Gson JsonObject, and the
 * event's name and timestamp are carried over. The current time from the filter engine's clock is
 * added alongside them.
 */
package app.sensor;

import api.EngineEvent;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.EventData;

import engine.EngineUtils;


public final class EventDataMapper {
    public final com.google.gson.Gson gson;
    public final TimeProvider2 filterEngineTimeProvider;

    public EventDataMapper(TimeProvider2 timeProvider2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeProvider2, "filterEngineTimeProvider");
        this.filterEngineTimeProvider = timeProvider2;
        this.gson = new com.google.gson.GsonBuilder().create();
    }

    public final EventData toEventData(EngineEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");
        // Gson returns null for a null payload, and the check below then throws; malformed JSON
        // throws from Gson itself.
        Object parsed = this.gson.fromJson(event.payload, com.google.gson.JsonObject.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "fromJson(...)");
        return new EventData(event.name, (com.google.gson.JsonObject) parsed, event.timestamp, EngineUtils.currentTime(this.filterEngineTimeProvider), 16);
    }
}
