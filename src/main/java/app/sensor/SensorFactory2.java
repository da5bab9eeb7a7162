package app.sensor;

public
interface SensorFactory2 {

  /**
   * Creates a sensor source from the given provider and playback sink.
   */
  DataStreamSource create(DataStreamSource sensorProvider, PlaybackSink converter);
}
