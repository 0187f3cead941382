/*
 * Stand-in for Room 1.x runtime (android.arch.persistence.room.util): the schema of one table,
 * as the generated code expects it or as SQLite's PRAGMAs read it, compared in validateMigration.
 * The project's tables have no foreign keys, so none are read.
 */
package android.arch.persistence.room.util;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the current schema of the table; a missing table has no columns */
    public static TableInfo read(SupportSQLiteDatabase db, String tableName) {
        Map<String, Column> columns = new HashMap<>();
        Cursor cursor = db.query("PRAGMA table_info(`" + tableName + "`)");
        try {
            while (cursor.moveToNext()) {
                String column = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                columns.put(column, new Column(column, cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("pk"))));
            }
        } finally {
            cursor.close();
        }
        return new TableInfo(tableName, columns, new HashSet<ForeignKey>(), readIndices(db, tableName));
    }

    /** Reads the indices Room creates (named index_...), leaving out SQLite's automatic ones */
    private static Set<Index> readIndices(SupportSQLiteDatabase db, String tableName) {
        Map<String, Boolean> uniqueByName = new HashMap<>();
        Cursor cursor = db.query("PRAGMA index_list(`" + tableName + "`)");
        try {
            while (cursor.moveToNext()) {
                String index = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                if (index.startsWith("index_")) {
                    uniqueByName.put(index, cursor.getInt(cursor.getColumnIndexOrThrow("unique")) != 0);
                }
            }
        } finally {
            cursor.close();
        }
        Set<Index> indices = new HashSet<>();
        for (Map.Entry<String, Boolean> entry : uniqueByName.entrySet()) {
            List<String> indexColumns = new ArrayList<>();
            Cursor info = db.query("PRAGMA index_info(`" + entry.getKey() + "`)");
            try {
                while (info.moveToNext()) {
                    indexColumns.add(info.getString(info.getColumnIndexOrThrow("name")));
                }
            } finally {
                info.close();
            }
            indices.add(new Index(entry.getKey(), entry.getValue(), indexColumns));
        }
        return indices;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        return name.equals(other.name) && columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", indices=" + indices + '}';
    }

    /** One column: name, type, NOT NULL and 1-based primary key position (0 when not in it) */
    public static class Column {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) {
                return false;
            }
            Column other = (Column) o;
            return name.equals(other.name) && type.equalsIgnoreCase(other.type) && notNull == other.notNull
                    && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return type + (notNull ? " NOT NULL" : "") + (primaryKeyPosition > 0 ? " PK" + primaryKeyPosition : "");
        }
    }

    /** A foreign key constraint; none of the project's tables has one */
    public static class ForeignKey {
    }

    /** One index: its name, whether it is unique, and its columns in order */
    public static class Index {
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public Index(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Index)) {
                return false;
            }
            Index other = (Index) o;
            return name.equals(other.name) && unique == other.unique && columns.equals(other.columns);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }

        @Override
        public String toString() {
            return name + columns;
        }
    }
}
