/*
 * Builds a cold flow of sensor events for a given index: each collection starts a callbackFlow run
 * by SensorEventsProducer with this object and the index, and onStart runs SensorFlowCleanup
 * before the upstream is collected.
 */
package app.sensor;

import android.hardware.SensorManager;

import com.dratetec.mobilesdk.sensorengine.internal.SensorEventsProducer;
import com.dratetec.mobilesdk.sensorengine.internal.SensorFlowCleanup;

public final class SensorEventFlow implements IndexedFlowProvider {
    public final SensorManager sensorManager;

    public SensorEventFlow(SensorManager sensorManager) {
        super();
        this.sensorManager = sensorManager;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow flowAt(final int index) {
        return kotlinx.coroutines.flow.FlowKt.onStart(kotlinx.coroutines.flow.FlowKt.callbackFlow(new SensorEventsProducer(this, index, null)), new SensorFlowCleanup(2, null));
    }
}
