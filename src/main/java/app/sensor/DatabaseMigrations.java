/*
 * Supplies a fixed list of nine Room Migration objects, all built from one class with different
 * arguments. They are kept in the order written, and each getItems call builds a new list.
 */
package app.sensor;

import java.util.List;

import androidx.room.migration.Migration;

public final class DatabaseMigrations implements ItemListSource {
    public DatabaseMigrations() {
    }

    @Override
    public List getItems() {
        return kotlin.collections.CollectionsKt.listOf(new Migration[]{new androidx.work.impl.y_2(7),
                new androidx.work.impl.y_2(8), new androidx.work.impl.y_2(10), new androidx.work.impl.y_2(1),
                new androidx.work.impl.y_2(2), new androidx.work.impl.y_2(3, 0), new androidx.work.impl.y_2(4),
                new androidx.work.impl.y_2(5), new androidx.work.impl.y_2(6)});
    }
}
