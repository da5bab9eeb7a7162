/*
 * Reads heartbeat rows from a Room query and maps each row to a HeartbeatData object, returning
 * them in an ArrayList. call() runs the stored query against the database held by dao and resolves
 * every column position by name once. It then walks the cursor and builds the nested feature and
 * additional-info objects for each row. The cursor is closed and the query released in a finally
 * block.
 */
package app.sensor;

import android.database.Cursor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.HeartbeatData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.utils.JsonObjectConverter$versionsFromString$1;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Each instance wraps one query. Because call() releases that query when it finishes, an instance
 * serves a single call.
 */
public final class HeartbeatDataLoader implements Callable {
    /**
     * The query runs against the database field of this holder.
     */
    public final AppDatabase dao;
    /**
     * This query arrives with its arguments already bound; this class only runs it and releases
     * it.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    public HeartbeatDataLoader(AppDatabase appDatabase, androidx.room.RoomSQLiteQuery statement) {
        this.dao = appDatabase;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        ArrayList listArrayList;
        AppDatabase appDatabase = this.dao;
        androidx.room.RoomSQLiteQuery query = this.statement;
        // The cursor is opened before the try, so the finally block covers only failures that
        // happen after the cursor exists.
        Cursor cursorQuery = M3.DbUtil.query(appDatabase.database, query, false);
        try {
            // Positions are looked up once by column name before the loop, so the per-row reads
            // use indices and do not depend on the column order of the SELECT.
            int columnIndex = Preconditions.columnIndex(cursorQuery, "app_version");
            int columnIndex2 = Preconditions.columnIndex(cursorQuery, "bar");
            int columnIndex3 = Preconditions.columnIndex(cursorQuery, "battery_level");
            int columnIndex4 = Preconditions.columnIndex(cursorQuery, "reason");
            int columnIndex5 = Preconditions.columnIndex(cursorQuery, "powered");
            int columnIndex6 = Preconditions.columnIndex(cursorQuery, "low_power_mode");
            int columnIndex7 = Preconditions.columnIndex(cursorQuery, "app_usage_perm");
            int columnIndex8 = Preconditions.columnIndex(cursorQuery, "activity_perm");
            int columnIndex9 = Preconditions.columnIndex(cursorQuery, "bluetooth_perm");
            int columnIndex10 = Preconditions.columnIndex(cursorQuery, "gps_loc");
            int columnIndex11 = Preconditions.columnIndex(cursorQuery, "user_notify");
            int columnIndex12 = Preconditions.columnIndex(cursorQuery, "phone_call_perm");
            int columnIndex13 = Preconditions.columnIndex(cursorQuery, "sms_perm");
            int columnIndex14 = Preconditions.columnIndex(cursorQuery, "wifi_loc");
            int columnIndex15 = Preconditions.columnIndex(cursorQuery, "push_enabled");
            int columnIndex16 = Preconditions.columnIndex(cursorQuery, "sdk_version");
            int columnIndex17 = Preconditions.columnIndex(cursorQuery, "time_unix_epoch");
            int columnIndex18 = Preconditions.columnIndex(cursorQuery, "time_zone");
            int columnIndex19 = Preconditions.columnIndex(cursorQuery, "tracking_state");
            int columnIndex20 = Preconditions.columnIndex(cursorQuery, "tracking_config_version");
            int columnIndex21 = Preconditions.columnIndex(cursorQuery, "push_id");
            int columnIndex22 = Preconditions.columnIndex(cursorQuery, "push_name");
            int columnIndex23 = Preconditions.columnIndex(cursorQuery, "push_notification_config_id");
            int columnIndex24 = Preconditions.columnIndex(cursorQuery, "os_version");
            int columnIndex25 = Preconditions.columnIndex(cursorQuery, "device_model");
            int columnIndex26 = Preconditions.columnIndex(cursorQuery, "device_type");
            int columnIndex27 = Preconditions.columnIndex(cursorQuery, "id");
            int columnIndex28 = Preconditions.columnIndex(cursorQuery, "gps_crash_enabled");
            int columnIndex29 = Preconditions.columnIndex(cursorQuery, "enhanced_trip_data_enabled");
            int columnIndex30 = Preconditions.columnIndex(cursorQuery, "no_location_data_enabled");
            int columnIndex31 = Preconditions.columnIndex(cursorQuery, "hard_brake_alert_enabled");
            int columnIndex32 = Preconditions.columnIndex(cursorQuery, "battery_optimization_disabled");
            int columnIndex33 = Preconditions.columnIndex(cursorQuery, "auto_perm_removal");
            int columnIndex34 = Preconditions.columnIndex(cursorQuery, "sdk_mode");
            int columnIndex35 = Preconditions.columnIndex(cursorQuery, "standby_state");
            int columnIndex36 = Preconditions.columnIndex(cursorQuery, "location_accuracy");
            int columnIndex37 = Preconditions.columnIndex(cursorQuery, "versions");
            int columnIndex38 = Preconditions.columnIndex(cursorQuery, "pipeline_config");
            int columnIndex39 = Preconditions.columnIndex(cursorQuery, "fe_java_sensor_collection");
            int columnIndex40 = Preconditions.columnIndex(cursorQuery, "ext_drive_detector");
            int columnIndex41 = Preconditions.columnIndex(cursorQuery, "sensorflow_config_sha256");
            // The list is sized from the row count up front. An empty result gives an empty list,
            // not null.
            listArrayList = new ArrayList(cursorQuery.getCount());
            // The cursor starts before the first row, so moveToNext reads every row, including the
            // first, exactly once.
            while (cursorQuery.moveToNext()) {
                String appVersion = cursorQuery.getString(columnIndex);
                int bar = cursorQuery.getInt(columnIndex2);
                float batteryLevel = cursorQuery.getFloat(columnIndex3);
                String reason = cursorQuery.getString(columnIndex4);
                int powered = cursorQuery.getInt(columnIndex5);
                int lowPowerMode = cursorQuery.getInt(columnIndex6);
                int appUsagePerm = cursorQuery.getInt(columnIndex7);
                int activityPerm = cursorQuery.getInt(columnIndex8);
                int bluetoothPerm = cursorQuery.getInt(columnIndex9);
                int gpsLoc = cursorQuery.getInt(columnIndex10);
                int userNotify = cursorQuery.getInt(columnIndex11);
                int phoneCallPerm = cursorQuery.getInt(columnIndex12);
                int smsPerm = cursorQuery.getInt(columnIndex13);
                int wifiLoc = cursorQuery.getInt(columnIndex14);
                int pushEnabled = cursorQuery.getInt(columnIndex15);
                String sdkVersion = cursorQuery.getString(columnIndex16);
                long timeUnixEpoch = cursorQuery.getLong(columnIndex17);
                int timeZone = cursorQuery.getInt(columnIndex18);
                String trackingState = cursorQuery.getString(columnIndex19);
                String trackingConfigVersion = cursorQuery.getString(columnIndex20);
                // Only push_id, push_name, push_notification_config_id and
                // sensorflow_config_sha256 are null-checked, so only these four can come through
                // as null. The other columns are read directly.
                String pushId = cursorQuery.isNull(columnIndex21) ? null : cursorQuery.getString(columnIndex21);
                String pushName = cursorQuery.isNull(columnIndex22) ? null : cursorQuery.getString(columnIndex22);
                String pushNotificationConfigId = cursorQuery.isNull(columnIndex23) ? null : cursorQuery.getString(columnIndex23);
                String osVersion = cursorQuery.getString(columnIndex24);
                String deviceModel = cursorQuery.getString(columnIndex25);
                String deviceType = cursorQuery.getString(columnIndex26);
                long id = cursorQuery.getLong(columnIndex27);
                int gpsCrashEnabled = cursorQuery.getInt(columnIndex28);
                int enhancedTripDataEnabled = cursorQuery.getInt(columnIndex29);
                int noLocationDataEnabled = cursorQuery.getInt(columnIndex30);
                int hardBrakeAlertEnabled = cursorQuery.getInt(columnIndex31);
                // These four flag columns go into the nested features object in this order: gps
                // crash, enhanced trip data, no location data, then hard brake alert.
                HeartbeatData.HeartbeatOnPhoneFeatures features = new HeartbeatData.HeartbeatOnPhoneFeatures(
                        gpsCrashEnabled, enhancedTripDataEnabled, noLocationDataEnabled, hardBrakeAlertEnabled);
                int batteryOptimizationDisabled = cursorQuery.getInt(columnIndex32);
                int autoPermRemoval = cursorQuery.getInt(columnIndex33);
                String sdkMode = cursorQuery.getString(columnIndex34);
                int standbyState = cursorQuery.getInt(columnIndex35);
                int locationAccuracy = cursorQuery.getInt(columnIndex36);
                // The shared lazy Gson parses this string using the generic type taken from
                // JsonObjectConverter$versionsFromString$1, so the map's keys and values follow
                // whatever that type declares.
                String versionsJson = cursorQuery.getString(columnIndex37);
                // The versions column holds a JSON-encoded map
                Map versions = (Map) ((com.google.gson.Gson) GsonHolder2.gson.getValue())
                        .fromJson(versionsJson, new JsonObjectConverter$versionsFromString$1().getType());
                String pipelineConfig = cursorQuery.getString(columnIndex38);
                int feJavaSensorCollection = cursorQuery.getInt(columnIndex39);
                int extDriveDetector = cursorQuery.getInt(columnIndex40);
                String sensorflowConfigSha256 = cursorQuery.isNull(columnIndex41) ? null : cursorQuery.getString(columnIndex41);
                // The ten columns from battery_optimization_disabled through
                // sensorflow_config_sha256, with versions already parsed, fill the additional-info
                // object in column order.
                HeartbeatData.HeartbeatAdditionalInfo info = new HeartbeatData.HeartbeatAdditionalInfo(
                        batteryOptimizationDisabled, autoPermRemoval, sdkMode, standbyState, locationAccuracy,
                        versions, pipelineConfig, feJavaSensorCollection, extDriveDetector, sensorflowConfigSha256);
                // HeartbeatData takes its arguments in a different order from the columns.
                // Features sits after tracking_config_version and before push_id, info follows
                // device_type, and the row id comes last, so any new column must be placed to
                // match the constructor.
                listArrayList.add(new HeartbeatData(appVersion, bar, batteryLevel, reason, powered, lowPowerMode,
                        appUsagePerm, activityPerm, bluetoothPerm, gpsLoc, userNotify, phoneCallPerm, smsPerm, wifiLoc,
                        pushEnabled, sdkVersion, timeUnixEpoch, timeZone, trackingState, trackingConfigVersion,
                        features, pushId, pushName, pushNotificationConfigId, osVersion, deviceModel, deviceType,
                        info, id));
            }
            return listArrayList;
        } finally {
            // This runs whether mapping returns normally or throws partway through a row, so a bad
            // row does not leave the cursor open.
            cursorQuery.close();
            // After release the query must not be run again, which is why each instance is good
            // for one call.
            query.release();
        }
    }
}
