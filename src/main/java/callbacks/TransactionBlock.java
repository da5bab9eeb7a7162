/*
 * Writes a batch of sensor records, already grouped by record class, into the engine database.
 * run() fetches the database from the store once and then passes each group to insert, which picks
 * the DAO by exact class and hands over the rows as an array of that record type. No transaction
 * is opened here, so all the inserts of one run share whatever transaction the caller runs this
 * block in.
 */
package callbacks;

import app.sensor.PersistedDataStore;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.AccelerometerData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.ActivityRecognitionData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.EventData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GeofenceData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GravityData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.GyroscopeData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.HeartbeatData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.InfractionData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.LocationData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.MagnetometerData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.PressureData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.QuaternionData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.SignificantMotionData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.StateData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.UserAccelerationData;
import com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase;

import java.util.List;
import java.util.Map;

/**
 * The body of PersistedDataStore's transaction: each group of records goes to its table through
 * the DAO's blocking insert. A record of a kind that has no table is skipped.
 */
public final class TransactionBlock implements Runnable {
    public final int kind;
    /**
     * Each key is a record class and its value is the records of that class. Every element must be
     * an instance of the key's class, or the typed toArray in insert throws ArrayStoreException.
     */
    public final Map<Class<?>, List<?>> groups;
    public final PersistedDataStore store;

    public TransactionBlock(int kind, Map groups, PersistedDataStore store) {
        this.kind = kind;
        this.groups = groups;
        this.store = store;
    }

    @Override
    public void run() {
        // The database is resolved once per run and shared by every group. The cast fails with
        // ClassCastException if the store's holder yields anything other than a
        // SensorEngineDatabase.
        SensorEngineDatabase db = (SensorEngineDatabase) store.database.getValue();
        // Groups are written in the map's own iteration order. An empty map writes nothing.
        for (Map.Entry<Class<?>, List<?>> group : groups.entrySet()) {
            insert(db, group.getKey(), group.getValue());
        }
    }

    /**
     * Matching uses == on Class objects, not instanceof. A subclass of a record class therefore
     * matches no branch, and its rows are dropped like an unknown kind. An empty list still
     * reaches its DAO, as an empty array.
     */
    private static void insert(SensorEngineDatabase db, Class<?> kind, List<?> rows) {
        if (kind == AccelerometerData.class) {
            // toArray with a zero-length array of the record type returns a correctly sized array
            // of that exact type, which the DAO's array parameter needs. A plain Object[] would
            // not fit that parameter.
            db.accelerometerDao().insertAll(rows.toArray(new AccelerometerData[0]));
        } else if (kind == ActivityRecognitionData.class) {
            db.activityDao().addActivities(rows.toArray(new ActivityRecognitionData[0]));
        } else if (kind == EventData.class) {
            db.eventDao().insertAll(rows.toArray(new EventData[0]));
        } else if (kind == GeofenceData.class) {
            db.geofenceDao().insert(rows.toArray(new GeofenceData[0]));
        } else if (kind == GravityData.class) {
            db.gravityDao().insert(rows.toArray(new GravityData[0]));
        } else if (kind == GyroscopeData.class) {
            db.gyroscopeDao().insert(rows.toArray(new GyroscopeData[0]));
        } else if (kind == HeartbeatData.class) {
            db.heartbeatDao().insert(rows.toArray(new HeartbeatData[0]));
        } else if (kind == InfractionData.class) {
            db.infractionDao().insert(rows.toArray(new InfractionData[0]));
        } else if (kind == LocationData.class) {
            db.locationDao().insert(rows.toArray(new LocationData[0]));
        } else if (kind == MagnetometerData.class) {
            db.magnetometerDao().insert(rows.toArray(new MagnetometerData[0]));
        } else if (kind == PressureData.class) {
            db.pressureDao().insert(rows.toArray(new PressureData[0]));
        } else if (kind == QuaternionData.class) {
            db.quaternionDao().append(rows.toArray(new QuaternionData[0]));
        } else if (kind == SignificantMotionData.class) {
            db.significantMotionDao().insert(rows.toArray(new SignificantMotionData[0]));
        } else if (kind == StateData.class) {
            db.stateDao().insert(rows.toArray(new StateData[0]));
        } else if (kind == UserAccelerationData.class) {
            db.userAccelerationDao().insert(rows.toArray(new UserAccelerationData[0]));
        }
    }
}
