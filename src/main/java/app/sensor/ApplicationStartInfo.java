/*
 * Immutable value describing one application start: a required reason and type, an optional intent
 * action, and a force-stop flag. Equality, hashing and the text form each take in all four fields.
 */
package app.sensor;

public final class ApplicationStartInfo {

  public final String reason;

  public final String type;

  public final boolean wasForceStopped;

  public final String intentAction;

  /**
   * Arguments come as reason, type, intentAction, wasForceStopped, which is not the field order.
   * Only reason and type go through the null checks, so intentAction may be null.
   */
  public ApplicationStartInfo(String reason, String type, String intentAction, boolean wasForceStopped) {
    Intrinsics.checkNotNullParameter(reason, "reason");
    Intrinsics.checkNotNullParameter(type, "type");
    this.reason = reason;
    this.type = type;
    this.wasForceStopped = wasForceStopped;
    this.intentAction = intentAction;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof ApplicationStartInfo)) {
      return false;
    }
    ApplicationStartInfo otherAppStartInfo = (ApplicationStartInfo) other;
    if (!Intrinsics.areEqual(this.reason, otherAppStartInfo.reason)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.type, otherAppStartInfo.type)) {
      return false;
    }
    if (this.wasForceStopped != otherAppStartInfo.wasForceStopped) {
      return false;
    }
    if (!Intrinsics.areEqual(this.intentAction, otherAppStartInfo.intentAction)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // intentAction is the one field that may be null, so it is added last outside the combine
    // chain, with null contributing 0 instead of having hashCode called on it.
    int result = DurationFactory.combineHash(Preconditions.combineHash(this.reason.hashCode() * 31, this.type), this.wasForceStopped);
    String str = this.intentAction;
    return result + (str != null
        ? str.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("ApplicationStartInfo(reason=");
    sb.append(this.reason);
    sb.append(", type=");
    sb.append(this.type);
    sb.append(", wasForceStopped=");
    sb.append(this.wasForceStopped);
    sb.append(", intentAction=");
    return androidx.compose.foundation.text.modifiers.i_2.n(sb, this.intentAction, ')');
  }
}
