/*
 * Two unrelated pass-throughs: U runs a Room query, and H returns a LifecycleOwner's
 * lifecycle-bound coroutine scope.
 */
package M3;

import android.database.Cursor;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** R8's bucket under the name the files use: U = Room's DBUtil.query, H = lifecycleScope. */
public final class m0_2 {
    private m0_2() {
    }

    public static Cursor U(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        // Passes no cancellation signal, so the query cannot be cancelled through this call.
        return DBUtil.query(db, query, maybeCopy, null);
    }

    public static LifecycleCoroutineScope H(LifecycleOwner owner) {
        // Coroutines launched in this scope are cancelled when the owner's lifecycle is destroyed.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
