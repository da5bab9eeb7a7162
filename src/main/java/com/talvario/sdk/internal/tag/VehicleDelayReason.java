/*
 * Enumerates vehicle delay reasons. Only TERTIARY_VEHICLE has a @SerializedName, so Gson reads and
 * writes it as UNKNOWN_VEHICLE, while the other ten constants serialize under their own names and
 * renaming one changes its stored string.
 */
package com.talvario.sdk.internal.tag;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

public enum VehicleDelayReason {
  @SerializedName("UNKNOWN_VEHICLE") TERTIARY_VEHICLE,
  NON_CONNECTABLE_VEHICLE, BEFORE_START_RECORDING_DATE, AFTER_EXPIRATION_DATE, PRIMARY_DRIVER,
  SECONDARY_DRIVER, ACTIVE_TRIP, ACTIVE_TRIP_NOT_THIS_TAG, IN_WHITELIST, NOT_IN_WHITELIST,
  BACKGROUND_RESTRICTED;

  public static EnumEntries<VehicleDelayReason> getEntries() {
    return ENTRIES;
  }
  private static final EnumEntries<VehicleDelayReason> ENTRIES = EnumEntriesKt.enumEntries(values());
}
