/*
 * Stand-in for Room 1.x runtime (android.arch.persistence.room): the open callback of a generated database.
 *
 * - onCreate: creates all tables, records the identity hash, then runs the delegate's onCreate.
 * - onUpgrade: this stand-in knows no Migration objects. It checks the existing schema with
 *   validateMigration; if it already matches (a version bump without schema change) the data is
 *   kept, otherwise all tables are dropped and created again (destructive fallback).
 * - onOpen: if room_master_table exists, its identity hash must equal the expected one
 *   (IllegalStateException otherwise), then the delegate's onOpen runs.
 * - onDowngrade keeps the framework behaviour of refusing to downgrade.
 */
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.database.Cursor;

public class RoomOpenHelper extends SupportSQLiteOpenHelper.Callback {
    private static final String MASTER_TABLE = "room_master_table";
    private static final int MASTER_ID = 42;

    private final Delegate mDelegate;
    private final String mIdentityHash;

    /** The configuration is accepted for signature compatibility; no migrations are read from it. */
    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash) {
        super(delegate.version);
        mDelegate = delegate;
        mIdentityHash = identityHash;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        mDelegate.createAllTables(db);
        writeIdentityHash(db);
        mDelegate.onCreate(db);
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        boolean schemaMatches;
        try {
            mDelegate.validateMigration(db);
            schemaMatches = true;
        } catch (IllegalStateException e) {
            schemaMatches = false;
        }
        if (!schemaMatches) {
            mDelegate.dropAllTables(db);
            mDelegate.createAllTables(db);
        }
        writeIdentityHash(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        checkIdentityHash(db);
        mDelegate.onOpen(db);
    }

    private void writeIdentityHash(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + MASTER_TABLE
                + " (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO " + MASTER_TABLE + " (id,identity_hash) VALUES("
                + MASTER_ID + ", '" + mIdentityHash + "')");
    }

    private void checkIdentityHash(SupportSQLiteDatabase db) {
        if (!hasMasterTable(db)) {
            return;
        }
        String storedHash = null;
        Cursor cursor = db.query("SELECT identity_hash FROM " + MASTER_TABLE
                + " WHERE id = " + MASTER_ID + " LIMIT 1");
        try {
            if (cursor.moveToFirst()) {
                storedHash = cursor.getString(0);
            }
        } finally {
            cursor.close();
        }
        if (!mIdentityHash.equals(storedHash)) {
            throw new IllegalStateException("Room cannot verify the data integrity: the schema"
                    + " changed but the version number did not (expected identity hash "
                    + mIdentityHash + ", found " + storedHash + "). Increase the version number.");
        }
    }

    private static boolean hasMasterTable(SupportSQLiteDatabase db) {
        Cursor cursor = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = '"
                + MASTER_TABLE + "'");
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    /** Schema operations implemented by the generated database class. */
    public abstract static class Delegate {
        public final int version;

        public Delegate(int version) {
            this.version = version;
        }

        protected abstract void dropAllTables(SupportSQLiteDatabase db);

        protected abstract void createAllTables(SupportSQLiteDatabase db);

        protected abstract void onOpen(SupportSQLiteDatabase db);

        protected abstract void onCreate(SupportSQLiteDatabase db);

        /** Throws IllegalStateException when the existing tables differ from the expected ones. */
        protected abstract void validateMigration(SupportSQLiteDatabase db);
    }
}
