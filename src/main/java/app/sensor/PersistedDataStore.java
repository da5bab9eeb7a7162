/*
 * Persists sensor-engine data to a SensorEngineDatabase that is opened from its provider only on
 * first use. writeRecord suspends the caller while a RecordWriteBlock runs on the database
 * dispatcher. writePersisted passes the item and the chunks channel to helper calls and returns
 * without suspending. saveChunk writes a batch of Persisted items, grouped by concrete class, in
 * one transaction, and records the chunk size and elapsed time in Metrics.
 */
package app.sensor;

import com.dratetec.mobilesdk.sensorengine.internal.DatabaseLoader;
import com.dratetec.mobilesdk.sensorengine.internal.RecordWriteBlock;
import com.dratetec.mobilesdk.sensorengine.internal.collectors.model.Persisted;
import com.dratetec.mobilesdk.sensorengine.internal.database.SensorEngineDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callbacks.TransactionBlock;
import dispatch.Coroutines;
import javax.inject.Provider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Lazy;
import kotlin.Unit;

public final class PersistedDataStore implements PersistenceWriter {

    public final DispatcherProvider2 dispatcherProvider;
    public final Lazy database;
    public final kotlinx.coroutines.channels.Channel chunks;

    public PersistedDataStore(Provider databaseProvider, DispatcherProvider2 dispatcherProvider) {
        RuntimeChecks.checkParameterNotNull(databaseProvider, "databaseProvider");
        RuntimeChecks.checkParameterNotNull(dispatcherProvider, "dispatcherProvider");
        this.dispatcherProvider = dispatcherProvider;

        // DatabaseLoader is run once, on the first getValue, so building this store does not open
        // the database.
        this.database = kotlin.LazyKt.lazy(new DatabaseLoader(databaseProvider));
        this.chunks = RuntimeChecks.createChannel(
                2048,
                null,
                null,
                6
        );
    }

    @Override
    public Object writeRecord(DataStoreConfig record, kotlin.coroutines.Continuation continuation) {
        Object result = Coroutines.runOn(
                dispatcherProvider.databaseDispatcher(),
                new RecordWriteBlock(this, record, null),
                continuation
        );
        // If runOn suspended, the COROUTINE_SUSPENDED marker has to be passed back unchanged so
        // the caller suspends as well; any other result means the write finished, and Unit is
        // returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object writePersisted(Persisted persisted, kotlin.coroutines.Continuation continuation) {
        com.bumptech.glide.c_2.r("DataStore", kotlinx.coroutines.channels.l_2.o(this.chunks, persisted));
        // Returns Unit directly, so callers of writePersisted never suspend here.
        return Unit.INSTANCE;
    }

    public final void saveChunk(List list) {
        long startTime = System.nanoTime();

        try {
            // Recorded before grouping, so an empty list logs a size of 0 and still reaches
            // runInTransaction, with an empty map.
            Metrics.INSTANCE.recordValue("DataStore_chunkSize", list.size());
            // Group the chunk by concrete event class before writing it in one transaction
            Map typedEvents = new LinkedHashMap();
            // LinkedHashMap keeps the classes in first-seen order and each group keeps list order;
            // for example, [A1, B1, A2] becomes {A: [A1, A2], B: [B1]}.
            Iterator iterator = list.iterator();

            Object event;
            while (iterator.hasNext()) {
                event = iterator.next();
                // Any element that is not a Persisted throws ClassCastException here, before the
                // database is touched; the finally block still records the time.
                Persisted persistedEvent = (Persisted) event;
                Class eventClass = persistedEvent.getClass();
                Object group = typedEvents.get(eventClass);
                if (group == null) {
                    ArrayList newGroup = new ArrayList();
                    typedEvents.put(eventClass, newGroup);
                    group = newGroup;
                }

                ((List) group).add(event);
            }

            // The first chunk opens the database through the lazy loader and later chunks reuse
            // it; TransactionBlock receives the grouped map and this store.
            Object db = this.database.getValue();
            RuntimeChecks.checkValueNotNull(db, "getValue(...)");
            ((SensorEngineDatabase) db).runInTransaction(new TransactionBlock(28, typedEvents, this));
        } finally {
            // Runs whether grouping or the transaction succeeds or throws, so every call records
            // its elapsed nanoseconds.
            Metrics metrics = Metrics.INSTANCE;
            long elapsed = System.nanoTime() - startTime;
            metrics.recordValue("DataStore_saveChunk", elapsed);
        }

    }
}
