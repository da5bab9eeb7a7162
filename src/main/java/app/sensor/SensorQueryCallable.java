/*
 * Maps an integer selector to one private routine that casts the stored owner to a specific
 * data-access type and the stored argument to a prepared Room query, a list of model objects, or
 * one period record. Each read routine runs its query on the owner's database, looks up every
 * column index by name once, and builds one model object per row in cursor order. Once its cursor
 * is open, a finally block closes it and releases the query. Each write routine passes its
 * argument to the owner's adapter inside one transaction, so either every row is committed or none
 * is. The three fields are final and set once, and every routine only reads them.
 */
package app.sensor;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.EventData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GeofenceData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GeofenceLocation;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GravityData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GyroscopeData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.InfractionData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.LocationData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.MagnetometerData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.PressureData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.QuaternionData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.SignificantMotionData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.UserAccelerationData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import storage.DbUtil;

/**
 * Runs one DAO query or batch insert, chosen by the selector, against the given owner and
 * argument.
 */
public final class SensorQueryCallable implements Callable {
    /**
     * Picks the branch in call(). Values 0 to 27 each name a routine, and any other value,
     * negative or too large, falls through to the default batch insert on the AppDatabase owner,
     * so a wrong selector still reaches the database.
     */
    public final int selector;
    /**
     * Each routine casts this to the DAO type it needs. Most routines then use its database field
     * together with insertionAdapter or updateAdapter, while selector 18 uses its a and b fields
     * and selector 23 uses its a field.
     */
    public final Object owner;
    /**
     * Read routines expect a RoomSQLiteQuery here and release it in their finally block, so a read
     * instance should be called only once. Batch writes expect a List, and selector 18 expects a
     * single CollectOnlyPeriodData.
     */
    public final Object argument;

    /**
     * Stores the three values as given, with no checks on them. No database work happens until
     * call() runs the routine the selector picks.
     */
    public SensorQueryCallable(int selector, Object owner, Object argument) {
        this.selector = selector;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Runs the query on the EventDataDao's database and turns each row into an EventData. Every
     * row's values column is parsed as JSON into a JsonObject, so one unparsable value throws out
     * of the loop, and the caller receives no partial list.
     */
    private final ArrayList readEventDataList() {
        final EventDataDao owner = (EventDataDao) this.owner;
        // The query runs on the owner's database field. Everything after this point is inside the
        // try, so the cursor is closed and the query released whether row mapping succeeds or
        // throws.
        Cursor _cursor = DbUtil.query(owner.database, (RoomSQLiteQuery) argument, false);

        try {
            // Indexes are found by column name, once, before the loop. The loop then reads by
            // position, so the SELECT may list its columns in any order, as long as every named
            // column is present.
            int _cursorIndexOfType = Preconditions.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfValue = Preconditions.getColumnIndexOrThrow(_cursor, "values");
            int _cursorIndexOfTimeUnixEpoch =
                    Preconditions.getColumnIndexOrThrow(_cursor, "time_unix_epoch");
            int _cursorIndexOfId = Preconditions.getColumnIndexOrThrow(_cursor, "id");
            // The row count only presizes the list's backing array, so adding each row never
            // forces a resize. It has no effect on which rows are returned.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            // A new cursor sits before the first row, so moveToNext visits every row exactly once,
            // in the order the query returns them. The loop ends when it runs past the last row.
            while (_cursor.moveToNext()) {
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final com.google.gson.JsonObject _tmpValue;
                final String _tmp;
                // Read before parsing, this raw text is the only input to Gson for the row. If the
                // column holds SQL NULL, Gson receives null and returns null, so the EventData
                // gets a null JsonObject.
                _tmp = _cursor.getString(_cursorIndexOfValue);
                // JSON column parsed with the shared Gson instance
                _tmpValue = (com.google.gson.JsonObject) ((com.google.gson.Gson) GsonHolder2.gson.getValue())
                        .fromJson(_tmp, com.google.gson.JsonObject.class);
                final long _tmpTimeUnixEpoch;
                _tmpTimeUnixEpoch = _cursor.getLong(_cursorIndexOfTimeUnixEpoch);
                // The id is not a constructor argument here. The object is built with 0L and 24 as
                // its last two arguments, and the stored id is applied afterwards.
                final EventData _item =
                        new EventData(_tmpType, _tmpValue, _tmpTimeUnixEpoch, 0L, 24);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                // setId replaces whatever id the constructor left, so every returned EventData
                // carries the id read from its own row.
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released. Both steps run on the normal
            // return path and when any exception escapes the loop.
            _cursor.close();
            ((RoomSQLiteQuery) argument).release();
        }
    }

    /**
     * Inserts the whole list through the SignificantMotionDao adapter in one transaction.
     * setTransactionSuccessful is reached only if insertAll returns normally, so endTransaction
     * commits on success and rolls back every row of the batch on failure.
     */
    private final void insertSensorBatch() {
        final SignificantMotionDao owner = (SignificantMotionDao) this.owner;
        // The transaction begins before the try. The finally block then runs endTransaction only
        // for a transaction that has actually started.
        owner.database.beginTransaction();
        try {
            ((SignificantMotionDao) owner).insertionAdapter.insertAll((List) argument);
            ((SignificantMotionDao) owner).database.setTransactionSuccessful();
        } finally {
            // Runs on both paths. Without the success mark set just above, ending the transaction
            // discards all rows this batch wrote.
            owner.database.endTransaction();
        }
    }

    /**
     * Maps each row to PressureData and passes the id straight to the constructor as its last
     * argument, unlike the event reader, which sets the id after construction.
     */
    private final ArrayList readPressureList() {
        final PressureDataDao2 owner = (PressureDataDao2) this.owner;
        Cursor _cursor = DbUtil.query(owner.database, (RoomSQLiteQuery) argument, false);

        try {
            // Four columns are needed: time, pressure, tracking state and id. The lookup order
            // matches the constructor's argument order below.
            int _cursorIndexOfTime = Preconditions.getColumnIndexOrThrow(_cursor, "time_unix_epoch");
            int _cursorIndexOfValue = Preconditions.getColumnIndexOrThrow(_cursor, "pressure");
            int _cursorIndexOfTrackingState =
                    Preconditions.getColumnIndexOrThrow(_cursor, "tracking_state");
            int _cursorIndexOfId = Preconditions.getColumnIndexOrThrow(_cursor, "id");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            // For each row, the time is read as a long, the pressure as a float and the tracking
            // state as a string before the object is built. For example, a row with time 1000 and
            // pressure 1013.2 yields PressureData(1000, 1013.2f, state, id).
            while (_cursor.moveToNext()) {
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final float _tmpValue;
                _tmpValue = _cursor.getFloat(_cursorIndexOfValue);
                final String _tmpTrackingState;
                _tmpTrackingState = _cursor.getString(_cursorIndexOfTrackingState);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final PressureData _item =
                        new PressureData(_tmpTime, _tmpValue, _tmpTrackingState, _tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            ((RoomSQLiteQuery) argument).release();
        }
    }

    /**
     * Builds SignificantMotionData from five columns. The 0L passed just before the id is a
     * constant, and no column feeds it.
     */
    private final ArrayList readSignificantMotionList() {
        final SignificantMotionDao owner = (SignificantMotionDao) this.owner;
        Cursor _cursor = DbUtil.query(owner.database, (RoomSQLiteQuery) argument, false);

        try {
            // The reported_time column fills the variable whose name mentions nanos. It is read as
            // a long, like the epoch time beside it, with no unit conversion.
            int _cursorIndexOfReportedTimeAtNanos =
                    Preconditions.getColumnIndexOrThrow(_cursor, "reported_time");
            int _cursorIndexOfTimeUnixEpoch =
                    Preconditions.getColumnIndexOrThrow(_cursor, "time_unix_epoch");
            int _cursorIndexOfBatteryLevel =
                    Preconditions.getColumnIndexOrThrow(_cursor, "battery_level");
            int _cursorIndexOfTrackingState =
                    Preconditions.getColumnIndexOrThrow(_cursor, "tracking_state");
            int _cursorIndexOfId = Preconditions.getColumnIndexOrThrow(_cursor, "id");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpReportedTimeAtNanos;
                _tmpReportedTimeAtNanos = _cursor.getLong(_cursorIndexOfReportedTimeAtNanos);
                final long _tmpTimeUnixEpoch;
                _tmpTimeUnixEpoch = _cursor.getLong(_cursorIndexOfTimeUnixEpoch);
                final float _tmpBatteryLevel;
                // battery_level is read as a float here and in the other readers that have it, so
                // the value goes to the constructor as stored.
                _tmpBatteryLevel = _cursor.getFloat(_cursorIndexOfBatteryLevel);
                final String _tmpTrackingState;
                _tmpTrackingState = _cursor.getString(_cursorIndexOfTrackingState);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final SignificantMotionData _item =
                        new SignificantMotionData(_tmpReportedTimeAtNanos, _tmpTimeUnixEpoch,
                                _tmpBatteryLevel, _tmpTrackingState, 0L, _tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            ((RoomSQLiteQuery) argument).release();
        }
    }

    /**
     * Writes the list through the TripDao2 adapter in one transaction. Either every element is
     * committed or, if insertAll throws, none is.
     */
    private final void insertTripBatch() {
        final TripDao2 owner = (TripDao2) this.owner;
        // Opening the transaction before the try keeps begin and end paired. An exception from
        // beginTransaction itself skips the finally block entirely.
        owner.database.beginTransaction();
        try {
            ((TripDao2) owner).insertionAdapter.insertAll((List) argument);
            ((TripDao2) owner).database.setTransactionSuccessful();
        } finally {
            owner.database.endTransaction();
        }
    }

    /**
     * Same all-or-nothing batch write as the other insert routines, on the QuaternionDataDao's
     * database and adapter.
     */
    private final void insertQuaternionBatch() {
        final QuaternionDataDao owner = (QuaternionDataDao) this.owner;
        owner.database.beginTransaction();
        try {
            ((QuaternionDataDao) owner).insertionAdapter.insertAll((List) argument);
            ((QuaternionDataDao) owner).database.setTransactionSuccessful();
        } finally {
            owner.database.endTransaction();
        }
    }

    /**
     * Batch write of gyroscope rows in one transaction on the GyroscopeDao2 owner. A failure
     * anywhere in the list rolls back the whole list.
     */
    private final void insertGyroscopeBatch() {
        final GyroscopeDao2 owner = (GyroscopeDao2) this.owner;
        owner.database.beginTransaction();
        try {
            ((GyroscopeDao2) owner).insertionAdapter.insertAll((List) argument);
            ((GyroscopeDao2) owner).database.setTransactionSuccessful();
        } finally {
            owner.database.endTransaction();
        }
    }

    /**
     * Reads the quaternion components in the order w, x, y, z and passes them to the constructor
     * after the time, in that same order. All four are floats, so argument order alone keeps them
     * apart.
     */
    private final ArrayList readQuaternionList() {
        final QuaternionDataDao owner = (QuaternionDataDao) this.owner;
        Cursor _cursor = DbUtil.query(owner.database, (RoomSQLiteQuery) argument, false);

        try {
            int _cursorIndexOfTime = Preconditions.getColumnIndexOrThrow(_cursor, "time_unix_epoch");
            // q_w is looked up first among the components, matching the constructor's position
            // right after the time argument.
            int _cursorIndexOfW = Preconditions.getColumnIndexOrThrow(_cursor, "q_w");
            int _cursorIndexOfX = Preconditions.getColumnIndexOrThrow(_cursor, "q_x");
            int _cursorIndexOfY = Preconditions.getColumnIndexOrThrow(_cursor, "q_y");
            int _cursorIndexOfZ = Preconditions.getColumnIndexOrThrow(_cursor, "q_z");
            int _cursorIndexOfTrackingState =
                    Preconditions.getColumnIndexOrThrow(_cursor, "tracking_state");
            int _cursorIndexOfId = Preconditions.getColumnIndexOrThrow(_cursor, "id");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final float _tmpW;
                _tmpW = _cursor.getFloat(_cursorIndexOfW);
                final float _tmpX;
                _tmpX = _cursor.getFloat(_cursorIndexOfX);
                final float _tmpY;
                _tmpY = _cursor.getFloat(_cursorIndexOfY);
                final float _tmpZ;
                _tmpZ = _cursor.getFloat(_cursorIndexOfZ);
                final String _tmpTrackingState;
                _tmpTrackingState = _cursor.getString(_cursorIndexOfTrackingState);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                // For example, a row with q_w 1, q_x 0, q_y 0 and q_z 0 becomes
                // QuaternionData(time, 1f, 0f, 0f, 0f, state, id), with w first.
                final QuaternionData _item =
                        new QuaternionData(_tmpTime, _tmpW, _tmpX, _tmpY, _tmpZ, _tmpTrackingState,
                                _tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            ((RoomSQLiteQuery) argument).release();
        }
    }

    /**
     * Same shape as the quaternion reader with three axes taken from gyro_x, gyro_y and gyro_z.
     * All are floats, so only their positions in the constructor call separate the axes.
     */
    private final ArrayList readGyroscopeList() {
        final GyroscopeDao2 owner = (GyroscopeDao2) this.owner;
        Cursor _cursor = DbUtil.query(owner.database, (RoomSQLiteQuery) argument, false);

        try {
            int _cursorIndexOfTime = Preconditions.getColumnIndexOrThrow(_cursor, "time_unix_epoch");
            int _cursorIndexOfX = Preconditions.getColumnIndexOrThrow(_cursor, "gyro_x");
            int _cursorIndexOfY = Preconditions.getColumnIndexOrThrow(_cursor, "gyro_y");
            int _cursorIndexOfZ = Preconditions.getColumnIndexOrThrow(_cursor, "gyro_z");
            int _cursorIndexOfTrackingState =
                    Preconditions.getColumnIndexOrThrow(_cursor, "tracking_state");
            int _cursorIndexOfId = Preconditions.getColumnIndexOrThrow(_cursor, "id");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final float _tmpX;
                _tmpX = _cursor.getFloat(_cursorIndexOfX);
                final float _tmpY;
                _tmpY = _cursor.getFloat(_cursorIndexOfY);
                final float _tmpZ;
                _tmpZ = _cursor.getFloat(_cursorIndexOfZ);
                final String _tmpTrackingState;
                _tmpTrackingState = _cursor.getString(_cursorIndexOfTrackingState);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                // The constructor takes the time, x, y, z, tracking state and id, in the same
                // order as the lookups above.
                final GyroscopeData _item =
                        new GyroscopeData(_tmpTime, _tmpX, _tmpY, _tmpZ, _tmpTrackingState, _tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            ((RoomSQLiteQuery) argument).release();
        }
    }

    /**
     * One transaction wraps the whole magnetometer list. A failing element leaves none of the
     * batch stored.
     */
    private final void insertMagnetometerBatch() {
        final MagnetometerDao owner = (MagnetometerDao) this.owner;
        owner.database.beginTransaction();
        try {
            ((MagnetometerDao) owner).insertionAdapter.insertAll((List) argument);
            ((MagnetometerDao) owner).database.setTransactionSuccessful();
        } finally {
            owner.database.endTransaction();
        }
    }

    /**
     * Batch write for GeofenceDao_Impl in one transaction. GeofenceData rows carry the two
     * optional embedded locations that readGeofenceList rebuilds.
     */
    private final void insertGeofenceBatch() {
        final GeofenceDao_Impl owner = (GeofenceDao_Impl) this.owner;
        owner.database.beginTransaction();
        try {
            ((GeofenceDao_Impl) owner).insertionAdapter.insertAll((List) argument);
            ((GeofenceDao_Impl) owner).database.setTransactionSuccessful();
        } finally {
            owner.database.endTransaction();
        }
    }

    /**
     * Writes the list through the StateDataDao adapter in one transaction, committing all rows or
     * none.
     */
    private final void insertStateBatch() {
        final StateDataDao owner = (StateDataDao) this.owner;
        owner.database.beginTransaction();
        try {
            ((StateDataDao) owner).insertionAdapter.insertAll((List) argument);
            ((StateDataDao) owner).database.setTransactionSuccessful();
        } finally {
            owner.database.endTransaction();
        }
    }

    /**
     * Reads eleven columns. accuracy and computed_bias are ints, and the rest are floats apart
     * from the time, tracking state and id.
     */
    private final ArrayList readMagnetometerList() {
        final MagnetometerDao owner = (MagnetometerDao) this.owner;
        Cursor _cursor = DbUtil.query(owner.database, (RoomSQLiteQuery) argument, false);

        try {
            // The lookup order (accuracy, time, bias x/y/z, mag x/y/z, computed_bias, tracking
            // state, id) matches the constructor's order. Keep the two aligned when adding a
            // column.
            int _cursorIndexOfAccuracy = Preconditions.getColumnIndexOrThrow(_cursor, "accuracy");
            int _cursorIndexOfTime = Preconditions.getColumnIndexOrThrow(_cursor, "time_unix_epoch");
            int _cursorIndexOfBiasX = Preconditions.getColumnIndexOrThrow(_cursor, "bias_x");
            int _cursorIndexOfBiasY = Preconditions.getColumnIndexOrThrow(_cursor, "bias_y");
            int _cursorIndexOfBiasZ = Preconditions.getColumnIndexOrThrow(_cursor, "bias_z");
            int _cursorIndexOfX = Preconditions.getColumnIndexOrThrow(_cursor, "mag_x");
            int _cursorIndexOfY = Preconditions.getColumnIndexOrThrow(_cursor, "mag_y");
            int _cursorIndexOfZ = Preconditions.getColumnIndexOrThrow(_cursor, "mag_z");
            int _cursorIndexOfComputedBias =
                    Preconditions.getColumnIndexOrThrow(_cursor, "computed_bias");
            int _cursorIndexOfTrackingState =
                    Preconditions.getColumnIndexOrThrow(_cursor, "tracking_state");
            int _cursorIndexOfId = Preconditions.getColumnIndexOrThrow(_cursor, "id");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final int _tmpAccuracy;
                _tmpAccuracy = _cursor.getInt(_cursorIndexOfAccuracy);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final float _tmpBiasX;
                _tmpBiasX = _cursor.getFloat(_cursorIndexOfBiasX);
                final float _tmpBiasY;
                _tmpBiasY = _cursor.getFloat(_cursorIndexOfBiasY);
                final float _tmpBiasZ;
                _tmpBiasZ = _cursor.getFloat(_cursorIndexOfBiasZ);
                final float _tmpX;
                _tmpX = _cursor.getFloat(_cursorIndexOfX);
                final float _tmpY;
                _tmpY = _cursor.getFloat(_cursorIndexOfY);
                final float _tmpZ;
                _tmpZ = _cursor.getFloat(_cursorIndexOfZ);
                final int _tmpComputedBias;
                _tmpComputedBias = _cursor.getInt(_cursorIndexOfComputedBias);
                final String _tmpTrackingState;
                _tmpTrackingState = _cursor.getString(_cursorIndexOfTrackingState);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                // The bias triple comes before the measured triple. Swapping them would compile
                // without error, since all six are floats.
                final MagnetometerData _item =
                        new MagnetometerData(_tmpAccuracy, _tmpTime, _tmpBiasX, _tmpBiasY,
                                _tmpBiasZ, _tmpX, _tmpY, _tmpZ, _tmpComputedBias, _tmpTrackingState,
                                _tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            ((RoomSQLiteQuery) argument).release();
        }
    }

    /**
     * Rebuilds GeofenceData, including two optional GeofenceLocation values taken from the
     * geofence_center_ and geofence_trigger_ column groups, and a nullable exit distance.
     */
    private final ArrayList readGeofenceList() {
        final GeofenceDao_Impl owner = (GeofenceDao_Impl) this.owner;
        Cursor _cursor = DbUtil.query(owner.database, (RoomSQLiteQuery) argument, false);

        try {
            // Index names ending in 1 point at the trigger group, and those without it at the
            // center group. Each group has latitude, longitude, horizontal accuracy, speed and
            // source.
            int _cursorIndexOfGeofenceId = Preconditions.getColumnIndexOrThrow(_cursor,
                    "geofence_id");
            int _cursorIndexOfRadiusMeters =
                    Preconditions.getColumnIndexOrThrow(_cursor, "radius");
            int _cursorIndexOfTimeUnixEpoch =
                    Preconditions.getColumnIndexOrThrow(_cursor, "time_unix_epoch");
            int _cursorIndexOfBatteryLevel =
                    Preconditions.getColumnIndexOrThrow(_cursor, "battery_level");
            int _cursorIndexOfExitReason = Preconditions.getColumnIndexOrThrow(_cursor,
                    "exit_reason");
            int _cursorIndexOfExitDistanceMeters =
                    Preconditions.getColumnIndexOrThrow(_cursor, "exit_distance");
            int _cursorIndexOfTrackingState =
                    Preconditions.getColumnIndexOrThrow(_cursor, "tracking_state");
            // The type column fills the data type argument near the end of the constructor call,
            // separate from the geofence identifier looked up first.
            int _cursorIndexOfDataType = Preconditions.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfId = Preconditions.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLatitude = Preconditions.getColumnIndexOrThrow(_cursor,
                    "geofence_center_latitude");
            int _cursorIndexOfLongitude = Preconditions.getColumnIndexOrThrow(_cursor,
                    "geofence_center_longitude");
            int _cursorIndexOfHorizontalAccuracy = Preconditions.getColumnIndexOrThrow(_cursor,
                    "geofence_center_horizontal_accuracy");
            int _cursorIndexOfSpeed = Preconditions.getColumnIndexOrThrow(_cursor,
                    "geofence_center_speed");
            int _cursorIndexOfSource = Preconditions.getColumnIndexOrThrow(_cursor,
                    "geofence_center_source");
            int _cursorIndexOfLatitude1 = Preconditions.getColumnIndexOrThrow(_cursor,
                    "geofence_trigger_latitude");
            int _cursorIndexOfLongitude1 = Preconditions.getColumnIndexOrThrow(_cursor,
                    "geofence_trigger_longitude");
            int _cursorIndexOfHorizontalAccuracy1 = Preconditions.getColumnIndexOrThrow(_cursor,
                    "geofence_trigger_horizontal_accuracy");
            int _cursorIndexOfSpeed1 = Preconditions.getColumnIndexOrThrow(_cursor,
                    "geofence_trigger_speed");
            int _cursorIndexOfSource1 = Preconditions.getColumnIndexOrThrow(_cursor,
                    "geofence_trigger_source");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpGeofenceId;
                _tmpGeofenceId = _cursor.getString(_cursorIndexOfGeofenceId);
                final float _tmpRadiusMeters;
                _tmpRadiusMeters = _cursor.getFloat(_cursorIndexOfRadiusMeters);
                final long _tmpTimeUnixEpoch;
                _tmpTimeUnixEpoch = _cursor.getLong(_cursorIndexOfTimeUnixEpoch);
                final float _tmpBatteryLevel;
                _tmpBatteryLevel = _cursor.getFloat(_cursorIndexOfBatteryLevel);
                final String _tmpExitReason;
                _tmpExitReason = _cursor.getString(_cursorIndexOfExitReason);
                // The exit distance is a boxed Float, checked with isNull, so a missing distance
                // reaches GeofenceData as null instead of as a number.
                final Float _tmpExitDistanceMeters;
                if (_cursor.isNull(_cursorIndexOfExitDistanceMeters)) {
                    _tmpExitDistanceMeters = null;
                } else {
                    _tmpExitDistanceMeters = _cursor.getFloat(_cursorIndexOfExitDistanceMeters);
                }
                final String _tmpTrackingState;
                _tmpTrackingState = _cursor.getString(_cursorIndexOfTrackingState);
                final String _tmpDataType;
                _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                // Embedded locations are null only when all of their columns are null
                final GeofenceLocation _tmpGeofenceCenterLocation;
                // For example, a row with only geofence_center_source set still yields a center
                // location, and its latitude, longitude, accuracy and speed are then read from
                // null columns.
                if (!_cursor.isNull(_cursorIndexOfLatitude)
                        || !_cursor.isNull(_cursorIndexOfLongitude)
                        || !_cursor.isNull(_cursorIndexOfHorizontalAccuracy)
                        || !_cursor.isNull(_cursorIndexOfSpeed)
                        || !_cursor.isNull(_cursorIndexOfSource)) {
                    final double _tmpLatitude;
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                    final double _tmpLongitude;
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                    final float _tmpHorizontalAccuracy;
                    _tmpHorizontalAccuracy = _cursor.getFloat(_cursorIndexOfHorizontalAccuracy);
                    final float _tmpSpeed;
                    _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                    final String _tmpSource;
                    _tmpSource = _cursor.getString(_cursorIndexOfSource);
                    // Latitude and longitude are read as doubles, while accuracy and speed are
                    // floats. The source string is passed last.
                    _tmpGeofenceCenterLocation =
                            new GeofenceLocation(_tmpLatitude, _tmpLongitude, _tmpHorizontalAccuracy, _tmpSpeed,
                                    _tmpSource);
                } else {
                    _tmpGeofenceCenterLocation = null;
                }
                final GeofenceLocation _tmpGeofenceTriggerLocation;
                // The trigger location follows the same rule on its own five columns,
                // independently of the center. A row may have either location, both, or neither.
                if (!_cursor.isNull(_cursorIndexOfLatitude1)
                        || !_cursor.isNull(_cursorIndexOfLongitude1)
                        || !_cursor.isNull(_cursorIndexOfHorizontalAccuracy1)
                        || !_cursor.isNull(_cursorIndexOfSpeed1)
                        || !_cursor.isNull(_cursorIndexOfSource1)) {
                    final double _tmpLatitude;
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude1);
                    final double _tmpLongitude;
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude1);
                    final float _tmpHorizontalAccuracy;
                    _tmpHorizontalAccuracy = _cursor.getFloat(_cursorIndexOfHorizontalAccuracy1);
                    final float _tmpSpeed;
                    _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed1);
                    final String _tmpSource;
                    _tmpSource = _cursor.getString(_cursorIndexOfSource1);
                    _tmpGeofenceTriggerLocation =
                            new GeofenceLocation(_tmpLatitude, _tmpLongitude, _tmpHorizontalAccuracy, _tmpSpeed,
                                    _tmpSource);
                } else {
                    _tmpGeofenceTriggerLocation = null;
                }
                // Both locations are passed as built, possibly null. The constant 0L sits just
                // before the id, as in the other readers that take one.
                final GeofenceData _item =
                        new GeofenceData(_tmpGeofenceId, _tmpRadiusMeters,
                                _tmpGeofenceCenterLocation, _tmpGeofenceTriggerLocation,
                                _tmpTimeUnixEpoch, _tmpBatteryLevel, _tmpExitReason,
                                _tmpExitDistanceMeters, _tmpTrackingState, _tmpDataType, 0L, _tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            ((RoomSQLiteQuery) argument).release();
        }
    }

    /**
     * Commits the user-acceleration list in a single transaction, or rolls it all back if
     * insertAll throws.
     */
    private final void insertUserAccelerationBatch() {
        final UserAccelerationDao owner = (UserAccelerationDao) this.owner;
        owner.database.beginTransaction();
        try {
            ((UserAccelerationDao) owner).insertionAdapter.insertAll((List) argument);
            ((UserAccelerationDao) owner).database.setTransactionSuccessful();
        } finally {
            owner.database.endTransaction();
        }
    }

    /**
     * StateData stores its geofence fields flat rather than in an embedded object. All nine
     * columns are therefore read unconditionally for every row.
     */
    private final ArrayList readStateDataList() {
        final StateDataDao owner = (StateDataDao) this.owner;
        Cursor _cursor = DbUtil.query(owner.database, (RoomSQLiteQuery) argument, false);

        try {
            int _cursorIndexOfBatteryLevel =
                    Preconditions.getColumnIndexOrThrow(_cursor, "battery_level");
            // The geofence accuracy and radius are floats, and the latitude and longitude are
            // doubles, matching the types the constructor expects.
            int _cursorIndexOfGeofenceHorizontalAccuracy =
                    Preconditions.getColumnIndexOrThrow(_cursor, "geofence_horizontal_accuracy");
            int _cursorIndexOfGeofenceLatitude =
                    Preconditions.getColumnIndexOrThrow(_cursor, "geofence_latitude");
            int _cursorIndexOfGeofenceLongitude =
                    Preconditions.getColumnIndexOrThrow(_cursor, "geofence_longitude");
            int _cursorIndexOfGeofenceRadiusMeters =
                    Preconditions.getColumnIndexOrThrow(_cursor, "geofence_radius");
            int _cursorIndexOfReason = Preconditions.getColumnIndexOrThrow(_cursor, "reason");
            int _cursorIndexOfTrackingState =
                    Preconditions.getColumnIndexOrThrow(_cursor, "tracking_state");
            int _cursorIndexOfTime = Preconditions.getColumnIndexOrThrow(_cursor, "time_unix_epoch");
            int _cursorIndexOfId = Preconditions.getColumnIndexOrThrow(_cursor, "id");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final float _tmpBatteryLevel;
                _tmpBatteryLevel = _cursor.getFloat(_cursorIndexOfBatteryLevel);
                final float _tmpGeofenceHorizontalAccuracy;
                _tmpGeofenceHorizontalAccuracy =
                        _cursor.getFloat(_cursorIndexOfGeofenceHorizontalAccuracy);
                final double _tmpGeofenceLatitude;
                _tmpGeofenceLatitude = _cursor.getDouble(_cursorIndexOfGeofenceLatitude);
                final double _tmpGeofenceLongitude;
                _tmpGeofenceLongitude = _cursor.getDouble(_cursorIndexOfGeofenceLongitude);
                final float _tmpGeofenceRadiusMeters;
                _tmpGeofenceRadiusMeters = _cursor.getFloat(_cursorIndexOfGeofenceRadiusMeters);
                final String _tmpReason;
                _tmpReason = _cursor.getString(_cursorIndexOfReason);
                final String _tmpTrackingState;
                _tmpTrackingState = _cursor.getString(_cursorIndexOfTrackingState);
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                // The 0L before the id is a constant, and no column feeds it. The time is passed
                // third from last.
                final StateData _item =
                        new StateData(_tmpBatteryLevel, _tmpGeofenceHorizontalAccuracy,
                                _tmpGeofenceLatitude, _tmpGeofenceLongitude,
                                _tmpGeofenceRadiusMeters, _tmpReason, _tmpTrackingState,
                                _tmpTime, 0L, _tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            ((RoomSQLiteQuery) argument).release();
        }
    }

    /**
     * Maps each row to UserAccelerationData from the accel_x, accel_y and accel_z columns plus the
     * time, tracking state and id.
     */
    private final ArrayList readUserAccelerationList() {
        final UserAccelerationDao owner = (UserAccelerationDao) this.owner;
        Cursor _cursor = DbUtil.query(owner.database, (RoomSQLiteQuery) argument, false);

        try {
            int _cursorIndexOfTime = Preconditions.getColumnIndexOrThrow(_cursor, "time_unix_epoch");
            // These are the same column names the gravity reader uses. Each reader still runs only
            // its own DAO's query, so the two sets of rows stay separate.
            int _cursorIndexOfX = Preconditions.getColumnIndexOrThrow(_cursor, "accel_x");
            int _cursorIndexOfY = Preconditions.getColumnIndexOrThrow(_cursor, "accel_y");
            int _cursorIndexOfZ = Preconditions.getColumnIndexOrThrow(_cursor, "accel_z");
            int _cursorIndexOfTrackingState =
                    Preconditions.getColumnIndexOrThrow(_cursor, "tracking_state");
            int _cursorIndexOfId = Preconditions.getColumnIndexOrThrow(_cursor, "id");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final float _tmpX;
                _tmpX = _cursor.getFloat(_cursorIndexOfX);
                final float _tmpY;
                _tmpY = _cursor.getFloat(_cursorIndexOfY);
                final float _tmpZ;
                _tmpZ = _cursor.getFloat(_cursorIndexOfZ);
                final String _tmpTrackingState;
                _tmpTrackingState = _cursor.getString(_cursorIndexOfTrackingState);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final UserAccelerationData _item =
                        new UserAccelerationData(_tmpTime, _tmpX, _tmpY, _tmpZ, _tmpTrackingState,
                                _tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            ((RoomSQLiteQuery) argument).release();
        }
    }

    /**
     * Transactional batch write of infraction rows through the InfractionDataDao adapter.
     */
    private final void insertInfractionBatch() {
        final InfractionDataDao owner = (InfractionDataDao) this.owner;
        owner.database.beginTransaction();
        try {
            ((InfractionDataDao) owner).insertionAdapter.insertAll((List) argument);
            ((InfractionDataDao) owner).database.setTransactionSuccessful();
        } finally {
            owner.database.endTransaction();
        }
    }

    /**
     * Unlike the batch routines, this writes one CollectOnlyPeriodData. It calls insert on the
     * owner's b field, cast to SensorDataInsertAdapter, inside a transaction on its a field, cast
     * to RoomDatabase.
     */
    private final void insertCollectOnlyPeriod() {
        // The casts are repeated at each use because the owner's a and b are read through this
        // owner reference.
        final com.google.firebase.messaging.s_2 owner = (com.google.firebase.messaging.s_2) this.owner;
        ((RoomDatabase) owner.a).beginTransaction();
        try {
            ((SensorDataInsertAdapter) owner.b).insert((CollectOnlyPeriodData) argument);
            ((RoomDatabase) owner.a).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) owner.a).endTransaction();
        }
    }

    /**
     * Writes the list through the AccelerometerDataDao adapter in one transaction, so a partial
     * failure keeps nothing.
     */
    private final void insertSampleBatch() {
        final AccelerometerDataDao owner = (AccelerometerDataDao) this.owner;
        owner.database.beginTransaction();
        try {
            ((AccelerometerDataDao) owner).insertionAdapter.insertAll((List) argument);
            ((AccelerometerDataDao) owner).database.setTransactionSuccessful();
        } finally {
            owner.database.endTransaction();
        }
    }

    /**
     * Writes the whole location list in one transaction on the LocationDataDao's database. Every
     * row is committed, or none is.
     */
    private final void insertLocationBatch() {
        final LocationDataDao owner = (LocationDataDao) this.owner;
        owner.database.beginTransaction();
        try {
            ((LocationDataDao) owner).updateAdapter.insertAll((List) argument);
            ((LocationDataDao) owner).database.setTransactionSuccessful();
        } finally {
            owner.database.endTransaction();
        }
    }

    /**
     * Builds InfractionData from type, time zone, value and time, then applies the tracking state
     * and id with setters. The constructor never receives them.
     */
    private final ArrayList readInfractionList() {
        final InfractionDataDao owner = (InfractionDataDao) this.owner;
        Cursor _cursor = DbUtil.query(owner.database, (RoomSQLiteQuery) argument, false);

        try {
            int _cursorIndexOfTimeUnixEpoch =
                    Preconditions.getColumnIndexOrThrow(_cursor, "time_unix_epoch");
            // time_zone and value are read as ints, while the epoch time is a long.
            int _cursorIndexOfTimeZone = Preconditions.getColumnIndexOrThrow(_cursor, "time_zone");
            int _cursorIndexOfType = Preconditions.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfValue = Preconditions.getColumnIndexOrThrow(_cursor, "value");
            int _cursorIndexOfTrackingState =
                    Preconditions.getColumnIndexOrThrow(_cursor, "tracking_state");
            int _cursorIndexOfId = Preconditions.getColumnIndexOrThrow(_cursor, "id");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpTimeUnixEpoch;
                _tmpTimeUnixEpoch = _cursor.getLong(_cursorIndexOfTimeUnixEpoch);
                final int _tmpTimeZone;
                _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final int _tmpValue;
                _tmpValue = _cursor.getInt(_cursorIndexOfValue);
                final InfractionData _item;
                // The argument order is type, 0L, time zone, value, epoch time, which differs from
                // the order the columns are looked up. The second argument is a constant, and no
                // column feeds it.
                _item = new InfractionData(_tmpType, 0L, _tmpTimeZone, _tmpValue,
                        _tmpTimeUnixEpoch);
                final String _tmpTrackingState;
                _tmpTrackingState = _cursor.getString(_cursorIndexOfTrackingState);
                // The tracking state must be set here because it is not a constructor argument.
                // Skipping this call would leave whatever value the constructor sets.
                _item.setTrackingState(_tmpTrackingState);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            ((RoomSQLiteQuery) argument).release();
        }
    }

    /**
     * Reads eighteen columns and passes them to LocationData in exactly the order they are read.
     * Adding a column means changing the lookup, the read and the constructor call together.
     */
    private final ArrayList readLocationList() {
        final LocationDataDao owner = (LocationDataDao) this.owner;
        Cursor _cursor = DbUtil.query(owner.database, (RoomSQLiteQuery) argument, false);

        try {
            int _cursorIndexOfAltitude = Preconditions.getColumnIndexOrThrow(_cursor, "altitude");
            int _cursorIndexOfBatteryLevel =
                    Preconditions.getColumnIndexOrThrow(_cursor, "battery_level");
            int _cursorIndexOfCourse = Preconditions.getColumnIndexOrThrow(_cursor, "course");
            int _cursorIndexOfHorizontalAccuracy =
                    Preconditions.getColumnIndexOrThrow(_cursor, "horizontal_accuracy");
            int _cursorIndexOfLatitude = Preconditions.getColumnIndexOrThrow(_cursor, "latitude");
            int _cursorIndexOfLongitude = Preconditions.getColumnIndexOrThrow(_cursor, "longitude");
            int _cursorIndexOfPowered = Preconditions.getColumnIndexOrThrow(_cursor, "powered");
            int _cursorIndexOfSpeed = Preconditions.getColumnIndexOrThrow(_cursor, "speed");
            int _cursorIndexOfSource = Preconditions.getColumnIndexOrThrow(_cursor, "source");
            int _cursorIndexOfTimeUnixEpoch =
                    Preconditions.getColumnIndexOrThrow(_cursor, "time_unix_epoch");
            int _cursorIndexOfTimeZone = Preconditions.getColumnIndexOrThrow(_cursor, "time_zone");
            int _cursorIndexOfVerticalAccuracy =
                    Preconditions.getColumnIndexOrThrow(_cursor, "vertical_accuracy");
            int _cursorIndexOfWifiState = Preconditions.getColumnIndexOrThrow(_cursor, "wifi_state");
            int _cursorIndexOfAudioContext =
                    Preconditions.getColumnIndexOrThrow(_cursor, "audio_context");
            int _cursorIndexOfNetwork = Preconditions.getColumnIndexOrThrow(_cursor, "network");
            int _cursorIndexOfTrackingConfigVersion =
                    Preconditions.getColumnIndexOrThrow(_cursor, "tracking_config_version");
            int _cursorIndexOfTrackingState =
                    Preconditions.getColumnIndexOrThrow(_cursor, "tracking_state");
            int _cursorIndexOfId = Preconditions.getColumnIndexOrThrow(_cursor, "id");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final double _tmpAltitude;
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                final float _tmpBatteryLevel;
                _tmpBatteryLevel = _cursor.getFloat(_cursorIndexOfBatteryLevel);
                final float _tmpCourse;
                _tmpCourse = _cursor.getFloat(_cursorIndexOfCourse);
                final float _tmpHorizontalAccuracy;
                _tmpHorizontalAccuracy = _cursor.getFloat(_cursorIndexOfHorizontalAccuracy);
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                // powered, wifi_state and time_zone are read as ints rather than booleans or
                // strings, and are passed on unchanged.
                final int _tmpPowered;
                _tmpPowered = _cursor.getInt(_cursorIndexOfPowered);
                final float _tmpSpeed;
                _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                final long _tmpTimeUnixEpoch;
                _tmpTimeUnixEpoch = _cursor.getLong(_cursorIndexOfTimeUnixEpoch);
                final int _tmpTimeZone;
                _tmpTimeZone = _cursor.getInt(_cursorIndexOfTimeZone);
                final float _tmpVerticalAccuracy;
                _tmpVerticalAccuracy = _cursor.getFloat(_cursorIndexOfVerticalAccuracy);
                final int _tmpWifiState;
                _tmpWifiState = _cursor.getInt(_cursorIndexOfWifiState);
                final String _tmpAudioContext;
                _tmpAudioContext = _cursor.getString(_cursorIndexOfAudioContext);
                final String _tmpNetwork;
                _tmpNetwork = _cursor.getString(_cursorIndexOfNetwork);
                final String _tmpTrackingConfigVersion;
                // tracking_config_version is read as a string. It sits between network and
                // tracking_state in the constructor call.
                _tmpTrackingConfigVersion = _cursor.getString(_cursorIndexOfTrackingConfigVersion);
                final String _tmpTrackingState;
                _tmpTrackingState = _cursor.getString(_cursorIndexOfTrackingState);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final LocationData _item =
                        new LocationData(_tmpAltitude, _tmpBatteryLevel, _tmpCourse,
                                _tmpHorizontalAccuracy, _tmpLatitude, _tmpLongitude, _tmpPowered,
                                _tmpSpeed, _tmpSource, _tmpTimeUnixEpoch, _tmpTimeZone,
                                _tmpVerticalAccuracy, _tmpWifiState, _tmpAudioContext, _tmpNetwork,
                                _tmpTrackingConfigVersion, _tmpTrackingState, _tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            ((RoomSQLiteQuery) argument).release();
        }
    }

    /**
     * Returns at most one object. Only the first row is read, any later rows are ignored, and a
     * query with no rows gives null.
     */
    private final CollectOnlyPeriodData readCollectOnlyPeriodData() {
        final com.google.firebase.messaging.s_2 owner = (com.google.firebase.messaging.s_2) this.owner;
        // The database comes from the owner's a field, cast to RoomDatabase, not from a named
        // database field as in the other readers.
        Cursor _cursor = DbUtil.query((RoomDatabase) owner.a, (RoomSQLiteQuery) argument, false);

        try {
            int _cursorIndexOfStartTime =
                    Preconditions.getColumnIndexOrThrow(_cursor, "start_time");
            int _cursorIndexOfEncodedStartTime =
                    Preconditions.getColumnIndexOrThrow(_cursor, "encoded_start_time");
            int _cursorIndexOfEndTime =
                    Preconditions.getColumnIndexOrThrow(_cursor, "end_time");
            int _cursorIndexOfEncodedEndTime =
                    Preconditions.getColumnIndexOrThrow(_cursor, "encoded_end_time");
            int _cursorIndexOfId = Preconditions.getColumnIndexOrThrow(_cursor, "id");
            final CollectOnlyPeriodData _result;
            // moveToFirst positions the cursor on the first row and returns false on an empty
            // result, which leads to the null branch.
            if (_cursor.moveToFirst()) {
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEncodedStartTime;
                _tmpEncodedStartTime = _cursor.getLong(_cursorIndexOfEncodedStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final long _tmpEncodedEndTime;
                _tmpEncodedEndTime = _cursor.getLong(_cursorIndexOfEncodedEndTime);
                final int _tmpId;
                // The id is read with getInt, while the list readers read theirs with getLong.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result =
                        new CollectOnlyPeriodData(_tmpStartTime, _tmpEncodedStartTime,
                                _tmpEndTime, _tmpEncodedEndTime, _tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            ((RoomSQLiteQuery) argument).release();
        }
    }

    /**
     * Writes the gravity list in one transaction on the GravityDataDao2 database, all or nothing.
     */
    private final void insertGravityBatch() {
        final GravityDataDao2 owner = (GravityDataDao2) this.owner;
        owner.database.beginTransaction();
        try {
            ((GravityDataDao2) owner).insertionAdapter.insertAll((List) argument);
            ((GravityDataDao2) owner).database.setTransactionSuccessful();
        } finally {
            owner.database.endTransaction();
        }
    }

    /**
     * Batch insert for EventDataDao. readEventDataList reads these rows back and parses their JSON
     * values column.
     */
    private final void insertEventBatch() {
        final EventDataDao owner = (EventDataDao) this.owner;
        owner.database.beginTransaction();
        try {
            ((EventDataDao) owner).insertionAdapter.insertAll((List) argument);
            ((EventDataDao) owner).database.setTransactionSuccessful();
        } finally {
            owner.database.endTransaction();
        }
    }

    /**
     * Same three-axis shape as the user-acceleration reader, with the same accel_ column names,
     * but it builds GravityData from GravityDataDao2's own query.
     */
    private final ArrayList readGravityList() {
        final GravityDataDao2 owner = (GravityDataDao2) this.owner;
        Cursor _cursor = DbUtil.query(owner.database, (RoomSQLiteQuery) argument, false);

        try {
            int _cursorIndexOfTime = Preconditions.getColumnIndexOrThrow(_cursor, "time_unix_epoch");
            int _cursorIndexOfX = Preconditions.getColumnIndexOrThrow(_cursor, "accel_x");
            int _cursorIndexOfY = Preconditions.getColumnIndexOrThrow(_cursor, "accel_y");
            int _cursorIndexOfZ = Preconditions.getColumnIndexOrThrow(_cursor, "accel_z");
            int _cursorIndexOfTrackingState =
                    Preconditions.getColumnIndexOrThrow(_cursor, "tracking_state");
            int _cursorIndexOfId = Preconditions.getColumnIndexOrThrow(_cursor, "id");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpTime;
                _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                final float _tmpX;
                _tmpX = _cursor.getFloat(_cursorIndexOfX);
                final float _tmpY;
                _tmpY = _cursor.getFloat(_cursorIndexOfY);
                final float _tmpZ;
                _tmpZ = _cursor.getFloat(_cursorIndexOfZ);
                final String _tmpTrackingState;
                _tmpTrackingState = _cursor.getString(_cursorIndexOfTrackingState);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final GravityData _item =
                        new GravityData(_tmpTime, _tmpX, _tmpY, _tmpZ, _tmpTrackingState, _tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            ((RoomSQLiteQuery) argument).release();
        }
    }

    /**
     * Writes the pressure list through the PressureDataDao2 owner's updateAdapter in one
     * transaction, committing every row or none.
     */
    private final void insertPressureBatch() {
        final PressureDataDao2 owner = (PressureDataDao2) this.owner;
        owner.database.beginTransaction();
        try {
            ((PressureDataDao2) owner).updateAdapter.insertAll((List) argument);
            ((PressureDataDao2) owner).database.setTransactionSuccessful();
        } finally {
            owner.database.endTransaction();
        }
    }

    /**
     * Reached only from the default branch. The owner is cast to AppDatabase, whose own database
     * and insertionAdapter fields carry the transaction and the write.
     */
    private final void insertReadingBatch() {
        final AppDatabase owner = (AppDatabase) this.owner;
        owner.database.beginTransaction();
        try {
            ((AppDatabase) owner).insertionAdapter.insertAll((List) argument);
            ((AppDatabase) owner).database.setTransactionSuccessful();
        } finally {
            owner.database.endTransaction();
        }
    }

    /**
     * The owner and argument must match what the selected method casts them to. A mismatch fails
     * with ClassCastException at the first cast, before any database work. Inserts return
     * Unit.INSTANCE. Reads return an ArrayList, which is empty rather than null when nothing
     * matches, except selector 23, which can return null.
     */
    @Override
    public final Object call() {
        // The same Unit instance is shared by every insert branch, so callers can tell a
        // finished write from a read result by that value alone.
        Unit _tmp = Unit.INSTANCE;
        // Each case returns, so no case falls into the next. Reads return their result directly,
        // and writes run first and then return the shared Unit.
        switch (selector) {
            // Selectors 0 and 25 share EventDataDao: 0 reads with a query, 25 inserts a list.
            case 0:
                return readEventDataList();
            // Selectors 1 and 3 share SignificantMotionDao: 1 inserts a list, 3 reads with a
            // query.
            case 1:
                insertSensorBatch();
                return _tmp;
            // Selectors 2 and 27 share PressureDataDao2: 2 reads and 27 writes.
            case 2:
                return readPressureList();
            case 3:
                return readSignificantMotionList();
            case 4:
                insertTripBatch();
                return _tmp;
            case 5:
                insertQuaternionBatch();
                return _tmp;
            case 6:
                insertGyroscopeBatch();
                return _tmp;
            case 7:
                return readQuaternionList();
            case 8:
                return readGyroscopeList();
            case 9:
                insertMagnetometerBatch();
                return _tmp;
            case 10:
                insertGeofenceBatch();
                return _tmp;
            case 11:
                insertStateBatch();
                return _tmp;
            case 12:
                return readMagnetometerList();
            case 13:
                return readGeofenceList();
            case 14:
                insertUserAccelerationBatch();
                return _tmp;
            case 15:
                return readStateDataList();
            case 16:
                return readUserAccelerationList();
            case 17:
                insertInfractionBatch();
                return _tmp;
            // Selectors 18 and 23 take the same owner type: 18 writes one period, and 23 reads
            // back the first matching one.
            case 18:
                insertCollectOnlyPeriod();
                return _tmp;
            case 19:
                insertSampleBatch();
                return _tmp;
            case 20:
                insertLocationBatch();
                return _tmp;
            case 21:
                return readInfractionList();
            case 22:
                return readLocationList();
            case 23:
                return readCollectOnlyPeriodData();
            case 24:
                insertGravityBatch();
                return _tmp;
            case 25:
                insertEventBatch();
                return _tmp;
            case 26:
                return readGravityList();
            case 27:
                insertPressureBatch();
                return _tmp;
            // Any selector not listed, for example 28 or -1, runs the AppDatabase batch insert and
            // casts the argument to a List.
            default:
                insertReadingBatch();
                return _tmp;
        }
    }
}
