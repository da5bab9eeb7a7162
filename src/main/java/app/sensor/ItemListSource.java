/*
 * Supplies a list of Room migrations through a single getter.
 */
package app.sensor;

import java.util.List;

public interface ItemListSource {
    List<androidx.room.migration.Migration> getItems();
}
