/*
 * Stores the back end's trip list in the trips table of DriveDatabase. updateTrips writes a whole
 * batch in one transaction under the lock it shares with the GeocodeManager, then saves the
 * processing sequence and posts a TripListChange on EventBus. Each drive is inserted or updated by
 * upsert; putPoint resets a point's geocode columns when the coordinates differ. getNewResults
 * lists scored trips that still have results_seen at 0, and markResultsSeen sets that flag to 1.
 */
package com.talvario.sdk;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.talvario.sdk.types.TripListChange;
import com.talvario.sdk.types.TripListResponse;
import com.talvario.sdk.util.Sp;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's trips as the back end lists them, kept in DriveDatabase. Writes go under one lock
 * (shared with the geocode manager). A changed start or end point is looked up again.
 */
public class TripManager {
    /**
     * Shared-preferences key under which updateTrips saves the latest processing sequence.
     */
    public static final String SEQUENCE_KEY = "com.talvario.drivewell.DRIVE_LIST_SEQUENCE";
    private static final String TAG = "TripManager";

    private final Model model;
    /**
     * Guards the writes to the trips table in this class and is passed to the GeocodeManager, so
     * both can serialize on the same monitor.
     */
    private final Object lock = new Object();
    private GeocodeManager geocodeManager;

    public TripManager(Model model) {
        this.model = model;
    }

    private SQLiteDatabase db() {
        return DriveDatabase.get(model.getContext());
    }

    /**
     * Created on first use; synchronized on this object so concurrent callers get the same
     * instance.
     */
    public synchronized GeocodeManager getGeocodeManager() {
        if (geocodeManager == null) {
            geocodeManager = new GeocodeManager(model, lock);
        }
        return geocodeManager;
    }

    /**
     * Stores the drives (deleted ones are removed), then the processing sequence the next fetch
     * sends. Posts a TripListChange when anything changed.
     */
    public void updateTrips(List<TripListResponse.Drive> drives, long processingSequence, String tag) {
        // Ids collected for the TripListChange event.
        List<String> updated = new ArrayList<>();
        List<String> removed = new ArrayList<>();
        if (drives != null) {
            synchronized (lock) {
                SQLiteDatabase db = db();
                db.beginTransaction();
                try {
                    for (TripListResponse.Drive d : drives) {
                        // Entries with no id are skipped instead of failing the whole batch.
                        if (d == null || d.driveId == null) {
                            continue;
                        }
                        if (Boolean.TRUE.equals(d.deleted)) {
                            // A deleted drive counts as removed only when a row was actually
                            // deleted, so deleting an unknown id posts no change.
                            if (db.delete("trips", "drive_id=?", new String[]{d.driveId}) > 0) {
                                removed.add(d.driveId);
                            }
                        } else {
                            // Every drive that is not deleted is reported as updated, even when
                            // the stored values were already equal.
                            upsert(db, d, processingSequence);
                            updated.add(d.driveId);
                        }
                    }
                    // Without this call, endTransaction rolls back every write in the batch, for
                    // example when upsert throws partway through.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        }
        // Runs even when drives is null or nothing changed, so a fetch that returns no drives
        // still advances the sequence; apply writes asynchronously.
        Sp.get(model.getContext()).edit().putLong(SEQUENCE_KEY, processingSequence).apply();
        CLog.i(TAG, tag + ": " + updated.size() + " trips stored, " + removed.size() + " removed, sequence " + processingSequence);
        // The event is posted only when at least one id was stored or removed.
        if (!updated.isEmpty() || !removed.isEmpty()) {
            EventBus.getDefault().post(new TripListChange(updated, removed));
        }
    }

    /**
     * When a row for d.driveId exists, the times, distance, score and sequence are overwritten and
     * the coordinates go through putPoint. Otherwise the row is inserted with all four coordinates
     * as given.
     */
    private void upsert(SQLiteDatabase db, TripListResponse.Drive d, long sequence) {
        ContentValues cv = new ContentValues();
        cv.put("start_ts", d.startTs);
        cv.put("end_ts", d.endTs);
        cv.put("distance_km", d.distanceKm);
        cv.put("score", d.score);
        cv.put("processing_sequence", sequence);
        // Reads the stored coordinates so putPoint can compare them. The cursor is closed in
        // finally, including on the early return after an update.
        Cursor c = db.query("trips", new String[]{"start_lat", "start_lon", "end_lat", "end_lon"}, "drive_id=?",
                new String[]{d.driveId}, null, null, null);
        try {
            if (c.moveToFirst()) {
                // SQL NULL columns become null Doubles, so a point stored without coordinates
                // counts as changed once the back end sends them.
                putPoint(cv, "start", d.startLat, d.startLon, c.isNull(0) ? null : c.getDouble(0), c.isNull(1) ? null : c.getDouble(1));
                putPoint(cv, "end", d.endLat, d.endLon, c.isNull(2) ? null : c.getDouble(2), c.isNull(3) ? null : c.getDouble(3));
                db.update("trips", cv, "drive_id=?", new String[]{d.driveId});
                return;
            }
        } finally {
            c.close();
        }
        // For a new row the coordinates are written directly, and the geo columns are not set
        // here.
        cv.put("drive_id", d.driveId);
        cv.put("start_lat", d.startLat);
        cv.put("start_lon", d.startLon);
        cv.put("end_lat", d.endLat);
        cv.put("end_lon", d.endLon);
        db.insert("trips", null, cv);
    }

    /** A point that moved is stored and looked up again; an unchanged one keeps its place names. */
    private static void putPoint(ContentValues cv, String end, Double lat, Double lon, Double oldLat, Double oldLon) {
        // Nothing is written when a new coordinate is missing or both match the stored ones
        // exactly. Double.equals compares exact values: stored 52.1 against new 52.1 keeps the
        // place names, while 52.1000001 resets them. A null lat or lon leaves the old point in
        // place rather than clearing it.
        if (lat == null || lon == null || (lat.equals(oldLat) && lon.equals(oldLon))) {
            return;
        }
        cv.put(end + "_lat", lat);
        cv.put(end + "_lon", lon);
        // Status 0 and the cleared place names mark this end of the trip for another lookup.
        cv.put(end + "_geo_status", 0);
        cv.putNull(end + "_geo_locality");
        cv.putNull(end + "_geo_admin_area");
        cv.putNull(end + "_geo_country_code");
    }

    /** The scored trips whose results the user has not seen yet. */
    public NewResults getNewResults() {
        List<String> ids = new ArrayList<>();
        // Ordered newest first by end_ts, so the first id in NewResults is the latest trip.
        Cursor c = db().query("trips", new String[]{"drive_id"}, "score IS NOT NULL AND results_seen=0",
                null, null, null, "end_ts DESC");
        try {
            while (c.moveToNext()) {
                ids.add(c.getString(0));
            }
        } finally {
            c.close();
        }
        return new NewResults(ids);
    }

    public void markResultsSeen(String driveId) {
        ContentValues cv = new ContentValues();
        cv.put("results_seen", 1);
        // An unknown id updates no row and raises no error.
        synchronized (lock) {
            db().update("trips", cv, "drive_id=?", new String[]{driveId});
        }
    }

    public static final class NewResults {
        public final List<String> driveIds;

        NewResults(List<String> driveIds) {
            this.driveIds = driveIds;
        }

        public int getCount() {
            return driveIds.size();
        }

        public String toLogString() {
            // Three ids give "newResults=3 latest=" followed by the first id; an empty list gives
            // "newResults=0".
            return "newResults=" + driveIds.size() + (driveIds.isEmpty() ? "" : " latest=" + driveIds.get(0));
        }
    }
}
