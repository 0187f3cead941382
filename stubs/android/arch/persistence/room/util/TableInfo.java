/*
 * Stand-in for Room 1.x runtime (android.arch.persistence.room.util): the schema of one table, either as
 * expected by the generated code or as read from SQLite's PRAGMAs, compared in validateMigration.
 */
package android.arch.persistence.room.util;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    /** May be null, in which case indices are not compared. */
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys,
            Set<Index> indices) {
        this.name = name;
        this.columns = Collections.unmodifiableMap(columns);
        this.foreignKeys = Collections.unmodifiableSet(foreignKeys);
        this.indices = indices == null ? null : Collections.unmodifiableSet(indices);
    }

    /** Reads the current schema of {@code tableName}; a missing table gives no columns. */
    public static TableInfo read(SupportSQLiteDatabase db, String tableName) {
        return new TableInfo(tableName, readColumns(db, tableName),
                readForeignKeys(db, tableName), readIndices(db, tableName));
    }

    private static Map<String, Column> readColumns(SupportSQLiteDatabase db, String tableName) {
        Map<String, Column> columns = new HashMap<>();
        Cursor cursor = db.query("PRAGMA table_info(`" + tableName + "`)");
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int typeIndex = cursor.getColumnIndexOrThrow("type");
            int notNullIndex = cursor.getColumnIndexOrThrow("notnull");
            int pkIndex = cursor.getColumnIndexOrThrow("pk");
            while (cursor.moveToNext()) {
                String columnName = cursor.getString(nameIndex);
                columns.put(columnName, new Column(columnName, cursor.getString(typeIndex),
                        cursor.getInt(notNullIndex) != 0, cursor.getInt(pkIndex)));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    private static Set<ForeignKey> readForeignKeys(SupportSQLiteDatabase db, String tableName) {
        // Rows of one key share an id and are ordered by seq.
        Map<Integer, TreeMap<Integer, String[]>> rowsById = new TreeMap<>();
        Map<Integer, String[]> headerById = new HashMap<>();
        Cursor cursor = db.query("PRAGMA foreign_key_list(`" + tableName + "`)");
        try {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int seqIndex = cursor.getColumnIndexOrThrow("seq");
            int tableIndex = cursor.getColumnIndexOrThrow("table");
            int fromIndex = cursor.getColumnIndexOrThrow("from");
            int toIndex = cursor.getColumnIndexOrThrow("to");
            int onUpdateIndex = cursor.getColumnIndexOrThrow("on_update");
            int onDeleteIndex = cursor.getColumnIndexOrThrow("on_delete");
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                headerById.put(id, new String[] {cursor.getString(tableIndex),
                        cursor.getString(onDeleteIndex), cursor.getString(onUpdateIndex)});
                TreeMap<Integer, String[]> rows = rowsById.get(id);
                if (rows == null) {
                    rows = new TreeMap<>();
                    rowsById.put(id, rows);
                }
                rows.put(cursor.getInt(seqIndex),
                        new String[] {cursor.getString(fromIndex), cursor.getString(toIndex)});
            }
        } finally {
            cursor.close();
        }
        Set<ForeignKey> foreignKeys = new HashSet<>();
        for (Map.Entry<Integer, TreeMap<Integer, String[]>> entry : rowsById.entrySet()) {
            String[] header = headerById.get(entry.getKey());
            List<String> from = new ArrayList<>();
            List<String> to = new ArrayList<>();
            for (String[] pair : entry.getValue().values()) {
                from.add(pair[0]);
                to.add(pair[1]);
            }
            foreignKeys.add(new ForeignKey(header[0], header[1], header[2], from, to));
        }
        return foreignKeys;
    }

    /** Reads the indices Room creates (named "index_..."); SQLite's automatic indices are left out. */
    private static Set<Index> readIndices(SupportSQLiteDatabase db, String tableName) {
        List<String> names = new ArrayList<>();
        List<Boolean> uniques = new ArrayList<>();
        Cursor cursor = db.query("PRAGMA index_list(`" + tableName + "`)");
        try {
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            int uniqueIndex = cursor.getColumnIndexOrThrow("unique");
            while (cursor.moveToNext()) {
                String indexName = cursor.getString(nameIndex);
                if (indexName.startsWith("index_")) {
                    names.add(indexName);
                    uniques.add(cursor.getInt(uniqueIndex) != 0);
                }
            }
        } finally {
            cursor.close();
        }
        Set<Index> indices = new HashSet<>();
        for (int i = 0; i < names.size(); i++) {
            indices.add(new Index(names.get(i), uniques.get(i), readIndexColumns(db, names.get(i))));
        }
        return indices;
    }

    private static List<String> readIndexColumns(SupportSQLiteDatabase db, String indexName) {
        TreeMap<Integer, String> columnsBySeq = new TreeMap<>();
        Cursor cursor = db.query("PRAGMA index_info(`" + indexName + "`)");
        try {
            int seqIndex = cursor.getColumnIndexOrThrow("seqno");
            int nameIndex = cursor.getColumnIndexOrThrow("name");
            while (cursor.moveToNext()) {
                columnsBySeq.put(cursor.getInt(seqIndex), cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return new ArrayList<>(columnsBySeq.values());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo other = (TableInfo) o;
        if (!Objects.equals(name, other.name)
                || !columns.equals(other.columns)
                || !foreignKeys.equals(other.foreignKeys)) {
            return false;
        }
        return indices == null || other.indices == null || indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        // Indices are left out: they are not always compared.
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns
                + ", foreignKeys=" + foreignKeys + ", indices=" + indices + '}';
    }

    /** One column; compared by name, type affinity, NOT NULL and primary key position. */
    public static class Column {
        public final String name;
        public final String type;
        public final boolean notNull;
        /** 1-based position in the primary key, 0 when not part of it. */
        public final int primaryKeyPosition;
        /** SQLite type affinity of {@link #type}: INTEGER, TEXT, BLOB, REAL or NUMERIC. */
        public final String affinity;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.affinity = affinityOf(type);
        }

        /** The affinity rules of SQLite's "Datatypes" page, applied in order. */
        private static String affinityOf(String type) {
            if (type == null) {
                return "BLOB";
            }
            String upper = type.toUpperCase(Locale.US);
            if (upper.contains("INT")) {
                return "INTEGER";
            }
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                return "TEXT";
            }
            if (upper.isEmpty() || upper.contains("BLOB")) {
                return "BLOB";
            }
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                return "REAL";
            }
            return "NUMERIC";
        }

        public boolean isPrimaryKey() {
            return primaryKeyPosition > 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Column)) {
                return false;
            }
            Column other = (Column) o;
            return notNull == other.notNull
                    && primaryKeyPosition == other.primaryKeyPosition
                    && Objects.equals(name, other.name)
                    && affinity.equals(other.affinity);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity, notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity
                    + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + '}';
        }
    }

    /** One foreign key constraint. */
    public static class ForeignKey {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate,
                List<String> columnNames, List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = Collections.unmodifiableList(columnNames);
            this.referenceColumnNames = Collections.unmodifiableList(referenceColumnNames);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ForeignKey)) {
                return false;
            }
            ForeignKey other = (ForeignKey) o;
            return Objects.equals(referenceTable, other.referenceTable)
                    && Objects.equals(onDelete, other.onDelete)
                    && Objects.equals(onUpdate, other.onUpdate)
                    && columnNames.equals(other.columnNames)
                    && referenceColumnNames.equals(other.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return Objects.hash(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete
                    + "', onUpdate='" + onUpdate + "', columnNames=" + columnNames
                    + ", referenceColumnNames=" + referenceColumnNames + '}';
        }
    }

    /** One index: its name, whether it is unique, and its columns in order. */
    public static class Index {
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public Index(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = Collections.unmodifiableList(columns);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Index)) {
                return false;
            }
            Index other = (Index) o;
            return unique == other.unique
                    && Objects.equals(name, other.name)
                    && columns.equals(other.columns);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, unique, columns);
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + '}';
        }
    }
}
