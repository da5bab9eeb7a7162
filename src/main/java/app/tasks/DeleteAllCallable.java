package app.tasks;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.sensor.AppDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Clears the HeartbeatData table in one transaction, for HeartbeatDao.deleteAll. The kind is the
 * one the callable was made for; heartbeats are the only table cleared whole.
 */
public final class DeleteAllCallable implements Callable<Unit> {
    public final int kind;
    public final AppDatabase owner;

    public DeleteAllCallable(int kind, AppDatabase owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = owner.pruneAdapter.acquire();
        try {
            owner.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                owner.database.setTransactionSuccessful();
            } finally {
                owner.database.endTransaction();
            }
        } finally {
            owner.pruneAdapter.release(statement);
        }
        return Unit.INSTANCE;
    }
}
