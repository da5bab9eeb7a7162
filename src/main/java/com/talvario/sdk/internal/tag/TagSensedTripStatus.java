/*
 * Names three tag-sensed trip statuses; getEntries returns them in declaration order as a reusable
 * immutable list.
 */
package com.talvario.sdk.internal.tag;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TagSensedTripStatus {
  NOT_RECORDING, RECORDING, RECORDING_NOT_THIS_TAG;

  public static EnumEntries<TagSensedTripStatus> getEntries() {
    return ENTRIES;
  }
  private static final EnumEntries<TagSensedTripStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
}
