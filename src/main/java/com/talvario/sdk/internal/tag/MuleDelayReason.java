/*
 * Enumerates mule delay reasons. Gson maps the first five constants to and from the strings in
 * their @SerializedName annotations, while MULE_MODE_DISABLED, MULE_BG_RESTRICTED_MODE_DISABLED
 * and UNKNOWN use their own names.
 */
package com.talvario.sdk.internal.tag;

import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;

public enum MuleDelayReason {
  @SerializedName("MULE_TAG") NO_DELAY_STD,
  @SerializedName("BG_MULE_TAG") NO_DELAY_BG,
  @SerializedName("MULE_TAG_DELAY") DELAY,
  @SerializedName("MULE_TAG_IN_IGNORE_LIST") IN_IGNORE_LIST,
  @SerializedName("MULE_TAG_DAILY_BYTE_LIMIT_REACHED") DAILY_BYTE_LIMIT_REACHED,
  MULE_MODE_DISABLED, MULE_BG_RESTRICTED_MODE_DISABLED,
  UNKNOWN;

  /**
   * Returns the same immutable list in declaration order on every call, avoiding the array copy
   * that values() makes.
   */
  public static EnumEntries<MuleDelayReason> getEntries() {
    return ENTRIES;
  }
  private static final EnumEntries<MuleDelayReason> ENTRIES = EnumEntriesKt.enumEntries(values());
}
