package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.Tuple;

public interface TupleProvider {
    /**
     * Supplies the tuple this object carries.
     */
    Tuple getTuple();
}
