/*
 * Tracks the drive being recorded and the one that ended last; every method except getRawModeTuple
 * synchronizes on this object. createDrive ends the current drive for a LOW-level tuple; otherwise
 * it starts a drive, resuming lastDrive when the start method matches and isRestartable allows it.
 * onLocation adds up distance and queues each fix with the CurrentTripRecorder as a
 * DriveStateChange. Tag status is saved to DriveDb and written through the TupleWriter, and
 * getRawModeTuple chooses drives for raw recording by a hash of their id.
 */
package com.talvario.sdk;

import com.talvario.sdk.internal.tuplewriter.TupleWriter;
import com.talvario.sdk.internal.types.TagStatus;
import com.talvario.sdk.tuple.Location;
import com.talvario.sdk.tuple.RawModeTuple;
import com.talvario.sdk.tuple.StartStopTuple;
import com.talvario.sdk.types.RecordingLevel;
import com.talvario.sdk.types.SimpleLocation;

/**
 * Keeps the drive being recorded: a start makes a drive (or resumes the last one if it stopped
 * within the restartable window), locations go to the drive's route, a stop ends it.
 */
final class TripRecorder {
    private static final String TAG = "TripRecorder";

    private final TupleWriter tupleWriter;
    private final CurrentTripRecorder currentTripRecorder;
    private final DriveDb driveDb;
    private final TripContextProvider tripContextProvider;
    private final InternalConfiguration configuration;
    /**
     * currentDrive is null between drives; lastDrive keeps the drive that ended most recently,
     * which a later start can resume and a repeated stop reports.
     */
    private RecordingDrive currentDrive;
    private RecordingDrive lastDrive;

    TripRecorder(TupleWriter tupleWriter, CurrentTripRecorder currentTripRecorder, DriveDb driveDb,
                 TripContextProvider tripContextProvider, InternalConfiguration configuration) {
        this.tupleWriter = tupleWriter;
        this.currentTripRecorder = currentTripRecorder;
        this.driveDb = driveDb;
        this.tripContextProvider = tripContextProvider;
        this.configuration = configuration;
    }

    /** Starts or ends a drive as the tuple says and returns the drive's id. */
    synchronized String createDrive(StartStopTuple tuple, String tagMacAddress) {
        if (tuple.getLevel() == RecordingLevel.LOW) {
            // A stop with no current drive still returns the last drive's id, or the tuple's own
            // id if no drive has been recorded yet.
            RecordingDrive ended = currentDrive != null ? currentDrive : lastDrive;
            if (currentDrive != null) {
                currentDrive.stopTime = Clock.now();
                currentDrive.lastUpdateTime = Clock.now();
                // Unlike the updates from onLocation, the stop is queued with no location.
                currentTripRecorder.enqueueState(new DriveStateChange(currentDrive.driveId, null));
                lastDrive = currentDrive;
                currentDrive = null;
            }
            return ended != null ? ended.driveId : tuple.getDriveId();
        }
        // Only a start without an explicit drive id can resume a drive. It also needs the same
        // start method as lastDrive and must pass isRestartable with the configured maximum
        // minutes.
        if (tuple.getDriveId() == null && lastDrive != null && lastDrive.startMethod == tuple.getMethod()
                && lastDrive.isRestartable(configuration.getRestartableTripMaxMinutes())) {
            currentDrive = lastDrive;
            CLog.i(TAG, "resuming drive " + currentDrive.driveId);
        } else {
            currentDrive = new RecordingDrive(tuple, tagMacAddress);
            CLog.i(TAG, "new drive " + currentDrive.driveId + " " + tripContextProvider.currentContext());
        }
        return currentDrive.driveId;
    }

    synchronized ActiveDrive getCurrentDrive() {
        // Copies the id, start method and tag address into an ActiveDrive, so callers get no
        // access to the mutable RecordingDrive.
        return currentDrive == null ? null : new ActiveDrive(currentDrive.driveId, currentDrive.startMethod, currentDrive.tagMacAddress);
    }

    synchronized void onLocation(Location location) {
        RecordingDrive drive = currentDrive;
        if (drive == null) {
            return;
        }
        if (drive.currentLocation != null) {
            // Distance accrues only from the second fix on; the first fix of a drive adds nothing.
            drive.tripDistance += drive.currentLocation.distanceTo(location);
        }
        drive.hasStartLocation = true;
        drive.currentLocation = location;
        drive.lastUpdateTime = Clock.now();
        currentTripRecorder.enqueueState(new DriveStateChange(drive.driveId,
                new SimpleLocation(location.getLat(), location.getLon(), location.getEpoch())));
    }

    synchronized void onTagStatus(TagStatus tagStatus) {
        driveDb.saveTagStatus(tagStatus.getTagMacAddress(), tagStatus.getTripCount(), tagStatus.getCountConnections());
        tupleWriter.record(tagStatus);
    }

    /** Whether the filter engine records this drive raw: the configured share of drives, by id. */
    RawModeTuple getRawModeTuple(String driveId) {
        float percentage = configuration.getRawModeTripPercentage();
        // floorMod keeps the bucket in 0..99 even for negative hash codes; for example, a hash of
        // -7 gives bucket 93, which is raw only when the percentage is above 93. A percentage of 0
        // or less selects no drive, and 100 or more selects all drives. String hash codes are
        // stable, so the same id always gets the same answer.
        boolean rawMode = percentage > 0 && Math.floorMod(driveId.hashCode(), 100) < percentage;
        return new RawModeTuple(driveId, rawMode);
    }
}
