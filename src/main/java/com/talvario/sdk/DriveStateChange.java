package com.talvario.sdk;

import com.talvario.sdk.types.SimpleLocation;

/** A route point of a drive; a null location ends the drive's route. */
final class DriveStateChange {
    final String driveId;
    final SimpleLocation location;

    DriveStateChange(String driveId, SimpleLocation location) {
        this.driveId = driveId;
        this.location = location;
    }
}
