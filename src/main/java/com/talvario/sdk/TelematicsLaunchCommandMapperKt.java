/*
 * Turns a TelematicsCommand into an Android Intent by checking its concrete subtype: toIntent
 * splits Start from Stop, then toStartIntent or toStopIntent picks an action string and fills in
 * extras for that variant. Most variants share the START_STOP_CHANGE action and differ only in the
 * StartStopTuple stored under the START_STOP_CHANGE extra. Automatic trip detection, tag
 * connection changes and tag detection each get their own action. Any subtype not matched by a
 * branch throws NoWhenBranchMatchedException, so a returned intent is never null.
 */
package com.talvario.sdk;

import android.content.Intent;

import com.talvario.sdk.bluetooth.BtScanVersion;
import com.talvario.sdk.tuple.StartStopTuple;
import com.talvario.sdk.types.DriveStartStopMethod;

import kotlin.NoWhenBranchMatchedException;

public final class TelematicsLaunchCommandMapperKt {
  public static final Intent toIntent(TelematicsCommand command) {
    Intent intent;
    if (command instanceof TelematicsCommand.Start) {
      intent = toStartIntent((TelematicsCommand.Start)command);
    } else {
      // A command that is neither a Start nor a Stop ends here with an exception instead of
      // producing an intent.
      if (!(command instanceof TelematicsCommand.Stop))
        throw new NoWhenBranchMatchedException();
      intent = toStopIntent((TelematicsCommand.Stop)command);
    } 
    return intent;
  }
  
  private static final Intent toStartIntent(TelematicsCommand.Start start) {
    Intent intent;
    if (start instanceof TelematicsCommand.Start.AutomaticTripDetected) {
      intent = new Intent("com.talvario.action.ACTION_TRIP_START_DETECTED");
      // The belief is stored as its getValue() result, not as the belief object, so readers get
      // that raw value under this key.
      intent.putExtra("com.talvario.EXTRA_TRIP_START_DETECTED_BELIEF", ((TelematicsCommand.Start.AutomaticTripDetected)start).getBelief().getValue());
      intent.putExtra("com.talvario.EXTRA_TRIP_START_DETECTED_START_REASON", ((TelematicsCommand.Start.AutomaticTripDetected)start).getReason());
      // The no-lo extra is added only when isNolo() is non-null, so a missing extra means the flag
      // was null, not false.
      if (((TelematicsCommand.Start.AutomaticTripDetected)start).isNolo() != null) {
        intent.putExtra("com.talvario.EXTRA_TRIP_START_DETECTED_NO_LO", ((TelematicsCommand.Start.AutomaticTripDetected)start).isNolo().booleanValue());
      } 
    } else if (start instanceof TelematicsCommand.Start.ExternalStart) {
      intent = new Intent("com.talvario.action.START_STOP_CHANGE");
      intent.putExtra("com.talvario.extra.START_STOP_CHANGE", 
          StartStopTuple.Companion.getExternalTripStart(((TelematicsCommand.Start.ExternalStart)start).getDriveId()));
      // For an external start the tag status extra is optional and is skipped when null, whereas
      // the TagTripStart branch always puts it.
      if (((TelematicsCommand.Start.ExternalStart)start).getTagStatus() != null)
        intent.putExtra("com.talvario.extra.TAG_STATUS", ((TelematicsCommand.Start.ExternalStart)start).getTagStatus()); 
    } else if (start instanceof TelematicsCommand.Start.TagConnectionChanged) {
      intent = new Intent("com.talvario.action.ACTION_TAG_CONNECTION_CHANGED");
      // These tag extras use keys without the com.talvario prefix, and readers must use the
      // same keys.
      intent.putExtra("extra.TAG_CONNECTED_STATE", ((TelematicsCommand.Start.TagConnectionChanged)start).isConnected());
      intent.putExtra("extra.TAG_CONNECTED_MAC", ((TelematicsCommand.Start.TagConnectionChanged)start).getMac());
    } else if (start instanceof TelematicsCommand.Start.TagDetected) {
      intent = new Intent("com.talvario.action.TAG_SENSED");
      intent.putExtra("extra.TAG_CONNECTED_MAC", ((TelematicsCommand.Start.TagDetected)start).getMac());
      // The scan version travels as its toString() text, so readers must compare it as a string
      // rather than as a BtScanVersion.
      intent.putExtra("extra.EXTRA_TAG_TRIP_START_TRIGGER", ((TelematicsCommand.Start.TagDetected)start).getScanVersion().toString());
    } else if (start instanceof TelematicsCommand.Start.TagTripStart) {
      intent = new Intent("com.talvario.action.START_STOP_CHANGE");
      BtScanVersion btScanVersion = ((TelematicsCommand.Start.TagTripStart)start).getBtScanVersion();
      // The null check lets a missing scan version reach getTagStart as null instead of calling
      // toString() on null.
      intent.putExtra("com.talvario.extra.START_STOP_CHANGE", StartStopTuple.Companion.getTagStart((btScanVersion != null) ? btScanVersion.toString() : null));
      intent.putExtra("com.talvario.extra.TAG_STATUS", ((TelematicsCommand.Start.TagTripStart)start).getTagStatus());
    } else {
      // UddStart is the last Start variant accepted. Its intent carries only the tuple built from
      // its trigger.
      if (!(start instanceof TelematicsCommand.Start.UddStart))
        throw new NoWhenBranchMatchedException(); 
      intent = new Intent("com.talvario.action.START_STOP_CHANGE");
      intent.putExtra("com.talvario.extra.START_STOP_CHANGE", StartStopTuple.Companion.getUddStart(((TelematicsCommand.Start.UddStart)start).getTrigger()));
    } 
    return intent;
  }
  
  private static final Intent toStopIntent(TelematicsCommand.Stop stop) {
    Intent intent;
    if (stop instanceof TelematicsCommand.Stop.AutomaticStop) {
      intent = new Intent("com.talvario.action.START_STOP_CHANGE");
      // An automatic stop packs three values into one tuple: the phantom flag, the no-lo flag and
      // the reason.
      intent.putExtra("com.talvario.extra.START_STOP_CHANGE", StartStopTuple.Companion.getAutomaticStop(((TelematicsCommand.Stop.AutomaticStop)stop).isPhantom(), ((TelematicsCommand.Stop.AutomaticStop)stop).isNolo(), ((TelematicsCommand.Stop.AutomaticStop)stop).getReason()));
    } else if (stop.equals(TelematicsCommand.Stop.ExternalStop.INSTANCE)) {
      intent = new Intent("com.talvario.action.START_STOP_CHANGE");
      intent.putExtra("com.talvario.extra.START_STOP_CHANGE", StartStopTuple.Companion.getStop(DriveStartStopMethod.MANUAL));
    } else if (stop.equals(TelematicsCommand.Stop.StandbyStop.INSTANCE)) {
      intent = new Intent("com.talvario.action.START_STOP_CHANGE");
      intent.putExtra("com.talvario.extra.START_STOP_CHANGE", StartStopTuple.Companion.getStop(DriveStartStopMethod.STANDBY));
    } else if (stop instanceof TelematicsCommand.Stop.TagStop) {
      intent = new Intent("com.talvario.action.START_STOP_CHANGE");
      intent.putExtra("com.talvario.extra.START_STOP_CHANGE", StartStopTuple.Companion.getTagStop(((TelematicsCommand.Stop.TagStop)stop).isPhantom()));
    } else {
      // UddStop is the last Stop variant accepted. Its tuple combines the trigger with the phantom
      // flag.
      if (!(stop instanceof TelematicsCommand.Stop.UddStop))
        throw new NoWhenBranchMatchedException(); 
      intent = new Intent("com.talvario.action.START_STOP_CHANGE");
      intent.putExtra("com.talvario.extra.START_STOP_CHANGE", StartStopTuple.Companion.getUddStop(((TelematicsCommand.Stop.UddStop)stop).getTrigger(), ((TelematicsCommand.Stop.UddStop)stop).isPhantom()));
    } 
    return intent;
  }
}
