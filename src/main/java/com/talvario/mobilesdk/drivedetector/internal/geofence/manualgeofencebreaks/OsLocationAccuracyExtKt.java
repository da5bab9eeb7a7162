/*
 * Geometric tests that compare an OS location fix with a geofence while allowing for position
 * uncertainty. accuracyTo adds the fix's accuracy to the accuracy stored with the geofence
 * location. The two tests then widen or shrink the geofence radius by that sum before comparing it
 * with the centre-to-fix distance.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence.manualgeofencebreaks;

import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocation;
import com.talvario.mobilesdk.drivedetector.internal.datasources.gps.OsLocationKt;
import com.talvario.mobilesdk.drivedetector.internal.geofence.Geofence;
import com.talvario.mobilesdk.drivedetector.internal.util.EventLocation;

import app.sensor.Intrinsics;

public final class OsLocationAccuracyExtKt {
  public static final Float accuracyTo(OsLocation $this$accuracyTo, EventLocation eventLocation) {
    Intrinsics.checkNotNullParameter($this$accuracyTo, "<this>");
    Intrinsics.checkNotNullParameter(eventLocation, "eventLocation");
    Float it = OsLocationKt.getAccuracyOrNull($this$accuracyTo);
    if (it != null) {
      float osAccuracy = it;
      Float eventAccuracyOrNull = eventLocation.getAccuracy();
      if (eventAccuracyOrNull != null) {
        float eventAccuracy = eventAccuracyOrNull;
        // Example: an OS accuracy of 10 and an event accuracy of 5 give 15; if either value is
        // missing, the method returns null instead.
        Float f = osAccuracy + eventAccuracy ;
        return Float.valueOf(f);
      }
      return null;
    }
    return null;
  }

  public static final boolean entirelyOutside(OsLocation $this$entirelyOutside, Geofence geofence) {
    Intrinsics.checkNotNullParameter($this$entirelyOutside, "<this>");
    Intrinsics.checkNotNullParameter(geofence, "geofence");
    Float it = accuracyTo($this$entirelyOutside, geofence.getLocation());
    if (it != null) {
      float distanceAccuracy = it;
      // With radius 100 and combined accuracy 15, a distance of 120 counts as outside because 120
      // > 115.
      boolean outside = (geofence.getLocation().getLatLng().distanceTo(OsLocationKt.getLatLng($this$entirelyOutside)) > (geofence.getRadius() + distanceAccuracy)) ;
      return outside;
    }
    return false;
  }

  public static final boolean entirelyWithin(OsLocation $this$entirelyWithin, Geofence geofence) {
    Intrinsics.checkNotNullParameter($this$entirelyWithin, "<this>");
    Intrinsics.checkNotNullParameter(geofence, "geofence");
    Float it = accuracyTo($this$entirelyWithin, geofence.getLocation());
    if (it != null) {
      float distanceAccuracy = it;
      // A missing accuracy makes both tests return false. With radius 100 and accuracy 15, a
      // distance of 90 is neither within (105 > 100) nor outside (90 ≤ 115).
      return (geofence.getLocation().getLatLng().distanceTo(OsLocationKt.getLatLng($this$entirelyWithin)) + distanceAccuracy <= geofence.getRadius());
    }
    return false;
  }
}
