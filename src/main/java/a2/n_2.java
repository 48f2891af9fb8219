/*
 * Opens Room's InvalidationTracker constructor so the generated database's d() can build its
 * tracker over the named tables, shadow tables and views.
 */
package a2;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/** Room's InvalidationTracker under its shortened name. */
public class n_2 extends InvalidationTracker {
    public n_2(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }
}
