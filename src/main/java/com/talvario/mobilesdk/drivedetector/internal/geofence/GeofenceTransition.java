/*
 * Lists the two geofence transitions, Enter then Exit, and keeps an entries list built once from
 * values() when the class loads.
 */
package com.talvario.mobilesdk.drivedetector.internal.geofence;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum GeofenceTransition {
  Enter,
  Exit;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
