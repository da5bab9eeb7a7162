/*
 * Android sensor listener that maps each SensorEvent through valueMapper and hands the result to a
 * coroutine SendChannel. This brings the callback-based sensor API into a channel consumer.
 * Accuracy changes are ignored.
 */
package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class SensorEventForwarder implements SensorEventListener {
    public final kotlinx.coroutines.channels.SendChannel channel;
    public final Function1 valueMapper;
    public final Lazy valueHolder;

    public SensorEventForwarder(kotlinx.coroutines.channels.SendChannel channel, Function1 valueMapper, Lazy valueHolder) {
        this.channel = channel;
        this.valueMapper = valueMapper;
        this.valueHolder = valueHolder;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // A null event is dropped without calling the mapper or touching the channel.
        if (sensorEvent != null) {
            Object obj = this.valueMapper.invoke(sensorEvent);
            Object result = kotlinx.coroutines.channels.l_2.o(this.channel, obj);
            com.bumptech.glide.c_2.r((String) this.valueHolder.getValue(), result);
        }
    }
}
