/*
 * Declares one method that renders a Tuple as a String.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.tuple.Tuple;

public interface TupleFormatter {
    String formatTuple(Tuple tuple);
}
