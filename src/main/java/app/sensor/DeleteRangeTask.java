/*
 * Runs one two-parameter SQL statement owned by one of sixteen owner types, chosen by an integer
 * case, as a Callable that returns Unit. The constructor captures the owner and two long bounds.
 * call() casts the owner to the type its case expects, acquires that owner's shared statement,
 * binds the bounds as parameters 1 and 2, and executes it inside a transaction on the owner's
 * database. Each branch releases the statement in a finally block after the transaction ends, so
 * it can be acquired again whether or not execution threw.
 */
package app.sensor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Callable is used raw, so call() is declared to return Object; the value it returns on every path
 * that does not throw is Unit.INSTANCE.
 */
public final class DeleteRangeTask implements Callable {
    /**
     * Selects the branch in call(). Values 0 through 14 each name one owner type, and any other
     * value, negative or larger, falls to the default branch, which expects an EventDataDao.
     */
    public final int opCase;
    /**
     * Held as Object; its runtime type must be the class that opCase selects.
     */
    public final Object owner;
    /**
     * Bound as SQL parameter 1 in every branch.
     */
    public final long rangeStart;
    /**
     * Bound as SQL parameter 2. Nothing here checks it against rangeStart, so the statement's own
     * SQL decides what a reversed range matches.
     */
    public final long rangeEnd;

    /**
     * Arguments arrive as (start, end, case, owner), in a different order from the fields. For
     * example, new DeleteRangeTask(100L, 200L, 3, tripDao) binds 100 and 200 to the TripDao2's
     * deleteAdapter statement.
     */
    public DeleteRangeTask(long j, long j2, int i, Object owner) {
        this.opCase = i;
        this.owner = owner;
        this.rangeStart = j;
        this.rangeEnd = j2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every branch repeats the same acquire, bind, transact and release sequence; branches
        // differ only in the owner type and the field that supplies the statement.
        switch (this.opCase) {
            case 0:
                // The cast comes first, so an owner of the wrong type throws ClassCastException
                // here, before any statement has been acquired or any transaction opened.
                PressureDataDao2 pressureDataDao2 = (PressureDataDao2) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement = pressureDataDao2.deleteAdapter;
                // Both locals read the same field: the first supplies acquire() and the second
                // receives release(), so the statement goes back to the adapter it came from.
                SharedSQLiteStatement sharedSQLiteStatement2 = pressureDataDao2.deleteAdapter;
                // Parameters are bound before beginTransaction, so the transaction spans only the
                // execution and its outcome.
                SupportSQLiteStatement acquire = sharedSQLiteStatement.acquire();
                acquire.bindLong(1, this.rangeStart);
                acquire.bindLong(2, this.rangeEnd);
                // The outer try exists to guarantee release. It wraps the whole transaction, so
                // the statement is returned even when begin, execute or end throws.
                try {
                    ((PressureDataDao2) this.owner).database.beginTransaction();
                    // setTransactionSuccessful is reached only if executeUpdateDelete returns
                    // normally. endTransaction in the finally then commits; if execution threw, it
                    // ends the transaction unmarked, rolling it back before the exception leaves
                    // call().
                    try {
                        // The affected-row count returned here is dropped, so the caller cannot
                        // tell how many rows matched the range.
                        acquire.executeUpdateDelete();
                        ((PressureDataDao2) this.owner).database.setTransactionSuccessful();
                    } finally {
                        ((PressureDataDao2) this.owner).database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement2.release(acquire);
                }
                // break leaves the switch, and control reaches the single return shared by all
                // branches.
                break;
            // AppDatabase is handled exactly like the DAOs: its deleteAdapter and database fields
            // are read directly, so it must expose both with these types.
            case 1:
                AppDatabase appDatabase = (AppDatabase) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement3 = appDatabase.deleteAdapter;
                SharedSQLiteStatement sharedSQLiteStatement4 = appDatabase.deleteAdapter;
                SupportSQLiteStatement acquire2 = sharedSQLiteStatement3.acquire();
                acquire2.bindLong(1, this.rangeStart);
                acquire2.bindLong(2, this.rangeEnd);
                try {
                    ((AppDatabase) this.owner).database.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        ((AppDatabase) this.owner).database.setTransactionSuccessful();
                    } finally {
                        ((AppDatabase) this.owner).database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement4.release(acquire2);
                }
                break;
            // Case 2 repeats the deleteAdapter pattern for SignificantMotionDao. A mismatched
            // opCase and owner fails at this cast, before acquire.
            case 2:
                SignificantMotionDao significantMotionDao = (SignificantMotionDao) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement5 = significantMotionDao.deleteAdapter;
                SharedSQLiteStatement sharedSQLiteStatement6 = significantMotionDao.deleteAdapter;
                SupportSQLiteStatement acquire3 = sharedSQLiteStatement5.acquire();
                acquire3.bindLong(1, this.rangeStart);
                acquire3.bindLong(2, this.rangeEnd);
                try {
                    ((SignificantMotionDao) this.owner).database.beginTransaction();
                    try {
                        acquire3.executeUpdateDelete();
                        ((SignificantMotionDao) this.owner).database.setTransactionSuccessful();
                    } finally {
                        ((SignificantMotionDao) this.owner).database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement6.release(acquire3);
                }
                break;
            // Case 3 is the last of the first run of deleteAdapter branches; cases 10 and 13 also
            // use deleteAdapter.
            case 3:
                TripDao2 tripDao2 = (TripDao2) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement7 = tripDao2.deleteAdapter;
                SharedSQLiteStatement sharedSQLiteStatement8 = tripDao2.deleteAdapter;
                SupportSQLiteStatement acquire4 = sharedSQLiteStatement7.acquire();
                acquire4.bindLong(1, this.rangeStart);
                acquire4.bindLong(2, this.rangeEnd);
                try {
                    ((TripDao2) this.owner).database.beginTransaction();
                    try {
                        acquire4.executeUpdateDelete();
                        ((TripDao2) this.owner).database.setTransactionSuccessful();
                    } finally {
                        ((TripDao2) this.owner).database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement8.release(acquire4);
                }
                break;
            // From here through case 8 the statement comes from updateAdapter rather than
            // deleteAdapter, yet it still runs through executeUpdateDelete, which returns a
            // changed-row count for UPDATE as well as DELETE. Which one executes depends on the
            // SQL held by that adapter.
            case 4:
                QuaternionDataDao quaternionDataDao = (QuaternionDataDao) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement9 = quaternionDataDao.updateAdapter;
                SharedSQLiteStatement sharedSQLiteStatement10 = quaternionDataDao.updateAdapter;
                SupportSQLiteStatement acquire5 = sharedSQLiteStatement9.acquire();
                acquire5.bindLong(1, this.rangeStart);
                acquire5.bindLong(2, this.rangeEnd);
                try {
                    ((QuaternionDataDao) this.owner).database.beginTransaction();
                    try {
                        acquire5.executeUpdateDelete();
                        ((QuaternionDataDao) this.owner).database.setTransactionSuccessful();
                    } finally {
                        ((QuaternionDataDao) this.owner).database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement10.release(acquire5);
                }
                break;
            // Cases 5 and 6 follow the same updateAdapter path for GyroscopeDao2 and
            // MagnetometerDao.
            case 5:
                GyroscopeDao2 gyroscopeDao2 = (GyroscopeDao2) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement11 = gyroscopeDao2.updateAdapter;
                SharedSQLiteStatement sharedSQLiteStatement12 = gyroscopeDao2.updateAdapter;
                SupportSQLiteStatement acquire6 = sharedSQLiteStatement11.acquire();
                acquire6.bindLong(1, this.rangeStart);
                acquire6.bindLong(2, this.rangeEnd);
                try {
                    ((GyroscopeDao2) this.owner).database.beginTransaction();
                    try {
                        acquire6.executeUpdateDelete();
                        ((GyroscopeDao2) this.owner).database.setTransactionSuccessful();
                    } finally {
                        ((GyroscopeDao2) this.owner).database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement12.release(acquire6);
                }
                break;
            case 6:
                MagnetometerDao magnetometerDao = (MagnetometerDao) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement13 = magnetometerDao.updateAdapter;
                SharedSQLiteStatement sharedSQLiteStatement14 = magnetometerDao.updateAdapter;
                SupportSQLiteStatement acquire7 = sharedSQLiteStatement13.acquire();
                acquire7.bindLong(1, this.rangeStart);
                acquire7.bindLong(2, this.rangeEnd);
                try {
                    ((MagnetometerDao) this.owner).database.beginTransaction();
                    try {
                        acquire7.executeUpdateDelete();
                        ((MagnetometerDao) this.owner).database.setTransactionSuccessful();
                    } finally {
                        ((MagnetometerDao) this.owner).database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement14.release(acquire7);
                }
                break;
            case 7:
                GeofenceDao_Impl geofenceDao_Impl = (GeofenceDao_Impl) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement15 = geofenceDao_Impl.updateAdapter;
                SharedSQLiteStatement sharedSQLiteStatement16 = geofenceDao_Impl.updateAdapter;
                SupportSQLiteStatement acquire8 = sharedSQLiteStatement15.acquire();
                acquire8.bindLong(1, this.rangeStart);
                acquire8.bindLong(2, this.rangeEnd);
                try {
                    ((GeofenceDao_Impl) this.owner).database.beginTransaction();
                    try {
                        acquire8.executeUpdateDelete();
                        ((GeofenceDao_Impl) this.owner).database.setTransactionSuccessful();
                    } finally {
                        ((GeofenceDao_Impl) this.owner).database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement16.release(acquire8);
                }
                break;
            // Case 8 closes the run of updateAdapter branches; cases 12 and 14 use that field as
            // well.
            case 8:
                StateDataDao stateDataDao = (StateDataDao) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement17 = stateDataDao.updateAdapter;
                SharedSQLiteStatement sharedSQLiteStatement18 = stateDataDao.updateAdapter;
                SupportSQLiteStatement acquire9 = sharedSQLiteStatement17.acquire();
                acquire9.bindLong(1, this.rangeStart);
                acquire9.bindLong(2, this.rangeEnd);
                try {
                    ((StateDataDao) this.owner).database.beginTransaction();
                    try {
                        acquire9.executeUpdateDelete();
                        ((StateDataDao) this.owner).database.setTransactionSuccessful();
                    } finally {
                        ((StateDataDao) this.owner).database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement18.release(acquire9);
                }
                break;
            case 9:
                UserAccelerationDao userAccelerationDao = (UserAccelerationDao) this.owner;
                // This owner exposes its range statement as purgeStatement. The sequence is otherwise
                // unchanged.
                SharedSQLiteStatement sharedSQLiteStatement19 = userAccelerationDao.purgeStatement;
                SharedSQLiteStatement sharedSQLiteStatement20 = userAccelerationDao.purgeStatement;
                SupportSQLiteStatement acquire10 = sharedSQLiteStatement19.acquire();
                acquire10.bindLong(1, this.rangeStart);
                acquire10.bindLong(2, this.rangeEnd);
                try {
                    ((UserAccelerationDao) this.owner).database.beginTransaction();
                    try {
                        acquire10.executeUpdateDelete();
                        ((UserAccelerationDao) this.owner).database.setTransactionSuccessful();
                    } finally {
                        ((UserAccelerationDao) this.owner).database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement20.release(acquire10);
                }
                break;
            // Case 10 goes back to deleteAdapter for InfractionDataDao, binding the bounds in the
            // same order as every other branch.
            case 10:
                InfractionDataDao infractionDataDao = (InfractionDataDao) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement21 = infractionDataDao.deleteAdapter;
                SharedSQLiteStatement sharedSQLiteStatement22 = infractionDataDao.deleteAdapter;
                SupportSQLiteStatement acquire11 = sharedSQLiteStatement21.acquire();
                acquire11.bindLong(1, this.rangeStart);
                acquire11.bindLong(2, this.rangeEnd);
                try {
                    ((InfractionDataDao) this.owner).database.beginTransaction();
                    try {
                        acquire11.executeUpdateDelete();
                        ((InfractionDataDao) this.owner).database.setTransactionSuccessful();
                    } finally {
                        ((InfractionDataDao) this.owner).database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement22.release(acquire11);
                }
                break;
            // Unlike the other branches, the statement and the database are reached through this
            // owner's fields by a cast at each use, not through typed fields. The acquire, begin,
            // commit, end and release steps keep the same order.
            case 11:
                com.google.firebase.messaging.s_2 purgeOwner = (com.google.firebase.messaging.s_2) this.owner;
                SupportSQLiteStatement acquire12 = ((TimeRangePurgeStatement) purgeOwner.c).acquire();
                acquire12.bindLong(1, this.rangeStart);
                acquire12.bindLong(2, this.rangeEnd);
                try {
                    ((RoomDatabase) purgeOwner.a).beginTransaction();
                    try {
                        acquire12.executeUpdateDelete();
                        ((RoomDatabase) purgeOwner.a).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) purgeOwner.a).endTransaction();
                    }
                } finally {
                    ((TimeRangePurgeStatement) purgeOwner.c).release(acquire12);
                }
                break;
            case 12:
                AccelerometerDataDao accelerometerDataDao = (AccelerometerDataDao) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement23 = accelerometerDataDao.updateAdapter;
                SharedSQLiteStatement sharedSQLiteStatement24 = accelerometerDataDao.updateAdapter;
                SupportSQLiteStatement acquire13 = sharedSQLiteStatement23.acquire();
                acquire13.bindLong(1, this.rangeStart);
                acquire13.bindLong(2, this.rangeEnd);
                try {
                    ((AccelerometerDataDao) this.owner).database.beginTransaction();
                    try {
                        acquire13.executeUpdateDelete();
                        ((AccelerometerDataDao) this.owner).database.setTransactionSuccessful();
                    } finally {
                        ((AccelerometerDataDao) this.owner).database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement24.release(acquire13);
                }
                break;
            case 13:
                LocationDataDao locationDataDao = (LocationDataDao) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement25 = locationDataDao.deleteAdapter;
                SharedSQLiteStatement sharedSQLiteStatement26 = locationDataDao.deleteAdapter;
                SupportSQLiteStatement acquire14 = sharedSQLiteStatement25.acquire();
                acquire14.bindLong(1, this.rangeStart);
                acquire14.bindLong(2, this.rangeEnd);
                try {
                    ((LocationDataDao) this.owner).database.beginTransaction();
                    try {
                        acquire14.executeUpdateDelete();
                        ((LocationDataDao) this.owner).database.setTransactionSuccessful();
                    } finally {
                        ((LocationDataDao) this.owner).database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement26.release(acquire14);
                }
                break;
            // Case 14 is the highest explicit code, so 15 and above go to the default branch.
            case 14:
                GravityDataDao2 gravityDataDao2 = (GravityDataDao2) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement27 = gravityDataDao2.updateAdapter;
                SharedSQLiteStatement sharedSQLiteStatement28 = gravityDataDao2.updateAdapter;
                SupportSQLiteStatement acquire15 = sharedSQLiteStatement27.acquire();
                acquire15.bindLong(1, this.rangeStart);
                acquire15.bindLong(2, this.rangeEnd);
                try {
                    ((GravityDataDao2) this.owner).database.beginTransaction();
                    try {
                        acquire15.executeUpdateDelete();
                        ((GravityDataDao2) this.owner).database.setTransactionSuccessful();
                    } finally {
                        ((GravityDataDao2) this.owner).database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement28.release(acquire15);
                }
                break;
            // Any opCase not matched above lands here. An unknown code such as 15 or -1 therefore
            // runs EventDataDao's clearAdapter statement if the owner really is an EventDataDao;
            // otherwise the cast throws.
            default:
                EventDataDao eventDataDao = (EventDataDao) this.owner;
                SharedSQLiteStatement sharedSQLiteStatement29 = eventDataDao.clearAdapter;
                SharedSQLiteStatement sharedSQLiteStatement30 = eventDataDao.clearAdapter;
                SupportSQLiteStatement acquire16 = sharedSQLiteStatement29.acquire();
                acquire16.bindLong(1, this.rangeStart);
                acquire16.bindLong(2, this.rangeEnd);
                try {
                    ((EventDataDao) this.owner).database.beginTransaction();
                    try {
                        acquire16.executeUpdateDelete();
                        ((EventDataDao) this.owner).database.setTransactionSuccessful();
                    } finally {
                        ((EventDataDao) this.owner).database.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement30.release(acquire16);
                }
                break;
        }
        // Unit is returned for every opCase that completes, so callers learn only that the
        // statement ran or that an exception escaped.
        return Unit.INSTANCE;
    }
}
