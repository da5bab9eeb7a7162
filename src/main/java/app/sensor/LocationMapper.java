/*
 * Maps GPS locations to and from recorded location rows for playback. decodeLocation packs four
 * boolean properties of the location into a bit field and copies the other fields in constructor
 * order. encodeLocation returns the recorded object unchanged.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedLocationData;
import com.dratetec.mobilesdk.sensorengine.internal.playback.model.RecordedLocationStream;

public final class LocationMapper implements RecordedLocationCodec {

  public final BuildInfo buildMaster;

  public LocationMapper(BuildInfo buildMaster) {
    Intrinsics.checkNotNullParameter(buildMaster, "buildMaster");
    this.buildMaster = buildMaster;
  }

  @Override
  public RecordedLocationData decodeLocation(GpsLocation location, RecordedLocationStream stream) {
    Intrinsics.checkNotNullParameter(location, "location");
    Intrinsics.checkNotNullParameter(stream, "stream");
    // The four bits are 1 almanac, 2 GBAS/SBAS, 4 L2 and 8 SNR adjustment. For example, a location
    // with an almanac and L2 gives 1 | 4 = 5.
    int flags = addFlagIfPresent(location.hasAlmanac(), 0, 1);
    if (location.canUseGBASBAS()) {
      flags |= 2;
    }
    if (location.isL2()) {
      flags |= 4;
    }
    int allFlags = addFlagIfPresent(location.hasSnrAdjustment(), flags, 8);
    // The two 0.0f arguments are the same fixed values for every record, whatever the source
    // location holds.
    return new RecordedLocationData(allFlags, location.getAltitude(), location.getAccuracy(), location.getBearing(), location.getLatitude(), location.getLongitude(), location.getSpeed(), location.getProvider(), location.getTime(), location.getElapsedRealtimeNanos(), location.getVerticalAccuracy(), 0.0f, 0.0f, stream);
  }

  @Override
  public GpsLocation encodeLocation(RecordedLocationData recordedData) {
    Intrinsics.checkNotNullParameter(recordedData, "recordedData");
    // Returned as is: the declared return type shows that RecordedLocationData is itself a
    // GpsLocation, so no fields are copied or rebuilt.
    return recordedData;
  }

  private static final int addFlagIfPresent(boolean present, int flags, int flag) {
    return present ? flags | flag : flags;
  }

}
