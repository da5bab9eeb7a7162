/*
 * Stores trips in a SQLite table named trip through Room and reads them back as TripEntity
 * objects. Each trip carries start and stop times plus three optional event locations, all
 * flattened into prefixed columns. upsert writes one trip through an INSERT OR REPLACE statement,
 * and purge trims the table down to the most recent trips. getAll and getRecent return Flows that
 * re-run their SELECT whenever the trip table changes. Each write suspends and runs in its own
 * transaction on the shared RoomDatabase, so a Flow collector sees it only after it commits. The
 * bind order on insert and the column names read on query must stay in step with the table.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence;


import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.talvario.mobilesdk.drivedetector.internal.persistence.model.DdTimeEntity;
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.EventLocationEntity;
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.TripEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;


/**
 * Implements TripDao over one RoomDatabase. Its two write helpers are built once in the
 * constructor and reused by every upsert and purge call, while each read method builds its own
 * query object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TripDao_Impl implements TripDao {
  // The database that every query, transaction and Flow in this class runs against; both helpers
  // below are bound to this same instance.
  private final RoomDatabase __db;
  // Holds the INSERT OR REPLACE statement and binds one TripEntity into it per insert; only upsert
  // uses it.
  private final EntityInsertionAdapter<TripEntity> __insertionAdapterOfTripEntity;
  // Holds the DELETE used by purge. Each acquire must be paired with a release so that later purge
  // calls can reuse the cached statement.
  private final SharedSQLiteStatement __preparedStmtOfPurge;

  // Builds both write helpers against the passed database; each supplies its SQL text through
  // createQuery.
  public TripDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTripEntity = new EntityInsertionAdapter<TripEntity>(__db) {
      @Override
      public String createQuery() {
        // Names 34 columns in the same order as the 34 placeholders, and the bind indexes below
        // depend on that order: 1 id, 2-4 start time, 5-7 stop time, 8-16 last location, 17-25 car
        // connection loss, 26-34 vehicle speed loss. OR REPLACE means that an insert whose id
        // already exists removes the old row and writes the new one in its place.
        return "INSERT OR REPLACE INTO `trip` (`id`,`startTime_bootCount`,`startTime_elapsedRealtimeNanos`,`startTime_systemMillis`,`stopTime_bootCount`,`stopTime_elapsedRealtimeNanos`,`stopTime_systemMillis`,`latitude`,`longitude`,`accuracy`,`payloadTime_bootCount`,`payloadTime_elapsedRealtimeNanos`,`payloadTime_systemMillis`,`time_bootCount`,`time_elapsedRealtimeNanos`,`time_systemMillis`,`lastCarConnectionLoss_latitude`,`lastCarConnectionLoss_longitude`,`lastCarConnectionLoss_accuracy`,`lastCarConnectionLoss_payloadTime_bootCount`,`lastCarConnectionLoss_payloadTime_elapsedRealtimeNanos`,`lastCarConnectionLoss_payloadTime_systemMillis`,`lastCarConnectionLoss_time_bootCount`,`lastCarConnectionLoss_time_elapsedRealtimeNanos`,`lastCarConnectionLoss_time_systemMillis`,`lastVehicleSpeedLoss_latitude`,`lastVehicleSpeedLoss_longitude`,`lastVehicleSpeedLoss_accuracy`,`lastVehicleSpeedLoss_payloadTime_bootCount`,`lastVehicleSpeedLoss_payloadTime_elapsedRealtimeNanos`,`lastVehicleSpeedLoss_payloadTime_systemMillis`,`lastVehicleSpeedLoss_time_bootCount`,`lastVehicleSpeedLoss_time_elapsedRealtimeNanos`,`lastVehicleSpeedLoss_time_systemMillis`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 1-based placeholders for one trip. Start and stop time are dereferenced without
      // a null check, so only their systemMillis can be NULL. Each of the three locations binds
      // either all nine of its columns or nine NULLs.
      @Override
      public void bind(SupportSQLiteStatement statement, TripEntity entity) {
        // id 0 binds NULL, so SQLite assigns the next id.
        if (entity.getId() == 0) statement.bindNull(1); else statement.bindLong(1, entity.getId());
        // A time takes three columns in a row: bootCount, elapsedRealtimeNanos, and the nullable
        // systemMillis.
        final DdTimeEntity _tmpStartTime = entity.getStartTime();
        statement.bindLong(2, _tmpStartTime.getBootCount());
        statement.bindLong(3, _tmpStartTime.getElapsedRealtimeNanos());
        // systemMillis is a boxed Long, and testing it for null before bindLong avoids unboxing a
        // null, which would throw NullPointerException.
        if (_tmpStartTime.getSystemMillis() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmpStartTime.getSystemMillis());
        }
        // Stop time uses the same three-column layout at indexes 5-7. purge and getRecent order
        // trips by the values bound at 5 and 6.
        final DdTimeEntity _tmpStopTime = entity.getStopTime();
        statement.bindLong(5, _tmpStopTime.getBootCount());
        statement.bindLong(6, _tmpStopTime.getElapsedRealtimeNanos());
        if (_tmpStopTime.getSystemMillis() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmpStopTime.getSystemMillis());
        }
        // A null location is written as NULL in all nine columns 8-16, and the readers map that
        // all-NULL pattern back to null. A present location always binds a latitude, so it can
        // never read back as absent.
        final EventLocationEntity _tmpLastLocation = entity.getLastLocation();
        if (_tmpLastLocation != null) {
          statement.bindDouble(8, _tmpLastLocation.getLatitude());
          statement.bindDouble(9, _tmpLastLocation.getLongitude());
          // Accuracy is a nullable Float, widened to double for binding. A missing accuracy alone
          // does not make the whole location absent on read.
          if (_tmpLastLocation.getAccuracy() == null) {
            statement.bindNull(10);
          } else {
            statement.bindDouble(10, _tmpLastLocation.getAccuracy());
          }
          // Inside a location, the payload time takes indexes 11-13 and the event time follows at
          // 14-16, each in the three-column time layout.
          final DdTimeEntity _tmpPayloadTime = _tmpLastLocation.getPayloadTime();
          statement.bindLong(11, _tmpPayloadTime.getBootCount());
          statement.bindLong(12, _tmpPayloadTime.getElapsedRealtimeNanos());
          if (_tmpPayloadTime.getSystemMillis() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpPayloadTime.getSystemMillis());
          }
          final DdTimeEntity _tmpTime = _tmpLastLocation.getTime();
          statement.bindLong(14, _tmpTime.getBootCount());
          statement.bindLong(15, _tmpTime.getElapsedRealtimeNanos());
          if (_tmpTime.getSystemMillis() == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmpTime.getSystemMillis());
          }
        } else {
          // Every one of the nine columns gets NULL, which matches the all-NULL test the readers
          // use to return a null location.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // The car connection loss location repeats the same nine-column layout at indexes 17-25,
        // under the lastCarConnectionLoss_ column prefix.
        final EventLocationEntity _tmpLastCarConnectionLoss = entity.getLastCarConnectionLossLocation();
        if (_tmpLastCarConnectionLoss != null) {
          statement.bindDouble(17, _tmpLastCarConnectionLoss.getLatitude());
          statement.bindDouble(18, _tmpLastCarConnectionLoss.getLongitude());
          if (_tmpLastCarConnectionLoss.getAccuracy() == null) {
            statement.bindNull(19);
          } else {
            statement.bindDouble(19, _tmpLastCarConnectionLoss.getAccuracy());
          }
          // Its payload time binds at 20-22 and its event time at 23-25.
          final DdTimeEntity _tmpPayloadTime_1 = _tmpLastCarConnectionLoss.getPayloadTime();
          statement.bindLong(20, _tmpPayloadTime_1.getBootCount());
          statement.bindLong(21, _tmpPayloadTime_1.getElapsedRealtimeNanos());
          if (_tmpPayloadTime_1.getSystemMillis() == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmpPayloadTime_1.getSystemMillis());
          }
          final DdTimeEntity _tmpTime_1 = _tmpLastCarConnectionLoss.getTime();
          statement.bindLong(23, _tmpTime_1.getBootCount());
          statement.bindLong(24, _tmpTime_1.getElapsedRealtimeNanos());
          if (_tmpTime_1.getSystemMillis() == null) {
            statement.bindNull(25);
          } else {
            statement.bindLong(25, _tmpTime_1.getSystemMillis());
          }
        } else {
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
        // The vehicle speed loss location fills the last nine placeholders, 26-34, under the
        // lastVehicleSpeedLoss_ prefix.
        final EventLocationEntity _tmpLastVehicleSpeedLoss = entity.getLastVehicleSpeedLossLocation();
        if (_tmpLastVehicleSpeedLoss != null) {
          statement.bindDouble(26, _tmpLastVehicleSpeedLoss.getLatitude());
          statement.bindDouble(27, _tmpLastVehicleSpeedLoss.getLongitude());
          if (_tmpLastVehicleSpeedLoss.getAccuracy() == null) {
            statement.bindNull(28);
          } else {
            statement.bindDouble(28, _tmpLastVehicleSpeedLoss.getAccuracy());
          }
          // Its payload time binds at 29-31 and its event time at 32-34, which ends the
          // statement's parameters.
          final DdTimeEntity _tmpPayloadTime_2 = _tmpLastVehicleSpeedLoss.getPayloadTime();
          statement.bindLong(29, _tmpPayloadTime_2.getBootCount());
          statement.bindLong(30, _tmpPayloadTime_2.getElapsedRealtimeNanos());
          if (_tmpPayloadTime_2.getSystemMillis() == null) {
            statement.bindNull(31);
          } else {
            statement.bindLong(31, _tmpPayloadTime_2.getSystemMillis());
          }
          final DdTimeEntity _tmpTime_2 = _tmpLastVehicleSpeedLoss.getTime();
          statement.bindLong(32, _tmpTime_2.getBootCount());
          statement.bindLong(33, _tmpTime_2.getElapsedRealtimeNanos());
          if (_tmpTime_2.getSystemMillis() == null) {
            statement.bindNull(34);
          } else {
            statement.bindLong(34, _tmpTime_2.getSystemMillis());
          }
        } else {
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
        }
      }
    };
    // Backs purge. The query has one parameter, the number of trips to keep, which is bound as a
    // long on each call.
    this.__preparedStmtOfPurge = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the maxCount most recent trips in stop-time order.
        final String _query = "\n"
                + "        DELETE FROM trip\n"
                + "        WHERE id NOT IN (\n"
                + "          SELECT id FROM trip\n"
                + "          ORDER BY stopTime_bootCount DESC, stopTime_elapsedRealtimeNanos DESC\n"
                + "          LIMIT ?\n"
                + "        )\n"
                + "        ";
        // Sorting by boot count first means a trip from a later boot always sorts before every trip
        // from an earlier boot, whatever its nanos. For example, (boot 3, 100 ns) comes before
        // (boot 2, 500 ns). With 5 trips and maxCount 3, the two trips with the earliest stop times
        // are deleted. Trips with identical stop keys can fall on either side of the cut. SQLite
        // treats a negative LIMIT as no limit, so a negative maxCount deletes nothing and 0
        // deletes every trip.
        return _query;
      }
    };
  }

  // Returns every trip with no ORDER BY, so the list order is whatever SQLite produces and callers
  // should not depend on it. The Flow re-runs the Callable below each time the trip table is
  // invalidated, for example after an upsert or purge commits, and emits a freshly built list.
  @Override
  public Flow<List<TripEntity>> getAll() {
    final String _sql = "SELECT * FROM trip";
    // Takes zero arguments. This pooled query object is reused by every re-run of the Flow and
    // goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs each query outside a transaction. The array names the one table whose changes
    // trigger a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"trip"}, new Callable<List<TripEntity>>() {
      @Override
      public List<TripEntity> call() throws Exception {
        // Runs the SELECT. The finally block below closes the resulting cursor whether mapping
        // succeeds or throws.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before any row is read. A name
          // the result lacks throws here instead of partway through the rows.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTimeBootCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime_bootCount");
          final int _cursorIndexOfStartTimeElapsedRealtimeNanos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime_elapsedRealtimeNanos");
          final int _cursorIndexOfStartTimeSystemMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime_systemMillis");
          final int _cursorIndexOfStopTimeBootCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime_bootCount");
          final int _cursorIndexOfStopTimeElapsedRealtimeNanos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime_elapsedRealtimeNanos");
          final int _cursorIndexOfStopTimeSystemMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime_systemMillis");
          final int _cursorIndexOfLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAccuracy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfPayloadTimeBootCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "payloadTime_bootCount");
          final int _cursorIndexOfPayloadTimeElapsedRealtimeNanos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "payloadTime_elapsedRealtimeNanos");
          final int _cursorIndexOfPayloadTimeSystemMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "payloadTime_systemMillis");
          final int _cursorIndexOfTimeBootCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time_bootCount");
          final int _cursorIndexOfTimeElapsedRealtimeNanos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time_elapsedRealtimeNanos");
          final int _cursorIndexOfTimeSystemMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time_systemMillis");
          final int _cursorIndexOfLastCarConnectionLossLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_latitude");
          final int _cursorIndexOfLastCarConnectionLossLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_longitude");
          final int _cursorIndexOfLastCarConnectionLossAccuracy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_accuracy");
          final int _cursorIndexOfLastCarConnectionLossPayloadTimeBootCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_payloadTime_bootCount");
          final int _cursorIndexOfLastCarConnectionLossPayloadTimeElapsedRealtimeNanos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_payloadTime_elapsedRealtimeNanos");
          final int _cursorIndexOfLastCarConnectionLossPayloadTimeSystemMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_payloadTime_systemMillis");
          final int _cursorIndexOfLastCarConnectionLossTimeBootCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_time_bootCount");
          final int _cursorIndexOfLastCarConnectionLossTimeElapsedRealtimeNanos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_time_elapsedRealtimeNanos");
          final int _cursorIndexOfLastCarConnectionLossTimeSystemMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_time_systemMillis");
          final int _cursorIndexOfLastVehicleSpeedLossLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_latitude");
          final int _cursorIndexOfLastVehicleSpeedLossLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_longitude");
          final int _cursorIndexOfLastVehicleSpeedLossAccuracy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_accuracy");
          final int _cursorIndexOfLastVehicleSpeedLossPayloadTimeBootCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_payloadTime_bootCount");
          final int _cursorIndexOfLastVehicleSpeedLossPayloadTimeElapsedRealtimeNanos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_payloadTime_elapsedRealtimeNanos");
          final int _cursorIndexOfLastVehicleSpeedLossPayloadTimeSystemMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_payloadTime_systemMillis");
          final int _cursorIndexOfLastVehicleSpeedLossTimeBootCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_time_bootCount");
          final int _cursorIndexOfLastVehicleSpeedLossTimeElapsedRealtimeNanos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_time_elapsedRealtimeNanos");
          final int _cursorIndexOfLastVehicleSpeedLossTimeSystemMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_time_systemMillis");
          // Sized to the row count so that adding every row needs no regrowth.
          final List<TripEntity> _result = new ArrayList<TripEntity>(_cursor.getCount());
          // The cursor starts before the first row, so an empty table skips the loop and the
          // method returns an empty list, never null.
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpStartTimeBootCount_tmp;
            // Boot counts are read as int, while ids and elapsed nanos are read as long, matching
            // the parameter types of DdTimeEntity and TripEntity.
            _tmpStartTimeBootCount_tmp = _cursor.getInt(_cursorIndexOfStartTimeBootCount);
            final long _tmpStartTimeElapsedRealtimeNanos_tmp;
            _tmpStartTimeElapsedRealtimeNanos_tmp = _cursor.getLong(_cursorIndexOfStartTimeElapsedRealtimeNanos);
            final Long _tmpStartTimeSystemMillis_tmp;
            // isNull is checked first because getLong cannot return null. The boxed Long keeps a
            // missing systemMillis as null instead of turning it into a number.
            if (_cursor.isNull(_cursorIndexOfStartTimeSystemMillis)) {
              _tmpStartTimeSystemMillis_tmp = null;
            } else {
              _tmpStartTimeSystemMillis_tmp = _cursor.getLong(_cursorIndexOfStartTimeSystemMillis);
            }
            final DdTimeEntity _tmpStartTime;
            // Start and stop times are always built; only the three locations can come back as
            // null.
            _tmpStartTime = new DdTimeEntity(_tmpStartTimeBootCount_tmp,_tmpStartTimeElapsedRealtimeNanos_tmp,_tmpStartTimeSystemMillis_tmp);
            final int _tmpStopTimeBootCount_tmp;
            _tmpStopTimeBootCount_tmp = _cursor.getInt(_cursorIndexOfStopTimeBootCount);
            final long _tmpStopTimeElapsedRealtimeNanos_tmp;
            _tmpStopTimeElapsedRealtimeNanos_tmp = _cursor.getLong(_cursorIndexOfStopTimeElapsedRealtimeNanos);
            final Long _tmpStopTimeSystemMillis_tmp;
            if (_cursor.isNull(_cursorIndexOfStopTimeSystemMillis)) {
              _tmpStopTimeSystemMillis_tmp = null;
            } else {
              _tmpStopTimeSystemMillis_tmp = _cursor.getLong(_cursorIndexOfStopTimeSystemMillis);
            }
            final DdTimeEntity _tmpStopTime;
            _tmpStopTime = new DdTimeEntity(_tmpStopTimeBootCount_tmp,_tmpStopTimeElapsedRealtimeNanos_tmp,_tmpStopTimeSystemMillis_tmp);
            final EventLocationEntity _tmpLastLocation;
            // An embedded location is absent only when all of its columns are null.
            final boolean _tmp;
            // The nine tests are joined with &&, so the first non-NULL column ends the check. A
            // single non-NULL column is enough for the location to be built.
            _tmp = _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAccuracy) && _cursor.isNull(_cursorIndexOfPayloadTimeBootCount) && _cursor.isNull(_cursorIndexOfPayloadTimeElapsedRealtimeNanos) && _cursor.isNull(_cursorIndexOfPayloadTimeSystemMillis) && _cursor.isNull(_cursorIndexOfTimeBootCount) && _cursor.isNull(_cursorIndexOfTimeElapsedRealtimeNanos) && _cursor.isNull(_cursorIndexOfTimeSystemMillis);
            if (_tmp) {
              _tmpLastLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              // getFloat narrows the stored REAL back to a Float. Because the value was widened
              // from a Float on insert, it reads back unchanged, and NULL stays null.
              final Float _tmpAccuracy;
              if (_cursor.isNull(_cursorIndexOfAccuracy)) {
                _tmpAccuracy = null;
              } else {
                _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
              }
              final int _tmpPayloadTimeBootCount_tmp;
              _tmpPayloadTimeBootCount_tmp = _cursor.getInt(_cursorIndexOfPayloadTimeBootCount);
              final long _tmpPayloadTimeElapsedRealtimeNanos_tmp;
              _tmpPayloadTimeElapsedRealtimeNanos_tmp = _cursor.getLong(_cursorIndexOfPayloadTimeElapsedRealtimeNanos);
              final Long _tmpPayloadTimeSystemMillis_tmp;
              if (_cursor.isNull(_cursorIndexOfPayloadTimeSystemMillis)) {
                _tmpPayloadTimeSystemMillis_tmp = null;
              } else {
                _tmpPayloadTimeSystemMillis_tmp = _cursor.getLong(_cursorIndexOfPayloadTimeSystemMillis);
              }
              final DdTimeEntity _tmpPayloadTime;
              // The payload time and the event time are rebuilt in the same order that bind writes
              // them.
              _tmpPayloadTime = new DdTimeEntity(_tmpPayloadTimeBootCount_tmp,_tmpPayloadTimeElapsedRealtimeNanos_tmp,_tmpPayloadTimeSystemMillis_tmp);
              final int _tmpTimeBootCount_tmp;
              _tmpTimeBootCount_tmp = _cursor.getInt(_cursorIndexOfTimeBootCount);
              final long _tmpTimeElapsedRealtimeNanos_tmp;
              _tmpTimeElapsedRealtimeNanos_tmp = _cursor.getLong(_cursorIndexOfTimeElapsedRealtimeNanos);
              final Long _tmpTimeSystemMillis_tmp;
              if (_cursor.isNull(_cursorIndexOfTimeSystemMillis)) {
                _tmpTimeSystemMillis_tmp = null;
              } else {
                _tmpTimeSystemMillis_tmp = _cursor.getLong(_cursorIndexOfTimeSystemMillis);
              }
              final DdTimeEntity _tmpTime;
              _tmpTime = new DdTimeEntity(_tmpTimeBootCount_tmp,_tmpTimeElapsedRealtimeNanos_tmp,_tmpTimeSystemMillis_tmp);
              // EventLocationEntity takes latitude, longitude, accuracy, payload time and event
              // time in that order.
              _tmpLastLocation = new EventLocationEntity(_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpPayloadTime,_tmpTime);
            }
            final EventLocationEntity _tmpLastCarConnectionLoss;
            final boolean _tmp_1;
            // The car connection loss columns use the same all-NULL rule, decided separately from
            // the last location, so any mix of present and absent locations survives a round trip.
            _tmp_1 = _cursor.isNull(_cursorIndexOfLastCarConnectionLossLatitude) && _cursor.isNull(_cursorIndexOfLastCarConnectionLossLongitude) && _cursor.isNull(_cursorIndexOfLastCarConnectionLossAccuracy) && _cursor.isNull(_cursorIndexOfLastCarConnectionLossPayloadTimeBootCount) && _cursor.isNull(_cursorIndexOfLastCarConnectionLossPayloadTimeElapsedRealtimeNanos) && _cursor.isNull(_cursorIndexOfLastCarConnectionLossPayloadTimeSystemMillis) && _cursor.isNull(_cursorIndexOfLastCarConnectionLossTimeBootCount) && _cursor.isNull(_cursorIndexOfLastCarConnectionLossTimeElapsedRealtimeNanos) && _cursor.isNull(_cursorIndexOfLastCarConnectionLossTimeSystemMillis);
            if (_tmp_1) {
              _tmpLastCarConnectionLoss = null;
            } else {
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLastCarConnectionLossLatitude);
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLastCarConnectionLossLongitude);
              final Float _tmpAccuracy_1;
              if (_cursor.isNull(_cursorIndexOfLastCarConnectionLossAccuracy)) {
                _tmpAccuracy_1 = null;
              } else {
                _tmpAccuracy_1 = _cursor.getFloat(_cursorIndexOfLastCarConnectionLossAccuracy);
              }
              final int _tmpPayloadTimeBootCount_tmp_1;
              _tmpPayloadTimeBootCount_tmp_1 = _cursor.getInt(_cursorIndexOfLastCarConnectionLossPayloadTimeBootCount);
              final long _tmpPayloadTimeElapsedRealtimeNanos_tmp_1;
              _tmpPayloadTimeElapsedRealtimeNanos_tmp_1 = _cursor.getLong(_cursorIndexOfLastCarConnectionLossPayloadTimeElapsedRealtimeNanos);
              final Long _tmpPayloadTimeSystemMillis_tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastCarConnectionLossPayloadTimeSystemMillis)) {
                _tmpPayloadTimeSystemMillis_tmp_1 = null;
              } else {
                _tmpPayloadTimeSystemMillis_tmp_1 = _cursor.getLong(_cursorIndexOfLastCarConnectionLossPayloadTimeSystemMillis);
              }
              final DdTimeEntity _tmpPayloadTime_1;
              _tmpPayloadTime_1 = new DdTimeEntity(_tmpPayloadTimeBootCount_tmp_1,_tmpPayloadTimeElapsedRealtimeNanos_tmp_1,_tmpPayloadTimeSystemMillis_tmp_1);
              final int _tmpTimeBootCount_tmp_1;
              _tmpTimeBootCount_tmp_1 = _cursor.getInt(_cursorIndexOfLastCarConnectionLossTimeBootCount);
              final long _tmpTimeElapsedRealtimeNanos_tmp_1;
              _tmpTimeElapsedRealtimeNanos_tmp_1 = _cursor.getLong(_cursorIndexOfLastCarConnectionLossTimeElapsedRealtimeNanos);
              final Long _tmpTimeSystemMillis_tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastCarConnectionLossTimeSystemMillis)) {
                _tmpTimeSystemMillis_tmp_1 = null;
              } else {
                _tmpTimeSystemMillis_tmp_1 = _cursor.getLong(_cursorIndexOfLastCarConnectionLossTimeSystemMillis);
              }
              final DdTimeEntity _tmpTime_1;
              _tmpTime_1 = new DdTimeEntity(_tmpTimeBootCount_tmp_1,_tmpTimeElapsedRealtimeNanos_tmp_1,_tmpTimeSystemMillis_tmp_1);
              _tmpLastCarConnectionLoss = new EventLocationEntity(_tmpLatitude_1,_tmpLongitude_1,_tmpAccuracy_1,_tmpPayloadTime_1,_tmpTime_1);
            }
            final EventLocationEntity _tmpLastVehicleSpeedLoss;
            final boolean _tmp_2;
            // The vehicle speed loss location uses the same rule over its own nine columns.
            _tmp_2 = _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossLatitude) && _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossLongitude) && _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossAccuracy) && _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossPayloadTimeBootCount) && _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossPayloadTimeElapsedRealtimeNanos) && _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossPayloadTimeSystemMillis) && _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossTimeBootCount) && _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossTimeElapsedRealtimeNanos) && _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossTimeSystemMillis);
            if (_tmp_2) {
              _tmpLastVehicleSpeedLoss = null;
            } else {
              final double _tmpLatitude_2;
              _tmpLatitude_2 = _cursor.getDouble(_cursorIndexOfLastVehicleSpeedLossLatitude);
              final double _tmpLongitude_2;
              _tmpLongitude_2 = _cursor.getDouble(_cursorIndexOfLastVehicleSpeedLossLongitude);
              final Float _tmpAccuracy_2;
              if (_cursor.isNull(_cursorIndexOfLastVehicleSpeedLossAccuracy)) {
                _tmpAccuracy_2 = null;
              } else {
                _tmpAccuracy_2 = _cursor.getFloat(_cursorIndexOfLastVehicleSpeedLossAccuracy);
              }
              final int _tmpPayloadTimeBootCount_tmp_2;
              _tmpPayloadTimeBootCount_tmp_2 = _cursor.getInt(_cursorIndexOfLastVehicleSpeedLossPayloadTimeBootCount);
              final long _tmpPayloadTimeElapsedRealtimeNanos_tmp_2;
              _tmpPayloadTimeElapsedRealtimeNanos_tmp_2 = _cursor.getLong(_cursorIndexOfLastVehicleSpeedLossPayloadTimeElapsedRealtimeNanos);
              final Long _tmpPayloadTimeSystemMillis_tmp_2;
              if (_cursor.isNull(_cursorIndexOfLastVehicleSpeedLossPayloadTimeSystemMillis)) {
                _tmpPayloadTimeSystemMillis_tmp_2 = null;
              } else {
                _tmpPayloadTimeSystemMillis_tmp_2 = _cursor.getLong(_cursorIndexOfLastVehicleSpeedLossPayloadTimeSystemMillis);
              }
              final DdTimeEntity _tmpPayloadTime_2;
              _tmpPayloadTime_2 = new DdTimeEntity(_tmpPayloadTimeBootCount_tmp_2,_tmpPayloadTimeElapsedRealtimeNanos_tmp_2,_tmpPayloadTimeSystemMillis_tmp_2);
              final int _tmpTimeBootCount_tmp_2;
              _tmpTimeBootCount_tmp_2 = _cursor.getInt(_cursorIndexOfLastVehicleSpeedLossTimeBootCount);
              final long _tmpTimeElapsedRealtimeNanos_tmp_2;
              _tmpTimeElapsedRealtimeNanos_tmp_2 = _cursor.getLong(_cursorIndexOfLastVehicleSpeedLossTimeElapsedRealtimeNanos);
              final Long _tmpTimeSystemMillis_tmp_2;
              if (_cursor.isNull(_cursorIndexOfLastVehicleSpeedLossTimeSystemMillis)) {
                _tmpTimeSystemMillis_tmp_2 = null;
              } else {
                _tmpTimeSystemMillis_tmp_2 = _cursor.getLong(_cursorIndexOfLastVehicleSpeedLossTimeSystemMillis);
              }
              final DdTimeEntity _tmpTime_2;
              _tmpTime_2 = new DdTimeEntity(_tmpTimeBootCount_tmp_2,_tmpTimeElapsedRealtimeNanos_tmp_2,_tmpTimeSystemMillis_tmp_2);
              _tmpLastVehicleSpeedLoss = new EventLocationEntity(_tmpLatitude_2,_tmpLongitude_2,_tmpAccuracy_2,_tmpPayloadTime_2,_tmpTime_2);
            }
            final TripEntity _item;
            // TripEntity receives the id read from the row, so a trip inserted with id 0 reads
            // back with the id SQLite assigned to it.
            _item = new TripEntity(_tmpId,_tmpStartTime,_tmpStopTime,_tmpLastLocation,_tmpLastCarConnectionLoss,_tmpLastVehicleSpeedLoss);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor on both the normal and the exception path. The query object stays
          // acquired for the next run of the Flow.
          _cursor.close();
        }
      }

      // Returns the pooled query when this Callable is finalized, since the Flow may re-run the
      // query at any time while it still holds the Callable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Emits at most limit trips, newest first, ordered by stop boot count and then by stop elapsed
  // nanos. For example, stop keys (1, 900), (2, 10) and (2, 50) with limit 2 give (2, 50) then (2,
  // 10). A limit of 0 emits empty lists. A negative limit returns every trip, because SQLite reads
  // a negative LIMIT as no limit.
  @Override
  public Flow<List<TripEntity>> getRecent(final long limit) {
    // The ordering matches purge's subquery. With distinct stop keys, getRecent(n) right after
    // purge(n) therefore returns every remaining trip.
    final String _sql = "\n"
            + "        SELECT * FROM trip\n"
            + "        ORDER BY stopTime_bootCount DESC, stopTime_elapsedRealtimeNanos DESC\n"
            + "        LIMIT ?\n"
            + "        ";
    // Reserves one argument slot, for the LIMIT placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound once, here, so it stays fixed for the life of this Flow. Re-runs
    // triggered by table changes reuse the same value.
    _statement.bindLong(_argIndex, limit);
    // Observes the trip table just as getAll does, so the newest-first window updates after each
    // committed upsert or purge.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"trip"}, new Callable<List<TripEntity>>() {
      @Override
      public List<TripEntity> call() throws Exception {
        // The row mapping below mirrors getAll column for column, so a schema change has to be
        // made in both places.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // As in getAll, a column the result lacks throws before any row is mapped.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStartTimeBootCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime_bootCount");
          final int _cursorIndexOfStartTimeElapsedRealtimeNanos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime_elapsedRealtimeNanos");
          final int _cursorIndexOfStartTimeSystemMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime_systemMillis");
          final int _cursorIndexOfStopTimeBootCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime_bootCount");
          final int _cursorIndexOfStopTimeElapsedRealtimeNanos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime_elapsedRealtimeNanos");
          final int _cursorIndexOfStopTimeSystemMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stopTime_systemMillis");
          final int _cursorIndexOfLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAccuracy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
          final int _cursorIndexOfPayloadTimeBootCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "payloadTime_bootCount");
          final int _cursorIndexOfPayloadTimeElapsedRealtimeNanos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "payloadTime_elapsedRealtimeNanos");
          final int _cursorIndexOfPayloadTimeSystemMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "payloadTime_systemMillis");
          final int _cursorIndexOfTimeBootCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time_bootCount");
          final int _cursorIndexOfTimeElapsedRealtimeNanos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time_elapsedRealtimeNanos");
          final int _cursorIndexOfTimeSystemMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time_systemMillis");
          final int _cursorIndexOfLastCarConnectionLossLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_latitude");
          final int _cursorIndexOfLastCarConnectionLossLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_longitude");
          final int _cursorIndexOfLastCarConnectionLossAccuracy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_accuracy");
          final int _cursorIndexOfLastCarConnectionLossPayloadTimeBootCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_payloadTime_bootCount");
          final int _cursorIndexOfLastCarConnectionLossPayloadTimeElapsedRealtimeNanos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_payloadTime_elapsedRealtimeNanos");
          final int _cursorIndexOfLastCarConnectionLossPayloadTimeSystemMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_payloadTime_systemMillis");
          final int _cursorIndexOfLastCarConnectionLossTimeBootCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_time_bootCount");
          final int _cursorIndexOfLastCarConnectionLossTimeElapsedRealtimeNanos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_time_elapsedRealtimeNanos");
          final int _cursorIndexOfLastCarConnectionLossTimeSystemMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastCarConnectionLoss_time_systemMillis");
          final int _cursorIndexOfLastVehicleSpeedLossLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_latitude");
          final int _cursorIndexOfLastVehicleSpeedLossLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_longitude");
          final int _cursorIndexOfLastVehicleSpeedLossAccuracy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_accuracy");
          final int _cursorIndexOfLastVehicleSpeedLossPayloadTimeBootCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_payloadTime_bootCount");
          final int _cursorIndexOfLastVehicleSpeedLossPayloadTimeElapsedRealtimeNanos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_payloadTime_elapsedRealtimeNanos");
          final int _cursorIndexOfLastVehicleSpeedLossPayloadTimeSystemMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_payloadTime_systemMillis");
          final int _cursorIndexOfLastVehicleSpeedLossTimeBootCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_time_bootCount");
          final int _cursorIndexOfLastVehicleSpeedLossTimeElapsedRealtimeNanos = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_time_elapsedRealtimeNanos");
          final int _cursorIndexOfLastVehicleSpeedLossTimeSystemMillis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastVehicleSpeedLoss_time_systemMillis");
          // With a positive limit, the row count, and so this capacity, never exceeds limit.
          final List<TripEntity> _result = new ArrayList<TripEntity>(_cursor.getCount());
          // An empty table or a limit of 0 skips the loop and returns an empty list.
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpStartTimeBootCount_tmp;
            _tmpStartTimeBootCount_tmp = _cursor.getInt(_cursorIndexOfStartTimeBootCount);
            final long _tmpStartTimeElapsedRealtimeNanos_tmp;
            _tmpStartTimeElapsedRealtimeNanos_tmp = _cursor.getLong(_cursorIndexOfStartTimeElapsedRealtimeNanos);
            final Long _tmpStartTimeSystemMillis_tmp;
            if (_cursor.isNull(_cursorIndexOfStartTimeSystemMillis)) {
              _tmpStartTimeSystemMillis_tmp = null;
            } else {
              _tmpStartTimeSystemMillis_tmp = _cursor.getLong(_cursorIndexOfStartTimeSystemMillis);
            }
            final DdTimeEntity _tmpStartTime;
            _tmpStartTime = new DdTimeEntity(_tmpStartTimeBootCount_tmp,_tmpStartTimeElapsedRealtimeNanos_tmp,_tmpStartTimeSystemMillis_tmp);
            final int _tmpStopTimeBootCount_tmp;
            _tmpStopTimeBootCount_tmp = _cursor.getInt(_cursorIndexOfStopTimeBootCount);
            final long _tmpStopTimeElapsedRealtimeNanos_tmp;
            _tmpStopTimeElapsedRealtimeNanos_tmp = _cursor.getLong(_cursorIndexOfStopTimeElapsedRealtimeNanos);
            final Long _tmpStopTimeSystemMillis_tmp;
            // A NULL stop systemMillis has no effect on the ordering, which uses only the boot
            // count and nanos columns.
            if (_cursor.isNull(_cursorIndexOfStopTimeSystemMillis)) {
              _tmpStopTimeSystemMillis_tmp = null;
            } else {
              _tmpStopTimeSystemMillis_tmp = _cursor.getLong(_cursorIndexOfStopTimeSystemMillis);
            }
            final DdTimeEntity _tmpStopTime;
            _tmpStopTime = new DdTimeEntity(_tmpStopTimeBootCount_tmp,_tmpStopTimeElapsedRealtimeNanos_tmp,_tmpStopTimeSystemMillis_tmp);
            final EventLocationEntity _tmpLastLocation;
            // An embedded location is absent only when all of its columns are null.
            final boolean _tmp;
            _tmp = _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAccuracy) && _cursor.isNull(_cursorIndexOfPayloadTimeBootCount) && _cursor.isNull(_cursorIndexOfPayloadTimeElapsedRealtimeNanos) && _cursor.isNull(_cursorIndexOfPayloadTimeSystemMillis) && _cursor.isNull(_cursorIndexOfTimeBootCount) && _cursor.isNull(_cursorIndexOfTimeElapsedRealtimeNanos) && _cursor.isNull(_cursorIndexOfTimeSystemMillis);
            if (_tmp) {
              _tmpLastLocation = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              final double _tmpLongitude;
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              final Float _tmpAccuracy;
              if (_cursor.isNull(_cursorIndexOfAccuracy)) {
                _tmpAccuracy = null;
              } else {
                _tmpAccuracy = _cursor.getFloat(_cursorIndexOfAccuracy);
              }
              final int _tmpPayloadTimeBootCount_tmp;
              _tmpPayloadTimeBootCount_tmp = _cursor.getInt(_cursorIndexOfPayloadTimeBootCount);
              final long _tmpPayloadTimeElapsedRealtimeNanos_tmp;
              _tmpPayloadTimeElapsedRealtimeNanos_tmp = _cursor.getLong(_cursorIndexOfPayloadTimeElapsedRealtimeNanos);
              final Long _tmpPayloadTimeSystemMillis_tmp;
              if (_cursor.isNull(_cursorIndexOfPayloadTimeSystemMillis)) {
                _tmpPayloadTimeSystemMillis_tmp = null;
              } else {
                _tmpPayloadTimeSystemMillis_tmp = _cursor.getLong(_cursorIndexOfPayloadTimeSystemMillis);
              }
              final DdTimeEntity _tmpPayloadTime;
              _tmpPayloadTime = new DdTimeEntity(_tmpPayloadTimeBootCount_tmp,_tmpPayloadTimeElapsedRealtimeNanos_tmp,_tmpPayloadTimeSystemMillis_tmp);
              final int _tmpTimeBootCount_tmp;
              _tmpTimeBootCount_tmp = _cursor.getInt(_cursorIndexOfTimeBootCount);
              final long _tmpTimeElapsedRealtimeNanos_tmp;
              _tmpTimeElapsedRealtimeNanos_tmp = _cursor.getLong(_cursorIndexOfTimeElapsedRealtimeNanos);
              final Long _tmpTimeSystemMillis_tmp;
              if (_cursor.isNull(_cursorIndexOfTimeSystemMillis)) {
                _tmpTimeSystemMillis_tmp = null;
              } else {
                _tmpTimeSystemMillis_tmp = _cursor.getLong(_cursorIndexOfTimeSystemMillis);
              }
              final DdTimeEntity _tmpTime;
              _tmpTime = new DdTimeEntity(_tmpTimeBootCount_tmp,_tmpTimeElapsedRealtimeNanos_tmp,_tmpTimeSystemMillis_tmp);
              _tmpLastLocation = new EventLocationEntity(_tmpLatitude,_tmpLongitude,_tmpAccuracy,_tmpPayloadTime,_tmpTime);
            }
            final EventLocationEntity _tmpLastCarConnectionLoss;
            final boolean _tmp_1;
            // Absent locations have no effect on which trips fall inside the limit, since only the
            // stop time columns drive the ORDER BY.
            _tmp_1 = _cursor.isNull(_cursorIndexOfLastCarConnectionLossLatitude) && _cursor.isNull(_cursorIndexOfLastCarConnectionLossLongitude) && _cursor.isNull(_cursorIndexOfLastCarConnectionLossAccuracy) && _cursor.isNull(_cursorIndexOfLastCarConnectionLossPayloadTimeBootCount) && _cursor.isNull(_cursorIndexOfLastCarConnectionLossPayloadTimeElapsedRealtimeNanos) && _cursor.isNull(_cursorIndexOfLastCarConnectionLossPayloadTimeSystemMillis) && _cursor.isNull(_cursorIndexOfLastCarConnectionLossTimeBootCount) && _cursor.isNull(_cursorIndexOfLastCarConnectionLossTimeElapsedRealtimeNanos) && _cursor.isNull(_cursorIndexOfLastCarConnectionLossTimeSystemMillis);
            if (_tmp_1) {
              _tmpLastCarConnectionLoss = null;
            } else {
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLastCarConnectionLossLatitude);
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLastCarConnectionLossLongitude);
              final Float _tmpAccuracy_1;
              if (_cursor.isNull(_cursorIndexOfLastCarConnectionLossAccuracy)) {
                _tmpAccuracy_1 = null;
              } else {
                _tmpAccuracy_1 = _cursor.getFloat(_cursorIndexOfLastCarConnectionLossAccuracy);
              }
              final int _tmpPayloadTimeBootCount_tmp_1;
              _tmpPayloadTimeBootCount_tmp_1 = _cursor.getInt(_cursorIndexOfLastCarConnectionLossPayloadTimeBootCount);
              final long _tmpPayloadTimeElapsedRealtimeNanos_tmp_1;
              _tmpPayloadTimeElapsedRealtimeNanos_tmp_1 = _cursor.getLong(_cursorIndexOfLastCarConnectionLossPayloadTimeElapsedRealtimeNanos);
              final Long _tmpPayloadTimeSystemMillis_tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastCarConnectionLossPayloadTimeSystemMillis)) {
                _tmpPayloadTimeSystemMillis_tmp_1 = null;
              } else {
                _tmpPayloadTimeSystemMillis_tmp_1 = _cursor.getLong(_cursorIndexOfLastCarConnectionLossPayloadTimeSystemMillis);
              }
              final DdTimeEntity _tmpPayloadTime_1;
              _tmpPayloadTime_1 = new DdTimeEntity(_tmpPayloadTimeBootCount_tmp_1,_tmpPayloadTimeElapsedRealtimeNanos_tmp_1,_tmpPayloadTimeSystemMillis_tmp_1);
              final int _tmpTimeBootCount_tmp_1;
              _tmpTimeBootCount_tmp_1 = _cursor.getInt(_cursorIndexOfLastCarConnectionLossTimeBootCount);
              final long _tmpTimeElapsedRealtimeNanos_tmp_1;
              _tmpTimeElapsedRealtimeNanos_tmp_1 = _cursor.getLong(_cursorIndexOfLastCarConnectionLossTimeElapsedRealtimeNanos);
              final Long _tmpTimeSystemMillis_tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastCarConnectionLossTimeSystemMillis)) {
                _tmpTimeSystemMillis_tmp_1 = null;
              } else {
                _tmpTimeSystemMillis_tmp_1 = _cursor.getLong(_cursorIndexOfLastCarConnectionLossTimeSystemMillis);
              }
              final DdTimeEntity _tmpTime_1;
              _tmpTime_1 = new DdTimeEntity(_tmpTimeBootCount_tmp_1,_tmpTimeElapsedRealtimeNanos_tmp_1,_tmpTimeSystemMillis_tmp_1);
              _tmpLastCarConnectionLoss = new EventLocationEntity(_tmpLatitude_1,_tmpLongitude_1,_tmpAccuracy_1,_tmpPayloadTime_1,_tmpTime_1);
            }
            final EventLocationEntity _tmpLastVehicleSpeedLoss;
            final boolean _tmp_2;
            // The same all-NULL test applies to the vehicle speed loss columns of each returned
            // row.
            _tmp_2 = _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossLatitude) && _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossLongitude) && _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossAccuracy) && _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossPayloadTimeBootCount) && _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossPayloadTimeElapsedRealtimeNanos) && _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossPayloadTimeSystemMillis) && _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossTimeBootCount) && _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossTimeElapsedRealtimeNanos) && _cursor.isNull(_cursorIndexOfLastVehicleSpeedLossTimeSystemMillis);
            if (_tmp_2) {
              _tmpLastVehicleSpeedLoss = null;
            } else {
              final double _tmpLatitude_2;
              _tmpLatitude_2 = _cursor.getDouble(_cursorIndexOfLastVehicleSpeedLossLatitude);
              final double _tmpLongitude_2;
              _tmpLongitude_2 = _cursor.getDouble(_cursorIndexOfLastVehicleSpeedLossLongitude);
              final Float _tmpAccuracy_2;
              if (_cursor.isNull(_cursorIndexOfLastVehicleSpeedLossAccuracy)) {
                _tmpAccuracy_2 = null;
              } else {
                _tmpAccuracy_2 = _cursor.getFloat(_cursorIndexOfLastVehicleSpeedLossAccuracy);
              }
              final int _tmpPayloadTimeBootCount_tmp_2;
              _tmpPayloadTimeBootCount_tmp_2 = _cursor.getInt(_cursorIndexOfLastVehicleSpeedLossPayloadTimeBootCount);
              final long _tmpPayloadTimeElapsedRealtimeNanos_tmp_2;
              _tmpPayloadTimeElapsedRealtimeNanos_tmp_2 = _cursor.getLong(_cursorIndexOfLastVehicleSpeedLossPayloadTimeElapsedRealtimeNanos);
              final Long _tmpPayloadTimeSystemMillis_tmp_2;
              if (_cursor.isNull(_cursorIndexOfLastVehicleSpeedLossPayloadTimeSystemMillis)) {
                _tmpPayloadTimeSystemMillis_tmp_2 = null;
              } else {
                _tmpPayloadTimeSystemMillis_tmp_2 = _cursor.getLong(_cursorIndexOfLastVehicleSpeedLossPayloadTimeSystemMillis);
              }
              final DdTimeEntity _tmpPayloadTime_2;
              _tmpPayloadTime_2 = new DdTimeEntity(_tmpPayloadTimeBootCount_tmp_2,_tmpPayloadTimeElapsedRealtimeNanos_tmp_2,_tmpPayloadTimeSystemMillis_tmp_2);
              final int _tmpTimeBootCount_tmp_2;
              _tmpTimeBootCount_tmp_2 = _cursor.getInt(_cursorIndexOfLastVehicleSpeedLossTimeBootCount);
              final long _tmpTimeElapsedRealtimeNanos_tmp_2;
              _tmpTimeElapsedRealtimeNanos_tmp_2 = _cursor.getLong(_cursorIndexOfLastVehicleSpeedLossTimeElapsedRealtimeNanos);
              final Long _tmpTimeSystemMillis_tmp_2;
              if (_cursor.isNull(_cursorIndexOfLastVehicleSpeedLossTimeSystemMillis)) {
                _tmpTimeSystemMillis_tmp_2 = null;
              } else {
                _tmpTimeSystemMillis_tmp_2 = _cursor.getLong(_cursorIndexOfLastVehicleSpeedLossTimeSystemMillis);
              }
              final DdTimeEntity _tmpTime_2;
              _tmpTime_2 = new DdTimeEntity(_tmpTimeBootCount_tmp_2,_tmpTimeElapsedRealtimeNanos_tmp_2,_tmpTimeSystemMillis_tmp_2);
              _tmpLastVehicleSpeedLoss = new EventLocationEntity(_tmpLatitude_2,_tmpLongitude_2,_tmpAccuracy_2,_tmpPayloadTime_2,_tmpTime_2);
            }
            final TripEntity _item;
            // Rows are appended in cursor order, so the list keeps the newest-first order of the
            // ORDER BY.
            _item = new TripEntity(_tmpId,_tmpStartTime,_tmpStopTime,_tmpLastLocation,_tmpLastCarConnectionLoss,_tmpLastVehicleSpeedLoss);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws; the bound limit stays on the query for
          // later runs.
          _cursor.close();
        }
      }

      // Returns the pooled query, along with its bound limit, once the Callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Deletes all but the maxCount most recent trips and suspends until the delete has committed.
  // true asks Room to run the work as a transaction. The returned Object is the coroutine result,
  // Unit on completion, not a count of deleted rows.
  @Override
  public Object purge(final long maxCount, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands back the cached DELETE when no other caller holds it, and otherwise
        // compiles a fresh one, so concurrent purges do not share bindings.
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurge.acquire();
        int _argIndex = 1;
        // maxCount fills the LIMIT of the subquery; for example, 10 keeps the ten newest trips by
        // stop key.
        _stmt.bindLong(_argIndex, maxCount);
        try {
          // The delete runs in its own transaction. If executeUpdateDelete throws,
          // setTransactionSuccessful is skipped and endTransaction rolls the delete back.
          __db.beginTransaction();
          try {
            // The number of deleted rows is discarded; the caller learns only that the purge
            // finished.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Commits or rolls back. A committed delete then invalidates the trip table, so getAll
            // and getRecent Flows re-query.
            __db.endTransaction();
          }
        } finally {
          // Runs even when the transaction fails, so the cached statement is freed for the next
          // purge.
          __preparedStmtOfPurge.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes one trip. It inserts a new row when the id is 0 or unused, and replaces the whole row
  // when a trip with that id exists, overwriting every column including all three locations. It
  // suspends until the write commits and does not return the assigned id.
  @Override
  public Object upsert(final TripEntity item, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert follows the same commit path as purge: an exception from insert skips
        // setTransactionSuccessful and endTransaction rolls back.
        __db.beginTransaction();
        try {
          // insert acquires the shared INSERT statement, runs bind for this item, executes it and
          // releases the statement.
          __insertionAdapterOfTripEntity.insert(item);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The commit here is what makes observing Flows re-run and emit the written trip.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns an empty list because no column here needs a type converter: each one holds a number
  // or part of an embedded time or location.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
