/* Stand-in for Room 1.x runtime (android.arch.persistence.room): base class of the generated database. */
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory;
import android.content.Context;
import android.database.Cursor;

import java.util.List;

public abstract class RoomDatabase {
    /** Set by the generated open callback once the database is open. */
    protected volatile SupportSQLiteDatabase mDatabase;
    /** Never filled in this stand-in (no Builder.addCallback); the generated code checks for null. */
    protected List<Callback> mCallbacks;

    private SupportSQLiteOpenHelper mOpenHelper;
    private InvalidationTracker mInvalidationTracker;

    public void init(DatabaseConfiguration configuration) {
        mOpenHelper = createOpenHelper(configuration);
        mInvalidationTracker = createInvalidationTracker();
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config);

    protected abstract InvalidationTracker createInvalidationTracker();

    protected void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        mInvalidationTracker.internalInit(db);
    }

    public Cursor query(SupportSQLiteQuery query) {
        return mOpenHelper.getWritableDatabase().query(query);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return mOpenHelper.getWritableDatabase().compileStatement(sql);
    }

    public void beginTransaction() {
        mOpenHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        mOpenHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        mOpenHelper.getWritableDatabase().endTransaction();
    }

    /** Creates the generated {@code <package>.<Name>_Impl} subclass of a database class. */
    public static class Builder<T extends RoomDatabase> {
        private final Context mContext;
        private final Class<T> mDatabaseClass;
        private final String mName;

        Builder(Context context, Class<T> klass, String name) {
            mContext = context;
            mDatabaseClass = klass;
            mName = name;
        }

        public T build() {
            if (mContext == null) {
                throw new IllegalArgumentException("Cannot provide null context for the database.");
            }
            T database = newImplementation();
            database.init(new DatabaseConfiguration(mContext, mName,
                    new FrameworkSQLiteOpenHelperFactory()));
            return database;
        }

        private T newImplementation() {
            String fullName = mDatabaseClass.getName();
            int lastDot = fullName.lastIndexOf('.');
            String packagePrefix = fullName.substring(0, lastDot + 1);
            // A nested class Outer$Db is generated as Outer_Db_Impl.
            String implName = packagePrefix
                    + fullName.substring(lastDot + 1).replace('$', '_') + "_Impl";
            try {
                Class<?> implClass = Class.forName(implName, true, mDatabaseClass.getClassLoader());
                return mDatabaseClass.cast(implClass.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + implName
                        + " for " + fullName, e);
            }
        }
    }

    /** Hooks run when the database is created or opened. */
    public abstract static class Callback {
        public void onCreate(SupportSQLiteDatabase db) {
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }
    }
}
