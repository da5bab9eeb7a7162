/*
 * Contract for a receiver that accepts one playback payload per call.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.playback.model.Payload;

public interface PlaybackSink {void write(Payload payload);}
