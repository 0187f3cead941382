/* Stand-in for Room 1.x runtime (android.arch.persistence.room): entry point creating RoomDatabase builders. */
package android.arch.persistence.room;

import android.content.Context;

public final class Room {
    private Room() {
    }

    /**
     * Returns a builder for the database class {@code klass}, stored in the file {@code name}
     * (null gives an in-memory database).
     */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(
            Context context, Class<T> klass, String name) {
        return new RoomDatabase.Builder<>(context, klass, name);
    }
}
