/*
 * Immutable holder, set once in its constructor, of the recording drive's id, its start method and
 * a tag MAC address.
 */
package com.talvario.sdk;

import com.talvario.sdk.types.DriveStartStopMethod;

/** The drive being recorded. */
final class ActiveDrive {
    final String driveId;
    final DriveStartStopMethod startMethod;
    final String tagMacAddress;

    ActiveDrive(String driveId, DriveStartStopMethod startMethod, String tagMacAddress) {
        this.driveId = driveId;
        this.startMethod = startMethod;
        this.tagMacAddress = tagMacAddress;
    }
}
