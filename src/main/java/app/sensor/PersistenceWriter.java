/*
 * Two suspend-style write operations, one for a Persisted model object and one for a
 * DataStoreConfig record, each completing with Unit.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.Persisted;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface PersistenceWriter {
    Object writePersisted(Persisted persisted, Continuation<? super Unit> continuation);

    Object writeRecord(DataStoreConfig dataStoreConfig, Continuation<? super Unit> continuation);
}
