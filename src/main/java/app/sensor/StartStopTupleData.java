/*
 * An immutable value made of a drive id, a driving flag and a session trip count, compared field
 * by field.
 */
package app.sensor;

import util.HashHelper;

public final class StartStopTupleData {
    public final String driveId;
    public final boolean isDriving;
    public final int sessionTripCount;

    public StartStopTupleData(String driveId, boolean isDriving, int sessionTripCount) {
        // driveId is not null-checked. equals and hashCode both accept null, and hashCode treats
        // it as 0.
        this.driveId = driveId;
        this.isDriving = isDriving;
        this.sessionTripCount = sessionTripCount;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartStopTupleData)) {
            return false;
        }
        StartStopTupleData that = (StartStopTupleData) other;
        return Intrinsics.areEqual(this.driveId, that.driveId) && this.isDriving == that.isDriving && this.sessionTripCount == that.sessionTripCount;
    }

    public final int hashCode() {
        // driveId's hash times 31 is combined with isDriving through DurationFactory.combineHash,
        // and then the trip count is added. For a null id the first term is 0.
        return Integer.hashCode(this.sessionTripCount) + DurationFactory.combineHash((this.driveId == null ? 0 : this.driveId.hashCode()) * 31, this.isDriving);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StartStopTupleData(driveId=");
        sb.append(this.driveId);
        sb.append(", isDriving=");
        sb.append(this.isDriving);
        sb.append(", sessionTripCount=");
        return HashHelper.appendValue(sb, this.sessionTripCount, ')');
    }
}
