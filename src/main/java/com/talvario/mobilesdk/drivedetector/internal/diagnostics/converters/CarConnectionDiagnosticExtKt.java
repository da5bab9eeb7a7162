/*
 * Converts a car-connection OS event into a CarConnectionDiagnosticEvent: the event's system
 * millis, a readable age of its time and a serialized connection-type label.
 */
package com.talvario.mobilesdk.drivedetector.internal.diagnostics.converters;

import H.HashHelper;

import com.talvario.mobilesdk.drivedetector.internal.diagnostics.events.CarConnectionDiagnosticEvent;
import com.talvario.mobilesdk.drivedetector.internal.event.CarConnectionOsEvent;
import com.talvario.mobilesdk.drivedetector.internal.util.logging.AgeFormatter;

import app.sensor.Intrinsics;

public final class CarConnectionDiagnosticExtKt {
    /**
     * Codes 0, 1 and 2 get fixed labels. Any other code is built by HashHelper.prefixed from the
     * "unknown:" prefix and the raw code, so new or unexpected types still produce a label.
     */
    private static final String getSerialized(int connectionType) {
        String serialized;
        if (connectionType == 0) {
            serialized = "CONNECTION_TYPE_NOT_CONNECTED";
        } else if (connectionType == 1) {
            serialized = "CONNECTION_TYPE_NATIVE";
        } else if (connectionType != 2) {
            serialized = HashHelper.prefixed("unknown:", connectionType);
        } else {
            serialized = "CONNECTION_TYPE_PROJECTION";
        }
        return serialized;
    }

    public static final CarConnectionDiagnosticEvent toDiagnostic(CarConnectionOsEvent carConnectionOsEvent, AgeFormatter ageFormatter) {
        Intrinsics.checkNotNullParameter(carConnectionOsEvent, "<this>");
        Intrinsics.checkNotNullParameter(ageFormatter, "ageFormatter");
        // The millis and the age both come from the same event time.
        return new CarConnectionDiagnosticEvent(carConnectionOsEvent.getTime().getSystemMillis(), ageFormatter.prettyAgeFromDdTime(carConnectionOsEvent.getTime()), getSerialized(carConnectionOsEvent.getConnectionType()));
    }
}
