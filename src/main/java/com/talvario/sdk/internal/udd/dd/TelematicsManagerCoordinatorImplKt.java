/*
 * Maps each DriveDetector.State subtype to a fixed name by instanceof checks, On states first,
 * then Off states.
 */
package com.talvario.sdk.internal.udd.dd;

import com.talvario.mobilesdk.drivedetector.tminternal.DriveDetector;

import kotlin.NoWhenBranchMatchedException;

public final class TelematicsManagerCoordinatorImplKt {
  static final String stateName(DriveDetector.State state) {
    String name;
    // Each branch yields the subtype's simple name, so On.Driving becomes "Driving".
    if (state instanceof DriveDetector.State.On.Driving) {
      name = "Driving";
    } else if (state instanceof DriveDetector.State.On.Movement) {
      name = "Movement";
    } else if (state instanceof DriveDetector.State.On.NotDriving) {
      name = "NotDriving";
    } else if (state instanceof DriveDetector.State.On.Suspended) {
      name = "Suspended";
    } else if (state instanceof DriveDetector.State.Off.LowBattery) {
      name = "LowBattery";
    } else if (state instanceof DriveDetector.State.Off.MissingPermission) {
      name = "MissingPermission";
    } else if (state instanceof DriveDetector.State.Off.Disabled) {
      name = "Disabled";
    } else if (state instanceof DriveDetector.State.Off.InitWait) {
      name = "InitWait";
    } else {
      // Any state matching none of the listed subtypes throws NoWhenBranchMatchedException, and so
      // does null because instanceof is false for null. A new State subtype therefore needs its
      // own branch here.
      if (!(state instanceof DriveDetector.State.Off.MissingLocationProvider)) {
        throw new NoWhenBranchMatchedException();
      }

      name = "MissingLocationProvider";
    }

    return name;
  }
}
