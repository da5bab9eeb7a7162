/*
 * Room migration from schema version 1 to version 2 of the trip table. It adds eighteen nullable
 * columns in two groups of nine, one for the last car connection loss and one for the last vehicle
 * speed loss. Each group has a latitude, a longitude and an accuracy stored as REAL. Each group
 * also has a time and a payloadTime, each split into bootCount, elapsedRealtimeNanos and
 * systemMillis and stored as INTEGER.
 */
package com.talvario.mobilesdk.drivedetector.internal.persistence;

import androidx.room.migration.Migration;


final class DriveDetectorDb_AutoMigration_1_2_Impl extends Migration {
    public DriveDetectorDb_AutoMigration_1_2_Impl() {
        // Room runs this migration only when upgrading a database from version 1 to version 2.
        super(1, 2);
    }

    @Override
    public void migrate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // SQLite's ALTER TABLE adds one column per statement, so each new column needs its own
        // statement. DEFAULT NULL leaves existing trip rows with null in the new columns, and no
        // backfill happens.
        execAll(db, "ALTER TABLE `trip` ADD COLUMN `lastCarConnectionLoss_latitude` REAL DEFAULT NULL", "ALTER TABLE `trip` ADD COLUMN `lastCarConnectionLoss_longitude` REAL DEFAULT NULL", "ALTER TABLE `trip` ADD COLUMN `lastCarConnectionLoss_accuracy` REAL DEFAULT NULL", "ALTER TABLE `trip` ADD COLUMN `lastCarConnectionLoss_payloadTime_bootCount` INTEGER DEFAULT NULL");
        execAll(db, "ALTER TABLE `trip` ADD COLUMN `lastCarConnectionLoss_payloadTime_elapsedRealtimeNanos` INTEGER DEFAULT NULL", "ALTER TABLE `trip` ADD COLUMN `lastCarConnectionLoss_payloadTime_systemMillis` INTEGER DEFAULT NULL", "ALTER TABLE `trip` ADD COLUMN `lastCarConnectionLoss_time_bootCount` INTEGER DEFAULT NULL", "ALTER TABLE `trip` ADD COLUMN `lastCarConnectionLoss_time_elapsedRealtimeNanos` INTEGER DEFAULT NULL");
        execAll(db, "ALTER TABLE `trip` ADD COLUMN `lastCarConnectionLoss_time_systemMillis` INTEGER DEFAULT NULL", "ALTER TABLE `trip` ADD COLUMN `lastVehicleSpeedLoss_latitude` REAL DEFAULT NULL", "ALTER TABLE `trip` ADD COLUMN `lastVehicleSpeedLoss_longitude` REAL DEFAULT NULL", "ALTER TABLE `trip` ADD COLUMN `lastVehicleSpeedLoss_accuracy` REAL DEFAULT NULL");
        execAll(db, "ALTER TABLE `trip` ADD COLUMN `lastVehicleSpeedLoss_payloadTime_bootCount` INTEGER DEFAULT NULL", "ALTER TABLE `trip` ADD COLUMN `lastVehicleSpeedLoss_payloadTime_elapsedRealtimeNanos` INTEGER DEFAULT NULL", "ALTER TABLE `trip` ADD COLUMN `lastVehicleSpeedLoss_payloadTime_systemMillis` INTEGER DEFAULT NULL", "ALTER TABLE `trip` ADD COLUMN `lastVehicleSpeedLoss_time_bootCount` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `trip` ADD COLUMN `lastVehicleSpeedLoss_time_elapsedRealtimeNanos` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `trip` ADD COLUMN `lastVehicleSpeedLoss_time_systemMillis` INTEGER DEFAULT NULL");
    }

    /**
     * Runs the statements in the order given. If one throws, the statements after it do not run.
     */
    private static void execAll(androidx.sqlite.db.SupportSQLiteDatabase db, String... statements) {
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }
}
