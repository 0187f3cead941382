/*
 * Stand-in for Room 1.x runtime (android.arch.persistence.room): holds the observed table names.
 * No observers are ever registered in this project, so nothing is tracked.
 */
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteDatabase;

public class InvalidationTracker {
    final RoomDatabase mDatabase;
    final String[] mTableNames;

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
        mDatabase = database;
        mTableNames = tableNames;
    }

    /** Called when the database is opened; nothing to set up without observers. */
    void internalInit(SupportSQLiteDatabase database) {
    }
}
