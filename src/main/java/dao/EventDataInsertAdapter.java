package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sensor.EventDataDao;
import app.sensor.GsonHolder2;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.EventData;
import com.google.gson.Gson;

import java.util.List;

/**
 * Room insert adapter of the EventData table. The values are stored as JSON with the DAO's Gson.
 */
public final class EventDataInsertAdapter extends EntityInsertionAdapter<EventData> {
    public final EventDataDao owner;
    public final int kind;

    public EventDataInsertAdapter(EventDataDao owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `EventData` (`type`,`values`,`time_unix_epoch`,`id`) VALUES (?,?,?,nullif(?, 0))";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, EventData entity) {
        statement.bindString(1, entity.getType());
        statement.bindString(2, ((Gson) GsonHolder2.gson.getValue()).toJson(entity.getValues()));
        statement.bindLong(3, entity.getTimeUnixEpoch());
        statement.bindLong(4, entity.getId());
    }

    /** Inserts every event of the list; the caller holds the transaction. */
    public void insertAll(List<EventData> items) {
        insert(items);
    }
}
