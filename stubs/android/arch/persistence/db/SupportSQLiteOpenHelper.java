/* Stand-in for SupportSQLite (android.arch.persistence.db): opens a database and drives its create/upgrade callbacks. */
package android.arch.persistence.db;

import android.content.Context;
import android.database.sqlite.SQLiteException;

public interface SupportSQLiteOpenHelper {
    String getDatabaseName();

    SupportSQLiteDatabase getWritableDatabase();

    SupportSQLiteDatabase getReadableDatabase();

    void close();

    /** Lifecycle hooks of a database, mirroring android.database.sqlite.SQLiteOpenHelper's. */
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public void onConfigure(SupportSQLiteDatabase db) {
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

        public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            throw new SQLiteException("Can't downgrade database from version "
                    + oldVersion + " to " + newVersion);
        }

        public void onOpen(SupportSQLiteDatabase db) {
        }
    }

    /** What to open: a context, a file name (null for an in-memory database) and the callback. */
    final class Configuration {
        public final Context context;
        public final String name;
        public final Callback callback;

        Configuration(Context context, String name, Callback callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }

        public static Builder builder(Context context) {
            return new Builder(context);
        }

        public static final class Builder {
            private final Context mContext;
            private String mName;
            private Callback mCallback;

            Builder(Context context) {
                mContext = context;
            }

            public Builder name(String name) {
                mName = name;
                return this;
            }

            public Builder callback(Callback callback) {
                mCallback = callback;
                return this;
            }

            public Configuration build() {
                if (mContext == null) {
                    throw new IllegalArgumentException("context must not be null");
                }
                if (mCallback == null) {
                    throw new IllegalArgumentException("callback must not be null");
                }
                return new Configuration(mContext, mName, mCallback);
            }
        }
    }

    /** Creates open helpers. */
    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
