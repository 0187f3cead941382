/* Stand-in for Room 1.x runtime (android.arch.persistence.room): runs a generated DELETE or UPDATE for entities. */
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteStatement;

public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds the entity's values to the statement from {@link #createQuery()}. */
    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    /** Returns the total number of rows changed. */
    public final int handleMultiple(Iterable<? extends T> entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            int total = 0;
            for (T entity : entities) {
                bind(statement, entity);
                total += statement.executeUpdateDelete();
            }
            return total;
        } finally {
            release(statement);
        }
    }
}
