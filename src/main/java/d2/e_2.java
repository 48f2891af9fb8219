/*
 * Builds a table description in one of two ways: from expected parts, whose wrapper objects are
 * unwrapped into the library's Column, ForeignKey and Index types, or by reading an existing
 * table's schema. Equality, hashing and text all delegate to the wrapped TableInfo, so a
 * description built from expected parts can be compared with one read from the database.
 */
package d2;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's TableInfo (a final class) under its shortened name, with Column (a_2, written
 * primary-key position and origin first), ForeignKey (b_2) and Index (d_2); a = read.
 */
public final class e_2 {
    public final TableInfo info;

    private e_2(TableInfo info) {
        this.info = info;
    }

    public e_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        // Builds new collections that hold the inner library objects; the caller's maps and sets
        // are not stored.
        this(new TableInfo(name, columnsOf(columns), foreignKeysOf(foreignKeys), indicesOf(indices)));
    }

    /**
     * Reads the named table's columns, keys and indices through the db field of the given
     * argument.
     */
    public static e_2 a(g2.a_2 db, String tableName) {
        return new e_2(TableInfo.read(db.db, tableName));
    }

    private static Map<String, TableInfo.Column> columnsOf(Map<String, a_2> columns) {
        Map<String, TableInfo.Column> result = new HashMap<>();
        // Keys stay the same and only each value is swapped for its inner Column; an empty map
        // gives an empty map.
        for (Map.Entry<String, a_2> entry : columns.entrySet()) result.put(entry.getKey(), entry.getValue().column);
        return result;
    }

    private static Set<TableInfo.ForeignKey> foreignKeysOf(Set<b_2> foreignKeys) {
        Set<TableInfo.ForeignKey> result = new HashSet<>();
        for (b_2 key : foreignKeys) result.add(key.foreignKey);
        return result;
    }

    private static Set<TableInfo.Index> indicesOf(Set<d_2> indices) {
        Set<TableInfo.Index> result = new HashSet<>();
        for (d_2 index : indices) result.add(index.index);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Any other type, null included, is unequal.
        return other instanceof e_2 && info.equals(((e_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class a_2 {
        public final TableInfo.Column column;

        /**
         * The order differs from Column's: primaryKeyPosition comes first here but goes fourth
         * there, and createdFrom goes last. For example, (1, 1, "id", "TEXT", null, true) makes a
         * not-null TEXT column named id at key position 1.
         */
        public a_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class b_2 {
        public final TableInfo.ForeignKey foreignKey;

        public b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    public static final class d_2 {
        public final TableInfo.Index index;

        public d_2(String name, boolean unique, List<String> columns, List<String> orders) {
            index = new TableInfo.Index(name, unique, columns, orders);
        }
    }
}
