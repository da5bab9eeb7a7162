/*
 * Immutable value for one collect-only period: an id plus start and end times, each kept both as
 * given and in an encoded form. Equality, hashing and the text form all cover exactly these five
 * fields. Two periods therefore match only when every time and the id agree.
 */
package app.sensor;

import util.HashHelper;

public final class CollectOnlyPeriodData {
    public final long encodedEndTime;
    public final long encodedStartTime;
    public final long endTime;
    public final int id;
    public final long startTime;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectOnlyPeriodData)) {
            return false;
        }
        CollectOnlyPeriodData other = (CollectOnlyPeriodData) obj;
        return this.startTime == other.startTime && this.encodedStartTime == other.encodedStartTime && this.endTime == other.endTime && this.encodedEndTime == other.encodedEndTime && this.id == other.id;
    }

    public final int hashCode() {
        // Feeds the fields in the order startTime, encodedStartTime, endTime, encodedEndTime, then
        // adds id's hash. Any field added to equals must be added here too.
        return Integer.hashCode(this.id) + com.bumptech.glide.c_2.k(this.encodedEndTime, com.bumptech.glide.c_2.k(this.endTime, com.bumptech.glide.c_2.k(this.encodedStartTime, Long.hashCode(this.startTime) * 31)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CollectOnlyPeriodData(startTime=");
        sb.append(this.startTime);
        sb.append(", encodedStartTime=");
        sb.append(this.encodedStartTime);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(", encodedEndTime=");
        sb.append(this.encodedEndTime);
        sb.append(", id=");
        return HashHelper.format(sb, this.id, ')');
    }

    /**
     * The arguments run start, encoded start, end, encoded end, id. This differs from the field
     * declaration order, so match callers by position against this list.
     */
    public CollectOnlyPeriodData(long startTime, long encodedStartTime, long endTime, long encodedEndTime, int id) {
        this.startTime = startTime;
        this.encodedStartTime = encodedStartTime;
        this.endTime = endTime;
        this.encodedEndTime = encodedEndTime;
        this.id = id;
    }
}
