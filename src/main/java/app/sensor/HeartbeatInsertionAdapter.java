/*
 * Turns one HeartbeatData into a row of the HeartbeatData table through Room's insertion adapter.
 * createQuery gives the statement with 41 placeholders, and bind fills them from the entity, its
 * on-phone features and its additional info, in the column order of that statement. Strings go
 * through bindString, so a null becomes SQL NULL, and the versions map is stored as Gson JSON
 * text. insertAll hands a whole list to the inherited insert.
 */
package app.sensor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.HeartbeatData;
import com.google.gson.Gson;

import java.util.List;

/**
 * Room insert adapter of the HeartbeatData table, the write side of the columns that
 * HeartbeatDataQuery reads. The versions map is stored as JSON.
 */
public final class HeartbeatInsertionAdapter extends EntityInsertionAdapter<HeartbeatData> {
    /**
     * Shared by every instance and used only to serialise the versions map in bind.
     */
    private static final Gson GSON = new Gson();

    public final AppDatabase owner;

    public HeartbeatInsertionAdapter(AppDatabase owner, RoomDatabase database) {
        // Room compiles the SQL from createQuery against this database when the statement is first
        // acquired.
        super(database);
        this.owner = owner;
    }

    @Override
    protected String createQuery() {
        // INSERT OR REPLACE lets a row that clashes on a unique key replace the stored row instead
        // of failing. nullif(?, 0) stores an id of 0 as NULL and any other id as given, so with id
        // 0 the row goes in with a NULL id, and with id 5 it goes in with id 5.
        return "INSERT OR REPLACE INTO `HeartbeatData` (`app_version`,`bar`,`battery_level`,`reason`,`powered`,"
                + "`low_power_mode`,`app_usage_perm`,`activity_perm`,`bluetooth_perm`,`gps_loc`,`user_notify`,"
                + "`phone_call_perm`,`sms_perm`,`wifi_loc`,`push_enabled`,`sdk_version`,`time_unix_epoch`,`time_zone`,"
                + "`tracking_state`,`tracking_config_version`,`push_id`,`push_name`,`push_notification_config_id`,"
                + "`os_version`,`device_model`,`device_type`,`id`,`gps_crash_enabled`,`enhanced_trip_data_enabled`,"
                + "`no_location_data_enabled`,`hard_brake_alert_enabled`,`battery_optimization_disabled`,"
                + "`auto_perm_removal`,`sdk_mode`,`standby_state`,`location_accuracy`,`versions`,`pipeline_config`,"
                + "`fe_java_sensor_collection`,`ext_drive_detector`,`sensorflow_config_sha256`) "
                + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, HeartbeatData entity) {
        bindString(statement, 1, entity.getAppVersion());
        statement.bindLong(2, entity.getBar());
        statement.bindDouble(3, entity.getBatteryLevel());
        bindString(statement, 4, entity.getReason());
        statement.bindLong(5, entity.getPowered());
        statement.bindLong(6, entity.getLowPowerMode());
        statement.bindLong(7, entity.getAppUsagePerm());
        statement.bindLong(8, entity.getActivityPerm());
        statement.bindLong(9, entity.getBluetoothPerm());
        statement.bindLong(10, entity.getGpsLoc());
        statement.bindLong(11, entity.getUserNotify());
        statement.bindLong(12, entity.getPhoneCallPerm());
        statement.bindLong(13, entity.getSmsPerm());
        statement.bindLong(14, entity.getWifiLoc());
        statement.bindLong(15, entity.getPushEnabled());
        bindString(statement, 16, entity.getSdkVersion());
        // FlushTask deletes sent heartbeats by the lowest and highest value of this column, so
        // this value decides whether a later delete removes the row.
        statement.bindLong(17, entity.getTimeUnixEpoch());
        statement.bindLong(18, entity.getTimeZone());
        bindString(statement, 19, entity.getTrackingState());
        bindString(statement, 20, entity.getTrackingConfigVersion());
        bindString(statement, 21, entity.getPushId());
        bindString(statement, 22, entity.getPushName());
        bindString(statement, 23, entity.getPushNotificationConfigId());
        bindString(statement, 24, entity.getOsVersion());
        bindString(statement, 25, entity.getDeviceModel());
        bindString(statement, 26, entity.getDeviceType());
        // The id is bound as it is; the nullif in the SQL is what turns 0 into NULL.
        statement.bindLong(27, entity.getId());
        // The features here and the additional info below are flattened into columns 28 to 41 of
        // the same row. A null features or info object makes its first getter throw
        // NullPointerException.
        HeartbeatData.HeartbeatOnPhoneFeatures features = entity.getOnPhoneFeatures();
        statement.bindLong(28, features.getGpsCrashEnabled());
        statement.bindLong(29, features.getEnhancedTripDataEnabled());
        statement.bindLong(30, features.getNoLocationDataEnabled());
        statement.bindLong(31, features.getHardBrakeAlertEnabled());
        HeartbeatData.HeartbeatAdditionalInfo info = entity.getAdditionalInfo();
        statement.bindLong(32, info.getBatteryOptimizationDisabled());
        statement.bindLong(33, info.getAutoPermRemoval());
        bindString(statement, 34, info.getSdkMode());
        statement.bindLong(35, info.getStandbyState());
        statement.bindLong(36, info.getLocationAccuracy());
        // A null map serialises to the text null, not to SQL NULL.
        bindString(statement, 37, GSON.toJson(info.getVersions()));
        bindString(statement, 38, info.getPipelineConfig());
        statement.bindLong(39, info.getFeJavaSensorCollection());
        statement.bindLong(40, info.getExtDriveDetector());
        bindString(statement, 41, info.getSensorflowConfigSha256());
    }

    /** Inserts every heartbeat of the list; the caller holds the transaction. */
    public void insertAll(List<HeartbeatData> items) {
        // Binds and executes each item on one reused statement. An empty list writes nothing.
        insert(items);
    }

    /**
     * Needed because SQLite's bindString does not accept a null value, so a null is routed to
     * bindNull.
     */
    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
