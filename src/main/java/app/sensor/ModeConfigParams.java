/*
 * Immutable value combining the requested mode, NoLo state, enhanced trip-recording state, GPS
 * state and a standby flag. Equality, hashing and text are built from all five. The constructor
 * rejects null for the four object fields, so equals and hashCode can call into them without null
 * handling.
 */
package app.sensor;

import app.sensor.GpsState;

public final class ModeConfigParams {
    public final s4.EnhancedTripRecordingState enhancedTripRecordingState;
    public final GpsState gpsState;
    public final boolean inStandby;
    public final NoLoState noLoState;
    public final RequestedMode requestedMode;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeConfigParams)) {
            return false;
        }
        ModeConfigParams modeConfigParams = (ModeConfigParams) other;
        // gpsState is compared by reference while the other three objects go through equals; a
        // difference in any one of the five makes the result false.
        if (!Intrinsics.areEqual(this.requestedMode, modeConfigParams.requestedMode) || !Intrinsics.areEqual(this.noLoState, modeConfigParams.noLoState) || !Intrinsics.areEqual(this.enhancedTripRecordingState, modeConfigParams.enhancedTripRecordingState) || this.gpsState != modeConfigParams.gpsState || this.inStandby != modeConfigParams.inStandby) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in field order: (((requestedMode*31 + noLoState)*31 +
        // enhancedTripRecordingState)*31 + gpsState)*31 + Boolean.hashCode(inStandby), where the
        // boolean adds 1231 for true or 1237 for false.
        return Boolean.hashCode(this.inStandby) + ((this.gpsState.hashCode() + ((this.enhancedTripRecordingState.hashCode() + ((this.noLoState.hashCode() + (this.requestedMode.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ModeConfigParams(requestedMode=");
        sb.append(this.requestedMode);
        sb.append(", noLoState=");
        sb.append(this.noLoState);
        sb.append(", enhancedTripRecordingState=");
        sb.append(this.enhancedTripRecordingState);
        sb.append(", gpsState=");
        sb.append(this.gpsState);
        // The printed label is isInStandby although the field is inStandby.
        sb.append(", isInStandby=");
        return H.HashHelper.appendAndClose(sb, this.inStandby, ')');
    }

    public ModeConfigParams(RequestedMode requestedMode, NoLoState noLoState, s4.EnhancedTripRecordingState enhancedTripRecordingState, GpsState gpsState, boolean inStandby) {
        Intrinsics.checkNotNullParameter(requestedMode, "requestedMode");
        Intrinsics.checkNotNullParameter(noLoState, "noLoState");
        Intrinsics.checkNotNullParameter(enhancedTripRecordingState, "enhancedTripRecordingState");
        Intrinsics.checkNotNullParameter(gpsState, "gpsState");
        this.requestedMode = requestedMode;
        this.noLoState = noLoState;
        this.enhancedTripRecordingState = enhancedTripRecordingState;
        this.gpsState = gpsState;
        this.inStandby = inStandby;
    }
}
