/*
 * Room deletion adapter that removes rows by id from one of fifteen sensor tables, with the table
 * picked by an integer fixed at construction. Room prepares the SQL returned by createQuery and
 * then calls bind for each entity to fill the single id placeholder. Because of that, the two
 * switches must map each kind to the same table and entity class. Kinds 0 through 13 select a
 * named table, and every other value falls to the SignificantMotionData table.
 */
package app.sensor;

import androidx.room.RoomDatabase;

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

public final class EntityDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {

    // Selects the entity table this adapter deletes from
    public final int entityKind;

    /**
     * The kind is not range-checked here; a value outside 0 to 13 selects the default branch in
     * both switches.
     */
    public EntityDeletionAdapter(RoomDatabase database, int entityKind) {
        super(database);
        this.entityKind = entityKind;
    }

    /**
     * Casts entity to the class for this kind and binds its id to placeholder 1, SQLite's first
     * parameter; an entity of another class throws ClassCastException at the cast.
     */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        switch (this.entityKind) {
            case 0:
                // Kind 0 pairs ActivityRecognitionData with the ActivityData table, the only kind
                // whose table name differs from its entity class name.
                statement.bindLong(1, ((ActivityRecognitionData) entity).getId());
                break;
            case 1:
                statement.bindLong(1, ((QuaternionData) entity).getId());
                break;
            case 2:
                statement.bindLong(1, ((GyroscopeData) entity).getId());
                break;
            case 3:
                statement.bindLong(1, ((MagnetometerData) entity).getId());
                break;
            case 4:
                // Kind 4 is the one GeofenceDao_Impl constructs, so entities passed through that
                // adapter must be GeofenceData.
                statement.bindLong(1, ((GeofenceData) entity).getId());
                break;
            case 5:
                statement.bindLong(1, ((StateData) entity).getId());
                break;
            case 6:
                statement.bindLong(1, ((UserAccelerationData) entity).getId());
                break;
            case 7:
                statement.bindLong(1, ((InfractionData) entity).getId());
                break;
            case 8:
                statement.bindLong(1, ((AccelerometerData) entity).getId());
                break;
            case 9:
                statement.bindLong(1, ((LocationData) entity).getId());
                break;
            case 10:
                statement.bindLong(1, ((GravityData) entity).getId());
                break;
            case 11:
                statement.bindLong(1, ((EventData) entity).getId());
                break;
            case 12:
                statement.bindLong(1, ((HeartbeatData) entity).getId());
                break;
            case 13:
                statement.bindLong(1, ((PressureData) entity).getId());
                break;
            default:
                // Any kind not listed above, negatives included, treats the entity as
                // SignificantMotionData.
                statement.bindLong(1, ((SignificantMotionData) entity).getId());
                break;
        }
    }

    /**
     * Returns the statement text Room prepares, deleting rows whose id equals the bound value.
     * Example: kind 9 yields the LocationData delete, and bind then supplies a LocationData id for
     * the placeholder.
     */
    @Override
    public final String createQuery() {
        switch (this.entityKind) {
            case 0:
                return "DELETE FROM `ActivityData` WHERE `id` = ?";
            case 1:
                return "DELETE FROM `QuaternionData` WHERE `id` = ?";
            case 2:
                return "DELETE FROM `GyroscopeData` WHERE `id` = ?";
            case 3:
                return "DELETE FROM `MagnetometerData` WHERE `id` = ?";
            case 4:
                return "DELETE FROM `GeofenceData` WHERE `id` = ?";
            case 5:
                return "DELETE FROM `StateData` WHERE `id` = ?";
            case 6:
                return "DELETE FROM `UserAccelerationData` WHERE `id` = ?";
            case 7:
                return "DELETE FROM `InfractionData` WHERE `id` = ?";
            case 8:
                return "DELETE FROM `AccelerometerData` WHERE `id` = ?";
            case 9:
                return "DELETE FROM `LocationData` WHERE `id` = ?";
            case 10:
                return "DELETE FROM `GravityData` WHERE `id` = ?";
            case 11:
                return "DELETE FROM `EventData` WHERE `id` = ?";
            case 12:
                return "DELETE FROM `HeartbeatData` WHERE `id` = ?";
            case 13:
                return "DELETE FROM `PressureData` WHERE `id` = ?";
            default:
                // Matches the default branch in bind, so out-of-range kinds still pair the same
                // table and entity class.
                return "DELETE FROM `SignificantMotionData` WHERE `id` = ?";
        }
    }
}
