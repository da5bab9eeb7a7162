/*
 * Feeds trigger sensor events into a coroutine channel. Each event is wrapped as a
 * SensorTriggerEvent and sent, and then the listener registers itself again with the sensor
 * manager for the same sensor type. If the sensor is missing or the new request is refused, the
 * channel is closed with that exception.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.TriggerEvent;
import android.hardware.TriggerEventListener;

import com.dratetec.mobilesdk.sensorengine.internal.SensorUnavailableException;
import com.dratetec.mobilesdk.sensorengine.internal.TriggerRequestFailedException;

public final class TriggerEventCallback extends TriggerEventListener {
    public final kotlinx.coroutines.channels.SendChannel channel;
    public final TriggerSensorHandle sensorTriggerRequester;
    public final int sensorType;

    public TriggerEventCallback(kotlinx.coroutines.channels.SendChannel channel, TriggerSensorHandle sensorTriggerRequester, int sensorType) {
        this.channel = channel;
        this.sensorTriggerRequester = sensorTriggerRequester;
        this.sensorType = sensorType;
    }

    @Override
    public final void onTrigger(TriggerEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        SensorTriggerEvent triggerEvent = new SensorTriggerEvent(event);
        kotlinx.coroutines.channels.SendChannel channel = this.channel;
        // The event is handed to the channel before re-registering, so it is not lost when
        // re-registration fails.
        kotlinx.coroutines.channels.l_2.o(channel, triggerEvent);
        // Trigger sensors fire once, so the request is renewed after every event
        try {
            TriggerSensorHandle triggerSensorHandle = this.sensorTriggerRequester;
            int sensorType = this.sensorType;
            Sensor defaultSensor = triggerSensorHandle.sensorManager.getDefaultSensor(sensorType);
            // A missing default sensor raises SensorUnavailableException, and a refused request
            // raises TriggerRequestFailedException. Both, like any other Exception here, close the
            // channel with that cause, so receivers get it after the buffered values are consumed.
            if (defaultSensor != null) {
                if (!triggerSensorHandle.sensorManager.requestTriggerSensor(this, defaultSensor)) {
                    throw new TriggerRequestFailedException(sensorType);
                }
                return;
            }
            throw new SensorUnavailableException(sensorType);
        } catch (Exception e) {
            channel.close(e);
        }
    }
}
