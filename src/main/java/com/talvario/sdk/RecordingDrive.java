/*
 * Holds the state of one drive being recorded: its id, last update time, start method, current
 * location, distance and tag MAC address. One constructor restores a drive from values that are
 * passed in. The other starts a new drive from a start tuple, using the tuple's drive id when it
 * is non-null and passes isValidDriveId, and a random upper-case UUID otherwise. isRestartable
 * tests whether the last update falls inside a window given in minutes.
 */
package com.talvario.sdk;

import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.tuple.StartStopTuple;
import com.talvario.sdk.types.DriveStartStopMethod;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class RecordingDrive {

    final String driveId;
    long lastUpdateTime;
    DriveStartStopMethod startMethod;
    boolean hasStartLocation;
    Location currentLocation;
    float tripDistance;
    final String tagMacAddress;
    long stopTime = 0;

    public RecordingDrive(String driveId, long lastUpdateTS, DriveStartStopMethod startMethod, boolean hasStartLocation, Location currentLocation, float tripDistance, String tagMacAddress) {
        this.driveId = driveId;
        this.lastUpdateTime = lastUpdateTS;
        this.startMethod = startMethod;
        this.hasStartLocation = hasStartLocation;
        this.currentLocation = currentLocation;
        this.tripDistance = tripDistance;
        this.tagMacAddress = tagMacAddress;
    }

    public String getDriveId() {
        return driveId;
    }

    /**
     * Counts whole minutes since lastUpdateTime, truncated. Example: with a 10-minute window,
     * 9m59s gives 9 and the drive is restartable, while 10 minutes is not. An update up to a
     * minute in the future truncates to 0 and still counts; -61 s gives -1 and does not.
     */
    public boolean isRestartable(long restartWindowMinutes) {
        try {
            // we are restartable if we are within the time window
            long sinceLastUpdate = Clock.now() - this.lastUpdateTime;
            long minutesSinceLastUpdate = sinceLastUpdate / (60L * 1000L);
            if (minutesSinceLastUpdate >= 0 && minutesSinceLastUpdate < restartWindowMinutes) {
                CLog.i("RecordingDrive", "drive is restartable driveId=" + driveId);
                return true;
            } else {
                CLog.i("RecordingDrive", "drive is not restartable driveId=" + driveId);
                return false;
            }
        } catch (Exception e) {
            CLog.e("RecordingDrive", "isRestartable", e);
            return false;
        }
    }

    /*
     * Allow only alpha chars, numbers, and dashes inputted drive ids
     */
    public static boolean isValidDriveId(String driveId) {
        // The + needs at least one character, so an empty id fails. A null id would make matcher
        // throw, which is why the constructor checks for null first.
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9-]+$");
        Matcher matcher = pattern.matcher(driveId);
        return matcher.matches();
    }

    /**
     * Creates a new recording drive
     */
    public RecordingDrive(StartStopTuple tuple, String tagMacAddress) {
        if (tuple.getDriveId() != null && RecordingDrive.isValidDriveId(tuple.getDriveId())) {
            CLog.i("RecordingDrive", "Using inputted driveId " + tuple.getDriveId());
            this.driveId = tuple.getDriveId();
        } else {
            // Locale.US keeps the upper-casing independent of the device locale.
            this.driveId = UUID.randomUUID().toString().toUpperCase(Locale.US);
        }
        // A new drive starts now, with no start location, no current location and zero distance.
        this.lastUpdateTime = Clock.now();
        this.startMethod = tuple.getMethod();
        this.hasStartLocation = false;
        this.currentLocation = null;
        this.tripDistance = 0;
        this.tagMacAddress = tagMacAddress;
    }

    @Override
    public String toString() {
        return StringFormatter.HashHelper.appendAndToString(
                new StringBuilder().append("RecordingDrive [driveId=")
                        .append(driveId).append(", lastUpdateTS=").append(lastUpdateTime)
                        .append(", startMethod=").append(startMethod).append(", hasStartLocation=").append(hasStartLocation)
                        .append(", currentLocation=").append(currentLocation).append(", tripDistance=").append(tripDistance)
                        .append(", tagMacAddress="),
                tagMacAddress,
                "]"
        );
    }
}
