package app.sensor;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO over one sensor table. Every table is written with insertAll, read oldest-first as
 * "at most limit rows older than a time", and cleared by a time range after an upload.
 *
 * <p>Each DAO names its range query and its range delete in its own words. The defaults below hand
 * each of those names on to the next one, round the ring, so a call under any name reaches the one
 * the DAO implements. Each DAO implements exactly one name of each ring.
 */
public interface BaseDao<T> extends PurgeableDao {
    Object insertAll(List<T> items, Continuation<? super Unit> continuation);

    /** Deletes the rows whose time lies in [from, to]. */
    default Object deleteBetween(long from, long to, Continuation<? super Unit> continuation) {
        return deleteRange(from, to, continuation);
    }

    default Object deleteRange(long from, long to, Continuation<? super Unit> continuation) {
        return purge(from, to, continuation);
    }

    default Object purge(long from, long to, Continuation<? super Unit> continuation) {
        return removeInRange(from, to, continuation);
    }

    default Object removeInRange(long from, long to, Continuation<? super Unit> continuation) {
        return deleteBetween(from, to, continuation);
    }

    /** Reads at most limit rows older than before. */
    default Object getBetween(long limit, long before, Continuation<? super List<T>> continuation) {
        return getRange(limit, before, continuation);
    }

    default Object getRange(long limit, long before, Continuation<? super List<T>> continuation) {
        return getBefore(limit, before, continuation);
    }

    default Object getBefore(long limit, long before, Continuation<? super List<T>> continuation) {
        return getOldest(limit, before, continuation);
    }

    default Object getOldest(long limit, long before, Continuation<? super List<T>> continuation) {
        return getOlderThan(limit, before, continuation);
    }

    default Object getOlderThan(long limit, long before, Continuation<? super List<T>> continuation) {
        return queryInRange(limit, before, continuation);
    }

    default Object queryInRange(long limit, long before, Continuation<? super List<T>> continuation) {
        return getBetween(limit, before, continuation);
    }
}
