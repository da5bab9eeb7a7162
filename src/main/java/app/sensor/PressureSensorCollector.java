/*
 * Pressure collector for BaseSensorCollector: its getters return the injected provider, converter
 * and time provider plus the fixed int 6, and createData turns each SensorEvent into a
 * PressureData.
 */
package app.sensor;

import android.hardware.SensorEvent;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.BaseData;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.PressureData;

public final class PressureSensorCollector extends BaseSensorCollector {

  public final DataStreamSource sensorProvider;
  public final DataConverter dataConverter;
  public final TimeProvider3 timeProvider;
  public final int sensorType;

  public PressureSensorCollector(DataStreamSource sensorProvider, DataConverter dataConverter, TimeProvider3 timeProvider) {
    Intrinsics.checkNotNullParameter(sensorProvider, "sensorProvider");
    Intrinsics.checkNotNullParameter(dataConverter, "dataConverter");
    Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
    this.sensorProvider = sensorProvider;
    this.dataConverter = dataConverter;
    this.timeProvider = timeProvider;
    this.sensorType = 6;
  }

  @Override
  public final BaseData createData(DataConverter transcoder, SensorEvent event) {
    Intrinsics.checkNotNullParameter(transcoder, "<this>");
    Intrinsics.checkNotNullParameter(event, "event");
    long eventTimestampInMs = event.timestamp;
    float value = event.values[0];
    String key = "UNKNOWN";
    long firstElapsedTimeInMs = 0L;
    return new PressureData(eventTimestampInMs, value, key, firstElapsedTimeInMs);
  }

  @Override
  public final DataConverter getConfig() {
    return dataConverter;
  }

  @Override
  public final int getSamplingRate() {
    return sensorType;
  }

  @Override
  public final DataStreamSource getProcessor() {
    return sensorProvider;
  }

  @Override
  public final TimeProvider3 getFilter() {
    return timeProvider;
  }
}
