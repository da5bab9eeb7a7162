/*
 * Enumerates the six bootstrap stages in declaration order, from None to Detecting, and exposes
 * them as a Kotlin EnumEntries list.
 */
package com.talvario.mobilesdk.drivedetector.internal.bootstrapper;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BootstrapStage {
  None,
  InitWait,
  BatteryCheck,
  PermissionCheck,
  LocationCheck,
  Detecting;

  /**
   * Built once, in the static block below.
   */
  private static final EnumEntries<BootstrapStage> entries;

  static {
    BootstrapStage[] arrayOfBootstrapStage = values();
    entries = EnumEntriesKt.enumEntries(arrayOfBootstrapStage);
  }

  public static EnumEntries<BootstrapStage> getEntries() {
    return entries;
  }
}
