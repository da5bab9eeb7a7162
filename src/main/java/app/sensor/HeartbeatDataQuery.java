/*
 * Runs a prepared Room query against the app database and turns every returned row into a
 * HeartbeatData record. Columns are found by name before the loop, each row is read field by
 * field, and related fields are grouped into HeartbeatOnPhoneFeatures and HeartbeatAdditionalInfo
 * before the outer record is built. The cursor and the statement are both closed in a finally
 * block, so they are released even if mapping a row throws.
 */
package app.sensor;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.HeartbeatData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.utils.JsonObjectConverter$versionsFromString$1;

import database.CursorUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Callable;

public final class HeartbeatDataQuery implements Callable {
    public final AppDatabase database;
    /**
     * Consumed by call: it is released at the end, so one instance runs its query once.
     */
    public final RoomSQLiteQuery statement;

    public HeartbeatDataQuery(AppDatabase database, RoomSQLiteQuery statement) {
        this.database = database;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppDatabase appDatabase = this.database;
        RoomDatabase roomDatabase = appDatabase.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        // Opens the cursor directly on the wrapped RoomDatabase held by AppDatabase.
        Cursor query = CursorUtil.query(roomDatabase, roomSQLiteQuery, false);
        ArrayList arrayList;
        try {
            // Looking up every index by column name before the loop makes the mapping independent
            // of the SELECT's column order.
            int columnIndex = Preconditions.getColumnIndex(query, "app_version");
            int columnIndex2 = Preconditions.getColumnIndex(query, "bar");
            int columnIndex3 = Preconditions.getColumnIndex(query, "battery_level");
            int columnIndex4 = Preconditions.getColumnIndex(query, "reason");
            int columnIndex5 = Preconditions.getColumnIndex(query, "powered");
            int columnIndex6 = Preconditions.getColumnIndex(query, "low_power_mode");
            int columnIndex7 = Preconditions.getColumnIndex(query, "app_usage_perm");
            int columnIndex8 = Preconditions.getColumnIndex(query, "activity_perm");
            int columnIndex9 = Preconditions.getColumnIndex(query, "bluetooth_perm");
            int columnIndex10 = Preconditions.getColumnIndex(query, "gps_loc");
            int columnIndex11 = Preconditions.getColumnIndex(query, "user_notify");
            int columnIndex12 = Preconditions.getColumnIndex(query, "phone_call_perm");
            int columnIndex13 = Preconditions.getColumnIndex(query, "sms_perm");
            int columnIndex14 = Preconditions.getColumnIndex(query, "wifi_loc");
            int columnIndex15 = Preconditions.getColumnIndex(query, "push_enabled");
            int columnIndex16 = Preconditions.getColumnIndex(query, "sdk_version");
            int columnIndex17 = Preconditions.getColumnIndex(query, "time_unix_epoch");
            int columnIndex18 = Preconditions.getColumnIndex(query, "time_zone");
            int columnIndex19 = Preconditions.getColumnIndex(query, "tracking_state");
            int columnIndex20 = Preconditions.getColumnIndex(query, "tracking_config_version");
            int columnIndex21 = Preconditions.getColumnIndex(query, "push_id");
            int columnIndex22 = Preconditions.getColumnIndex(query, "push_name");
            int columnIndex23 = Preconditions.getColumnIndex(query, "push_notification_config_id");
            int columnIndex24 = Preconditions.getColumnIndex(query, "os_version");
            int columnIndex25 = Preconditions.getColumnIndex(query, "device_model");
            int columnIndex26 = Preconditions.getColumnIndex(query, "device_type");
            int columnIndex27 = Preconditions.getColumnIndex(query, "id");
            int columnIndex28 = Preconditions.getColumnIndex(query, "gps_crash_enabled");
            int columnIndex29 = Preconditions.getColumnIndex(query, "enhanced_trip_data_enabled");
            int columnIndex30 = Preconditions.getColumnIndex(query, "no_location_data_enabled");
            int columnIndex31 = Preconditions.getColumnIndex(query, "hard_brake_alert_enabled");
            int columnIndex32 = Preconditions.getColumnIndex(query, "battery_optimization_disabled");
            int columnIndex33 = Preconditions.getColumnIndex(query, "auto_perm_removal");
            int columnIndex34 = Preconditions.getColumnIndex(query, "sdk_mode");
            int columnIndex35 = Preconditions.getColumnIndex(query, "standby_state");
            int columnIndex36 = Preconditions.getColumnIndex(query, "location_accuracy");
            int columnIndex37 = Preconditions.getColumnIndex(query, "versions");
            int columnIndex38 = Preconditions.getColumnIndex(query, "pipeline_config");
            int columnIndex39 = Preconditions.getColumnIndex(query, "fe_java_sensor_collection");
            int columnIndex40 = Preconditions.getColumnIndex(query, "ext_drive_detector");
            int columnIndex41 = Preconditions.getColumnIndex(query, "sensorflow_config_sha256");
            // Sized to the row count so the list does not grow while rows are added; an empty
            // result returns an empty list.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string6 = query.getString(columnIndex);
                // Flags and permission values are stored as integers and passed on as ints, not
                // converted to booleans.
                int i3 = query.getInt(columnIndex2);
                float f = query.getFloat(columnIndex3);
                String string7 = query.getString(columnIndex4);
                int i4 = query.getInt(columnIndex5);
                int i5 = query.getInt(columnIndex6);
                int i6 = query.getInt(columnIndex7);
                int i7 = query.getInt(columnIndex8);
                int i8 = query.getInt(columnIndex9);
                int i9 = query.getInt(columnIndex10);
                int i10 = query.getInt(columnIndex11);
                int i11 = query.getInt(columnIndex12);
                int i12 = query.getInt(columnIndex13);
                int i13 = query.getInt(columnIndex14);
                int i14 = query.getInt(columnIndex15);
                String string8 = query.getString(columnIndex16);
                long j = query.getLong(columnIndex17);
                int i15 = query.getInt(columnIndex18);
                String string9 = query.getString(columnIndex19);
                String string10 = query.getString(columnIndex20);
                // push_id, push_name and push_notification_config_id are read through isNull so
                // that SQL NULL becomes a Java null; the other text columns are read with
                // getString directly.
                boolean pushIdIsNull = query.isNull(columnIndex21);
                // Declared inside the loop, so each row starts with null for
                // sensorflow_config_sha256 and a value from a previous row cannot leak into the
                // next.
                String str = null;
                String string;
                if (pushIdIsNull) {
                    string = null;
                } else {
                    string = query.getString(columnIndex21);
                }
                String string2;
                if (query.isNull(columnIndex22)) {
                    string2 = null;
                } else {
                    string2 = query.getString(columnIndex22);
                }
                String string3;
                if (query.isNull(columnIndex23)) {
                    string3 = null;
                } else {
                    string3 = query.getString(columnIndex23);
                }
                String string11 = query.getString(columnIndex24);
                String string12 = query.getString(columnIndex25);
                String string13 = query.getString(columnIndex26);
                long j2 = query.getLong(columnIndex27);
                int i17 = query.getInt(columnIndex28);
                int i18 = query.getInt(columnIndex29);
                int i20 = query.getInt(columnIndex30);
                int i22 = query.getInt(columnIndex31);
                // Groups the four feature columns in the order gps_crash_enabled,
                // enhanced_trip_data_enabled, no_location_data_enabled, hard_brake_alert_enabled,
                // the same order HeartbeatFeaturesProvider passes them in.
                HeartbeatData.HeartbeatOnPhoneFeatures heartbeatOnPhoneFeatures = new HeartbeatData.HeartbeatOnPhoneFeatures(i17, i18, i20, i22);
                int i24 = query.getInt(columnIndex32);
                int i25 = query.getInt(columnIndex33);
                String string14 = query.getString(columnIndex34);
                int i26 = query.getInt(columnIndex35);
                int i28 = query.getInt(columnIndex36);
                String string15 = query.getString(columnIndex37);
                appDatabase.typeConverters.getClass();
                Intrinsics.checkNotNullParameter(string15, "value");
                // The versions column holds JSON, which is parsed with the shared Gson into a Map
                // whose type comes from the converter's type token; the result is checked as
                // non-null before the cast.
                Object f2 = ((Gson) GsonHolder2.gson.getValue()).fromJson(string15, new JsonObjectConverter$versionsFromString$1().getType());
                Intrinsics.checkNotNullExpressionValue(f2, "fromJson(...)");
                Map map = (Map) f2;
                String string16 = query.getString(columnIndex38);
                int i29 = query.getInt(columnIndex39);
                int i30 = query.getInt(columnIndex40);
                if (!query.isNull(columnIndex41)) {
                    str = query.getString(columnIndex41);
                }
                // Collects the ten remaining settings, including the decoded versions map and the
                // nullable sensorflow hash.
                HeartbeatData.HeartbeatAdditionalInfo heartbeatAdditionalInfo = new HeartbeatData.HeartbeatAdditionalInfo(i24, i25, string14, i26, i28, map, string16, i29, i30, str);
                // The row id read from the id column is passed last, after the grouped feature and
                // additional-info objects.
                arrayList.add(new HeartbeatData(string6, i3, f, string7, i4, i5, i6, i7, i8, i9, i10, i11, i12, i13, i14, string8, j, i15, string9, string10, heartbeatOnPhoneFeatures, string, string2, string3, string11, string12, string13, heartbeatAdditionalInfo, j2));
            }
        } finally {
            // Runs on success and on failure: the cursor is closed first, then the statement is
            // released back to Room.
            query.close();
            roomSQLiteQuery.release();
        }
        return arrayList;
    }
}
