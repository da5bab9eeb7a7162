/*
 * Implements GeofenceDao on a RoomDatabase: upsert and delete run as suspend writes inside a
 * transaction, while get and getAll return Flows backed by the geofence table. Writes bind a
 * GeofenceEntity into the sixteen columns of COLUMNS in that order, each embedded time taking
 * three consecutive slots; reads rebuild the entity by column name through readRow and readTime.
 * The same two converter instances serve both directions. The upsert and delete statements are
 * built once in the constructor and reused by every call.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talvario.mobilesdk.drivedetector.internal.persistence.converter.GeofenceTransitionConverter;
import com.talvario.mobilesdk.drivedetector.internal.persistence.converter.GeofenceTypeConverter;
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.DdTimeEntity;
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.EventLocationEntity;
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceEntity;
import com.talvario.mobilesdk.drivedetector.internal.persistence.model.GeofenceTypeEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room's DAO for the geofence table (written by hand in the shape of the generated code). Enum
 * columns go through the two converters; the embedded times and location use the column prefixes
 * of the schema in DriveDetectorDb_Impl (plantTime_, payloadTime_, time_).
 */
public final class GeofenceDao_Impl implements GeofenceDao {
  /**
   * This order fixes the indices used in bind: 1-4 are type, transition, initialTrigger and
   * radius, 5-7 plantTime, 8-10 latitude, longitude and accuracy, 11-13 payloadTime and 14-16
   * time. Adding a column means adding a ? and shifting every later index.
   */
  private static final String COLUMNS = "`type`,`transition`,`initialTrigger`,`radius`,`plantTime_bootCount`,`plantTime_elapsedRealtimeNanos`,`plantTime_systemMillis`,`latitude`,`longitude`,`accuracy`,`payloadTime_bootCount`,`payloadTime_elapsedRealtimeNanos`,`payloadTime_systemMillis`,`time_bootCount`,`time_elapsedRealtimeNanos`,`time_systemMillis`";

  private final RoomDatabase __db;
  /**
   * Turn the enum entities into the strings stored in the type, transition and initialTrigger
   * columns, and back again in readRow.
   */
  private final GeofenceTypeConverter __geofenceTypeConverter = new GeofenceTypeConverter();
  private final GeofenceTransitionConverter __geofenceTransitionConverter = new GeofenceTransitionConverter();
  private final EntityInsertionAdapter<GeofenceEntity> __upsertAdapterOfGeofenceEntity;
  /**
   * Shared DELETE statement; delete borrows it with acquire and hands it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public GeofenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // type is the primary key, so REPLACE makes this an upsert.
    this.__upsertAdapterOfGeofenceEntity = new EntityInsertionAdapter<GeofenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `geofence` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GeofenceEntity entity) {
        // A string column whose converter returns null is bound as SQL NULL.
        bindNullable(statement, 1, __geofenceTypeConverter.toString(entity.getType()));
        bindNullable(statement, 2, __geofenceTransitionConverter.toString(entity.getTransition()));
        bindNullable(statement, 3, __geofenceTransitionConverter.toString(entity.getInitialTrigger()));
        statement.bindDouble(4, entity.getRadius());
        // plantTime fills slots 5, 6 and 7, so the location starts at 8.
        bindTime(statement, 5, entity.getPlantTime());
        EventLocationEntity location = entity.getLocation();
        statement.bindDouble(8, location.getLatitude());
        statement.bindDouble(9, location.getLongitude());
        // A missing accuracy is stored as NULL, and readRow turns NULL back into null.
        if (location.getAccuracy() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, location.getAccuracy());
        }
        // payloadTime fills 11-13 and time fills 14-16, the last three columns.
        bindTime(statement, 11, location.getPayloadTime());
        bindTime(statement, 14, location.getTime());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM geofence WHERE type = ?";
      }
    };
  }

  /**
   * Binds the string, or SQL NULL when it is null, so bindString never sees null.
   */
  private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  /**
   * Writes one time into three consecutive slots starting at index: bootCount,
   * elapsedRealtimeNanos, then systemMillis or NULL. For index 11 that is 11, 12 and 13, the
   * payloadTime_ columns.
   */
  private static void bindTime(SupportSQLiteStatement statement, int index, DdTimeEntity time) {
    statement.bindLong(index, time.getBootCount());
    statement.bindLong(index + 1, time.getElapsedRealtimeNanos());
    if (time.getSystemMillis() == null) {
      statement.bindNull(index + 2);
    } else {
      statement.bindLong(index + 2, time.getSystemMillis());
    }
  }

  /**
   * Reads the three columns named prefix plus bootCount, elapsedRealtimeNanos and systemMillis;
   * with prefix time_ that is time_bootCount and so on. A missing column throws from
   * getColumnIndexOrThrow, and a NULL systemMillis becomes null.
   */
  private static DdTimeEntity readTime(Cursor cursor, String prefix) {
    int systemMillis = CursorUtil.getColumnIndexOrThrow(cursor, prefix + "systemMillis");
    return new DdTimeEntity(
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, prefix + "bootCount")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, prefix + "elapsedRealtimeNanos")),
        cursor.isNull(systemMillis) ? null : cursor.getLong(systemMillis));
  }

  /**
   * Builds a GeofenceEntity from the cursor's current row, finding columns by name so their order
   * in the result does not matter. A row whose type converts to null throws IllegalStateException;
   * initialTrigger hands null to the converter when its column is NULL.
   */
  private GeofenceEntity readRow(Cursor cursor) {
    int initialTrigger = CursorUtil.getColumnIndexOrThrow(cursor, "initialTrigger");
    int accuracy = CursorUtil.getColumnIndexOrThrow(cursor, "accuracy");
    GeofenceTypeEntity type = __geofenceTypeConverter.fromString(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "type")));
    if (type == null) {
      throw new IllegalStateException("Expected NON-NULL 'GeofenceTypeEntity', but it was NULL.");
    }
    EventLocationEntity location = new EventLocationEntity(
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "latitude")),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "longitude")),
        cursor.isNull(accuracy) ? null : cursor.getFloat(accuracy),
        readTime(cursor, "payloadTime_"),
        readTime(cursor, "time_"));
    // Constructor order differs from column order: type, plantTime, transition, initialTrigger,
    // location, radius.
    return new GeofenceEntity(
        type,
        readTime(cursor, "plantTime_"),
        __geofenceTransitionConverter.fromString(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "transition"))),
        __geofenceTransitionConverter.fromString(cursor.isNull(initialTrigger) ? null : cursor.getString(initialTrigger)),
        location,
        cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "radius")));
  }

  @Override
  public Object delete(final GeofenceTypeEntity type, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        bindNullable(_stmt, 1, __geofenceTypeConverter.toString(type));
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Commits only when the update returned; if it throws, endTransaction rolls back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the shared statement whether the delete committed or threw.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  /** Emits the stored fence of this type (null while there is none) and again on every change. */
  @Override
  public Flow<GeofenceEntity> get(GeofenceTypeEntity type) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM geofence WHERE type = ?", 1);
    String typeValue = __geofenceTypeConverter.toString(type);
    if (typeValue == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, typeValue);
    }
    // The false flag runs the query outside a transaction; the table list makes any geofence write
    // trigger a new query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"geofence"}, new Callable<GeofenceEntity>() {
      @Override
      public GeofenceEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // An empty result makes moveToFirst false, which yields the null emission.
          return _cursor.moveToFirst() ? readRow(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the query object back to Room's pool once the callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<GeofenceEntity>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM geofence", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"geofence"}, new Callable<List<GeofenceEntity>>() {
      @Override
      public List<GeofenceEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<GeofenceEntity> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(readRow(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object upsert(final GeofenceEntity geofence, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __upsertAdapterOfGeofenceEntity.insert(geofence);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Asks Room to supply no converters; the two used here are created as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
