package com.google.firebase.messaging;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.sensor.CollectOnlyPeriodData;
import app.sensor.DeleteRangeTask;
import app.sensor.SensorDataInsertAdapter;
import app.sensor.SensorQueryCallable;
import app.sensor.TimeRangePurgeStatement;

import kotlin.coroutines.Continuation;

/**
 * The sensor engine's DAO of collect-only periods, under the name the engine's callables cast
 * their owner to: a is the database, b the insert adapter, c the statement that ends the open
 * period.
 */
public final class s_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public s_2(RoomDatabase database) {
        this.a = database;
        this.b = new SensorDataInsertAdapter(database, 7);
        this.c = new TimeRangePurgeStatement(database, 8);
    }

    /**
     * The period that has started and not ended yet, or null when collection is not in
     * collect-only mode. Blocks on the database.
     */
    public CollectOnlyPeriodData a() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM CollectOnlyPeriodData WHERE encoded_end_time = 0 ORDER BY id DESC LIMIT 1", 0);
        return (CollectOnlyPeriodData) new SensorQueryCallable(23, this, query).call();
    }

    /**
     * Stores a newly started period.
     */
    public Object insert(CollectOnlyPeriodData period, Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute((RoomDatabase) a, true, new SensorQueryCallable(18, this, period), continuation);
    }

    /**
     * Ends the open period at the given time and encoded time.
     */
    public Object end(long endTime, long encodedEndTime, Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute((RoomDatabase) a, true, new DeleteRangeTask(endTime, encodedEndTime, 11, this), continuation);
    }
}
