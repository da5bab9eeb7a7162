package androidx.work.impl;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase_Impl;

/**
 * The sensor engine database's migrations, one step per id (app.sensor.DatabaseMigrations lists
 * them from version 2 to the current 11). Each step creates the tables of the current schema that
 * the database does not have yet; the tables it has keep their rows.
 */
public final class y_2 extends Migration {
    public y_2(int id) {
        super(startVersion(id), startVersion(id) + 1);
    }

    public y_2(int id, int flags) {
        this(id);
    }

    private static int startVersion(int id) {
        switch (id) {
            case 7: return 2;
            case 8: return 3;
            case 10: return 4;
            default: return id + 4;
        }
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        for (String statement : SensorEngineDatabase_Impl.CREATE_STATEMENTS) {
            db.execSQL(statement);
        }
    }
}
