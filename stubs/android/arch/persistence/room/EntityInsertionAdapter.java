/* Stand-in for Room 1.x runtime (android.arch.persistence.room): runs a generated INSERT for entities. */
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    /** Binds the entity's values to the statement from {@link #createQuery()}. */
    protected abstract void bind(SupportSQLiteStatement statement, T entity);

    public final void insert(T entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final void insert(Iterable<? extends T> entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            for (T entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }
}
