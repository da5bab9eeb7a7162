package com.talvario.sdk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's store of the user's trips as the back end lists them, with the places of their start
 * and end. A place's geo_status counts the lookups tried (0 or more) until it is looked up (-1).
 */
public final class DriveDatabase extends SQLiteOpenHelper {
    public static final String NAME = "cmt_trips.db";
    private static final int VERSION = 1;
    private static DriveDatabase instance;

    private DriveDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    public static synchronized SQLiteDatabase get(Context context) {
        if (instance == null) {
            instance = new DriveDatabase(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("CREATE TABLE trips (drive_id TEXT PRIMARY KEY, start_ts INTEGER, end_ts INTEGER,"
                + " distance_km REAL, score REAL, results_seen INTEGER NOT NULL DEFAULT 0, processing_sequence INTEGER");
        for (String end : new String[]{"start", "end"}) {
            sql.append(", ").append(end).append("_lat REAL, ").append(end).append("_lon REAL, ")
                    .append(end).append("_geo_status INTEGER NOT NULL DEFAULT 0, ")
                    .append(end).append("_geo_locality TEXT, ").append(end).append("_geo_admin_area TEXT, ")
                    .append(end).append("_geo_country_code TEXT");
        }
        db.execSQL(sql.append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS trips");
        onCreate(db);
    }

    /** Closes the store (tests, logout); the next get() opens it again. */
    static synchronized void close(Context context) {
        if (instance != null) {
            instance.close();
            instance = null;
        }
    }
}
