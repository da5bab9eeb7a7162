/*
 * Immutable record of one significant-motion report: when it was reported, the tracking state at
 * that time and an event timestamp. equals compares all three fields, hashCode is built from the
 * same three, and toString lists them.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.Tuple;

import com.google.gson.annotations.SerializedName;

import util.HashHelper;

/**
 * Tuple for a significant-motion report. Its JSON keys come from the SerializedName annotations, and
 * name() tags it "sigmo".
 */
public final class SignificantMotionBTuple implements Tuple, Named {

  @SerializedName(
      "reported_time"
  )
  private final long reportedTime;

  @SerializedName(
      "tracking_state"
  )
  private final String trackingState;

  @SerializedName(
      "ts"
  )
  private final long timestamp;

  /**
   * Arguments come as reportedTime, timestamp, trackingState, unlike the field and toString order;
   * swapping the two longs still compiles, so check argument order at call sites.
   */
  public SignificantMotionBTuple(long reportedTime, long timestamp, String trackingState) {
    Intrinsics.checkNotNullParameter(trackingState, "trackingState");
    this.reportedTime = reportedTime;
    this.trackingState = trackingState;
    this.timestamp = timestamp;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SignificantMotionBTuple)) {
      return false;
    } else {
      SignificantMotionBTuple otherTuple = (SignificantMotionBTuple) other;
      // The long comparisons are by value and trackingState goes through areEqual; the first
      // mismatch returns false.
      if (this.reportedTime != otherTuple.reportedTime) {
        return false;
      } else if (!Intrinsics.areEqual(this.trackingState, otherTuple.trackingState)) {
        return false;
      } else {
        return this.timestamp == otherTuple.timestamp;
      }
    }
  }

  @Override
  public final int hashCode() {
    int result = Preconditions.combineHash(
        Long.hashCode(this.reportedTime) * 31,
        this.trackingState
    );
    result += Long.hashCode(this.timestamp);
    return result;
  }

  @Override
  public final String name() {
    return "sigmo";
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("SignificantMotionBTuple(reportedTime=");
    sb.append(this.reportedTime);
    sb.append(", trackingState=");
    sb.append(this.trackingState);
    sb.append(", timestamp=");
    return HashHelper.finish(sb, this.timestamp, ')');
  }
}
