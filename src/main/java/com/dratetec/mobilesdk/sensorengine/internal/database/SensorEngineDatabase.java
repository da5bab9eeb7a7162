package com.dratetec.mobilesdk.sensorengine.internal.database;

import androidx.room.RoomDatabase;

import app.sensor.AccelerometerDao;
import app.sensor.ActivityDao;
import app.sensor.EventDao;
import app.sensor.GeofenceDao;
import app.sensor.GravityDataDao;
import app.sensor.GyroscopeDao;
import app.sensor.HeartbeatDao;
import app.sensor.InfractionStore;
import app.sensor.LocationStore;
import app.sensor.MagnetometerStore;
import app.sensor.PressureDataDao;
import app.sensor.PurgeableDao;
import app.sensor.QuaternionStore;
import app.sensor.SignificantMotionDao2;
import app.sensor.StateDataDao2;
import app.sensor.UserAccelerationDao2;

/**
 * The sensor engine's database: one table per kind of recorded data, the heartbeats waiting to be
 * sent and the collect-only periods.
 */
public abstract class SensorEngineDatabase extends RoomDatabase {
    public static final String NAME = "sensor_engine.db";

    public abstract AccelerometerDao accelerometerDao();

    public abstract ActivityDao activityDao();

    public abstract EventDao eventDao();

    public abstract GeofenceDao geofenceDao();

    public abstract GravityDataDao gravityDao();

    public abstract GyroscopeDao gyroscopeDao();

    public abstract HeartbeatDao heartbeatDao();

    public abstract InfractionStore infractionDao();

    public abstract LocationStore locationDao();

    public abstract MagnetometerStore magnetometerDao();

    public abstract PressureDataDao pressureDao();

    public abstract QuaternionStore quaternionDao();

    public abstract SignificantMotionDao2 significantMotionDao();

    public abstract StateDataDao2 stateDao();

    public abstract UserAccelerationDao2 userAccelerationDao();

    public abstract com.google.firebase.messaging.s_2 collectOnlyPeriodDao();

    /**
     * The location fixes, which the tick files are built from.
     */
    public PurgeableDao tickDao() {
        return locationDao();
    }

    /**
     * The heartbeats, which wait here until they are uploaded.
     */
    public PurgeableDao uploadDao() {
        return heartbeatDao();
    }
}
