/* Stand-in for SupportSQLite (android.arch.persistence.db): opens a database and drives its create/upgrade callbacks. */
package android.arch.persistence.db;

import android.content.Context;

public interface SupportSQLiteOpenHelper {
    SupportSQLiteDatabase getWritableDatabase();

    /** Lifecycle hooks of a database, mirroring android.database.sqlite.SQLiteOpenHelper's (a downgrade is refused by it). */
    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SupportSQLiteDatabase db);

        public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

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
                return new Configuration(mContext, mName, mCallback);
            }
        }
    }

    /** Creates open helpers. */
    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }
}
