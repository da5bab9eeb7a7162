/*
 * Maps a ConfigStore to a snapshot and to a record.
 */
package app.sensor;

public interface RecordMapper {
    ConfigProvider3 toSnapshot(ConfigStore record);
    EventListener toRecord(ConfigStore snapshot);
}
