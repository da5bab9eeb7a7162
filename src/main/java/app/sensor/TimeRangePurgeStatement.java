/*
 * Supplies the SQL for a reusable Room statement, chosen by the id given at construction. Most ids
 * delete rows of one table whose time_unix_epoch lies between two bound values. A few ids update a
 * table or clear it entirely.
 */
package app.sensor;

public final class TimeRangePurgeStatement extends androidx.room.SharedSQLiteStatement {
    public final int id;

    public TimeRangePurgeStatement(androidx.room.RoomDatabase database, int id) {
        super(database);
        this.id = id;
    }

    @Override
    public final String createQuery() {
        switch (this.id) {
            // BETWEEN is inclusive, so binding 100 and 200 deletes rows stamped 100 and 200 as
            // well as those in between.
            case 0:
                return "DELETE FROM SignificantMotionData WHERE time_unix_epoch BETWEEN ? AND ?";
            case 1:
                return "DELETE FROM ActivityData WHERE time_unix_epoch BETWEEN ? AND ?";
            case 2:
                return "DELETE FROM QuaternionData WHERE time_unix_epoch BETWEEN ? AND ?";
            case 3:
                return "DELETE FROM GyroscopeData WHERE time_unix_epoch BETWEEN ? AND ?";
            case 4:
                return "DELETE FROM MagnetometerData WHERE time_unix_epoch BETWEEN ? AND ?";
            case 5:
                return "DELETE FROM GeofenceData WHERE time_unix_epoch BETWEEN ? AND ?";
            case 6:
                return "DELETE FROM StateData WHERE time_unix_epoch BETWEEN ? AND ?";
            case 7:
                return "DELETE FROM UserAccelerationData WHERE time_unix_epoch BETWEEN ? AND ?";
            case 8:
                // Only rows with encoded_end_time 0 change. If a nonzero encoded end time is
                // bound, a second run finds none of the rows that the first run touched.
                return "UPDATE CollectOnlyPeriodData SET end_time = ?, encoded_end_time = ? WHERE encoded_end_time = 0";
            case 9:
                return "DELETE FROM InfractionData WHERE time_unix_epoch BETWEEN ? AND ?";
            case 10:
                // Takes no parameters and clears every row of the table.
                return "DELETE FROM CollectOnlyPeriodData";
            case 11:
                return "DELETE FROM AccelerometerData WHERE time_unix_epoch BETWEEN ? AND ?";
            case 12:
                return "DELETE FROM LocationData WHERE time_unix_epoch BETWEEN ? AND ?";
            case 13:
                return "DELETE FROM GravityData WHERE time_unix_epoch BETWEEN ? AND ?";
            case 14:
                return "DELETE FROM EventData WHERE time_unix_epoch BETWEEN ? AND ?";
            case 15:
                return "DELETE FROM HeartbeatData WHERE time_unix_epoch BETWEEN ? AND ?";
            case 16:
                return "DELETE FROM PressureData WHERE time_unix_epoch BETWEEN ? AND ?";
            // Every id outside 0 through 16, for example 17, empties HeartbeatData with no
            // parameters.
            default:
                return "DELETE FROM HeartbeatData";
        }
    }
}
