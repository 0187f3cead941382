/*
 * Stand-in for Room 1.x runtime (android.arch.persistence.room): one compiled statement reused by
 * successive callers; a caller arriving while it is in use gets a freshly compiled one.
 */
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase mDatabase;
    private final AtomicBoolean mInUse = new AtomicBoolean(false);
    private volatile SupportSQLiteStatement mStatement;

    public SharedSQLiteStatement(RoomDatabase database) {
        mDatabase = database;
    }

    /** The SQL to compile. */
    protected abstract String createQuery();

    public SupportSQLiteStatement acquire() {
        if (!mInUse.compareAndSet(false, true)) {
            return mDatabase.compileStatement(createQuery());
        }
        if (mStatement == null) {
            try {
                mStatement = mDatabase.compileStatement(createQuery());
            } catch (RuntimeException e) {
                mInUse.set(false);
                throw e;
            }
        }
        return mStatement;
    }

    /** Gives back a statement from {@link #acquire()}; the shared one has its bindings cleared. */
    public void release(SupportSQLiteStatement statement) {
        if (statement == mStatement) {
            statement.clearBindings();
            mInUse.set(false);
        }
    }
}
