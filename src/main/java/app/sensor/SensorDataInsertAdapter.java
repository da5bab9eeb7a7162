/*
 * Room insertion adapter for the sensor-data tables, where kind, fixed at construction, selects
 * one table per instance. createQuery returns that table's INSERT OR REPLACE statement and bind
 * copies one entity of the matching model type into its placeholders, so the two switches must
 * agree case by case on table, column order and placeholder count. Kinds 0 to 11 each name a
 * table, and any other value, negative or larger, selects SignificantMotionData in both. insertAll
 * hands a list to Room's insert, which calls bind once per element.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.AccelerometerData;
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

public final class SensorDataInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * Chooses the table for both createQuery and bind; it cannot change after construction, so a
     * second table needs a second adapter.
     */
    public final int kind;

    public SensorDataInsertAdapter(androidx.room.RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Each string names the table and its columns in the same order bind fills them, and in
        // every one the id value goes through nullif(?, 0).
        switch (kind) {
            // With nullif(?, 0), an id of 0 is stored as NULL, which lets SQLite assign a key when
            // id is an integer primary key; any other id is inserted as given, and OR REPLACE then
            // deletes an existing row that conflicts on a unique or primary key before inserting.
            case 0: return "INSERT OR REPLACE INTO `QuaternionData` (`time_unix_epoch`,`q_w`,`q_x`,`q_y`,`q_z`,`tracking_state`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            case 1: return "INSERT OR REPLACE INTO `GyroscopeData` (`time_unix_epoch`,`gyro_x`,`gyro_y`,`gyro_z`,`tracking_state`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            case 2: return "INSERT OR REPLACE INTO `MagnetometerData` (`accuracy`,`time_unix_epoch`,`bias_x`,`bias_y`,`bias_z`,`mag_x`,`mag_y`,`mag_z`,`computed_bias`,`tracking_state`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            // Geofence rows place id ninth, before the flattened center and trigger location
            // columns, so nullif applies to placeholder 9 rather than the last one.
            case 3: return "INSERT OR REPLACE INTO `GeofenceData` (`geofence_id`,`radius`,`time_unix_epoch`,`battery_level`,`exit_reason`,`exit_distance`,`tracking_state`,`type`,`id`,`geofence_center_latitude`,`geofence_center_longitude`,`geofence_center_horizontal_accuracy`,`geofence_center_speed`,`geofence_center_source`,`geofence_trigger_latitude`,`geofence_trigger_longitude`,`geofence_trigger_horizontal_accuracy`,`geofence_trigger_speed`,`geofence_trigger_source`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 4: return "INSERT OR REPLACE INTO `StateData` (`battery_level`,`geofence_horizontal_accuracy`,`geofence_latitude`,`geofence_longitude`,`geofence_radius`,`reason`,`tracking_state`,`time_unix_epoch`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 5: return "INSERT OR REPLACE INTO `UserAccelerationData` (`time_unix_epoch`,`accel_x`,`accel_y`,`accel_z`,`tracking_state`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            case 6: return "INSERT OR REPLACE INTO `InfractionData` (`time_unix_epoch`,`time_zone`,`type`,`value`,`tracking_state`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            // Collect-only periods have no tracking_state column, and each of the start and end
            // times has both a plain and an encoded column.
            case 7: return "INSERT OR REPLACE INTO `CollectOnlyPeriodData` (`start_time`,`encoded_start_time`,`end_time`,`encoded_end_time`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            case 8: return "INSERT OR REPLACE INTO `AccelerometerData` (`time_unix_epoch`,`accel_x`,`accel_y`,`accel_z`,`tracking_state`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            case 9: return "INSERT OR REPLACE INTO `LocationData` (`altitude`,`battery_level`,`course`,`horizontal_accuracy`,`latitude`,`longitude`,`powered`,`speed`,`source`,`time_unix_epoch`,`time_zone`,`vertical_accuracy`,`wifi_state`,`audio_context`,`network`,`tracking_config_version`,`tracking_state`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 10: return "INSERT OR REPLACE INTO `GravityData` (`time_unix_epoch`,`accel_x`,`accel_y`,`accel_z`,`tracking_state`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            case 11: return "INSERT OR REPLACE INTO `PressureData` (`time_unix_epoch`,`pressure`,`tracking_state`,`id`) VALUES (?,?,?,nullif(?, 0))";
            // Every kind not matched above inserts into SignificantMotionData, matching bind's
            // default branch.
            default: return "INSERT OR REPLACE INTO `SignificantMotionData` (`reported_time`,`time_unix_epoch`,`battery_level`,`tracking_state`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        // Placeholders are numbered from 1 and follow the column order of createQuery for the same
        // kind; the entity cast throws ClassCastException when its type does not match kind,
        // before anything is bound. Only exitDistance and the two geofence locations are checked
        // for null; every other value is bound directly.
        switch (kind) {
            case 0: {
                // Quaternion rows bind the timestamp, the w, x, y and z components, the tracking
                // state and then id at 7.
                QuaternionData q = (QuaternionData) entity;
                statement.bindLong(1, q.getTimeUnixEpoch());
                statement.bindDouble(2, q.getQW());
                statement.bindDouble(3, q.getQX());
                statement.bindDouble(4, q.getQY());
                statement.bindDouble(5, q.getQZ());
                statement.bindString(6, q.getTrackingState());
                statement.bindLong(7, q.getId());
                break;
            }
            case 1: {
                // Gyroscope, user-acceleration, accelerometer and gravity rows share one shape:
                // timestamp, three axis values, tracking state, then id at 6.
                GyroscopeData g = (GyroscopeData) entity;
                statement.bindLong(1, g.getTimeUnixEpoch());
                statement.bindDouble(2, g.getGyroX());
                statement.bindDouble(3, g.getGyroY());
                statement.bindDouble(4, g.getGyroZ());
                statement.bindString(5, g.getTrackingState());
                statement.bindLong(6, g.getId());
                break;
            }
            case 2: {
                MagnetometerData m = (MagnetometerData) entity;
                // Accuracy is bound before the timestamp because the magnetometer column list
                // starts with accuracy; computed_bias is bound as a long.
                statement.bindLong(1, m.getAccuracy());
                statement.bindLong(2, m.getTimeUnixEpoch());
                statement.bindDouble(3, m.getBiasX());
                statement.bindDouble(4, m.getBiasY());
                statement.bindDouble(5, m.getBiasZ());
                statement.bindDouble(6, m.getMagX());
                statement.bindDouble(7, m.getMagY());
                statement.bindDouble(8, m.getMagZ());
                statement.bindLong(9, m.getComputedBias());
                statement.bindString(10, m.getTrackingState());
                statement.bindLong(11, m.getId());
                break;
            }
            case 3: {
                GeofenceData g = (GeofenceData) entity;
                statement.bindString(1, g.getGeofenceId());
                statement.bindDouble(2, g.getRadius());
                statement.bindLong(3, g.getTimeUnixEpoch());
                statement.bindDouble(4, g.getBatteryLevel());
                statement.bindString(5, g.getExitReason());
                // A null exitDistance becomes SQL NULL; otherwise its float value is bound as a
                // double.
                if (g.getExitDistance() == null) statement.bindNull(6); else statement.bindDouble(6, g.getExitDistance().floatValue());
                statement.bindString(7, g.getTrackingState());
                statement.bindString(8, g.getType());
                // id is bound ninth here, matching its place in the column list.
                statement.bindLong(9, g.getId());
                // The center location fills placeholders 10 to 14; without a center all five are
                // bound as NULL together.
                GeofenceLocation i = g.getGeofenceCenter();
                if (i != null) {
                    statement.bindDouble(10, i.getLatitude());
                    statement.bindDouble(11, i.getLongitude());
                    statement.bindDouble(12, i.getHorizontalAccuracy());
                    statement.bindDouble(13, i.getSpeed());
                    statement.bindString(14, i.getSource());
                } else {
                    statement.bindNull(10);
                    statement.bindNull(11);
                    statement.bindNull(12);
                    statement.bindNull(13);
                    statement.bindNull(14);
                }
                // The trigger location likewise fills 15 to 19, or five NULLs when absent.
                GeofenceLocation l = g.getGeofenceTrigger();
                if (l != null) {
                    statement.bindDouble(15, l.getLatitude());
                    statement.bindDouble(16, l.getLongitude());
                    statement.bindDouble(17, l.getHorizontalAccuracy());
                    statement.bindDouble(18, l.getSpeed());
                    statement.bindString(19, l.getSource());
                } else {
                    statement.bindNull(15);
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                }
                break;
            }
            case 4: {
                // State rows bind the battery and geofence values first and the timestamp and id
                // last, at 8 and 9.
                StateData s = (StateData) entity;
                statement.bindDouble(1, s.getBatteryLevel());
                statement.bindDouble(2, s.getGeofenceHorizontalAccuracy());
                statement.bindDouble(3, s.getGeofenceLatitude());
                statement.bindDouble(4, s.getGeofenceLongitude());
                statement.bindDouble(5, s.getGeofenceRadius());
                statement.bindString(6, s.getReason());
                statement.bindString(7, s.getTrackingState());
                statement.bindLong(8, s.getTimeUnixEpoch());
                statement.bindLong(9, s.getId());
                break;
            }
            case 5: {
                // Same six-value shape as gyroscope, into the accel_x to accel_z columns.
                UserAccelerationData u = (UserAccelerationData) entity;
                statement.bindLong(1, u.getTimeUnixEpoch());
                statement.bindDouble(2, u.getAccelX());
                statement.bindDouble(3, u.getAccelY());
                statement.bindDouble(4, u.getAccelZ());
                statement.bindString(5, u.getTrackingState());
                statement.bindLong(6, u.getId());
                break;
            }
            case 6: {
                InfractionData i = (InfractionData) entity;
                statement.bindLong(1, i.getTimeUnixEpoch());
                statement.bindLong(2, i.getTimeZone());
                statement.bindString(3, i.getType());
                statement.bindLong(4, i.getValue());
                statement.bindString(5, i.getTrackingState());
                statement.bindLong(6, i.getId());
                break;
            }
            case 7: {
                // Collect-only periods are read through fields rather than getters and bind five
                // values, with id last.
                CollectOnlyPeriodData c = (CollectOnlyPeriodData) entity;
                statement.bindLong(1, c.startTime);
                statement.bindLong(2, c.encodedStartTime);
                statement.bindLong(3, c.endTime);
                statement.bindLong(4, c.encodedEndTime);
                statement.bindLong(5, c.id);
                break;
            }
            case 8: {
                AccelerometerData a = (AccelerometerData) entity;
                statement.bindLong(1, a.getTimeUnixEpoch());
                statement.bindDouble(2, a.getAccelX());
                statement.bindDouble(3, a.getAccelY());
                statement.bindDouble(4, a.getAccelZ());
                statement.bindString(5, a.getTrackingState());
                statement.bindLong(6, a.getId());
                break;
            }
            case 9: {
                // Location binds 18 values in the column order of its statement, from altitude to
                // id.
                LocationData l = (LocationData) entity;
                statement.bindDouble(1, l.getAltitude());
                statement.bindDouble(2, l.getBatteryLevel());
                statement.bindDouble(3, l.getCourse());
                statement.bindDouble(4, l.getHorizontalAccuracy());
                statement.bindDouble(5, l.getLatitude());
                statement.bindDouble(6, l.getLongitude());
                // powered and wifiState are bound as integers through bindLong, while the
                // surrounding readings are doubles.
                statement.bindLong(7, l.getPowered());
                statement.bindDouble(8, l.getSpeed());
                statement.bindString(9, l.getSource());
                statement.bindLong(10, l.getTimeUnixEpoch());
                statement.bindLong(11, l.getTimeZone());
                statement.bindDouble(12, l.getVerticalAccuracy());
                statement.bindLong(13, l.getWifiState());
                statement.bindString(14, l.getAudioContext());
                statement.bindString(15, l.getNetwork());
                statement.bindString(16, l.getTrackingConfigVersion());
                statement.bindString(17, l.getTrackingState());
                statement.bindLong(18, l.getId());
                break;
            }
            case 10: {
                GravityData g = (GravityData) entity;
                statement.bindLong(1, g.getTimeUnixEpoch());
                statement.bindDouble(2, g.getAccelX());
                statement.bindDouble(3, g.getAccelY());
                statement.bindDouble(4, g.getAccelZ());
                statement.bindString(5, g.getTrackingState());
                statement.bindLong(6, g.getId());
                break;
            }
            case 11: {
                // Pressure rows carry a single reading, so id lands at placeholder 4.
                PressureData p = (PressureData) entity;
                statement.bindLong(1, p.getTimeUnixEpoch());
                statement.bindDouble(2, p.getPressure());
                statement.bindString(3, p.getTrackingState());
                statement.bindLong(4, p.getId());
                break;
            }
            default: {
                // Any kind outside 0 to 11 expects a SignificantMotionData entity here, whose
                // reported_time is bound before time_unix_epoch as in the column list.
                SignificantMotionData s = (SignificantMotionData) entity;
                statement.bindLong(1, s.getReportedTime());
                statement.bindLong(2, s.getTimeUnixEpoch());
                statement.bindDouble(3, s.getBatteryLevel());
                statement.bindString(4, s.getTrackingState());
                statement.bindLong(5, s.getId());
                break;
            }
        }
    }

    /** Inserts every row of the list; the caller holds the transaction. */
    public final void insertAll(java.util.List entities) {
        // Room's insert(Iterable) acquires the statement once, binds and executes it for each
        // element and then releases it; an empty list runs nothing, and a mismatched element
        // throws at its cast after the earlier elements were already inserted.
        insert((Iterable) entities);
    }
}
