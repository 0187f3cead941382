/* Stand-in for Room 1.x runtime (android.arch.persistence.room): conflict resolution values for {@link Insert#onConflict()}. */
package android.arch.persistence.room;

public final class OnConflictStrategy {
    public static final int REPLACE = 1;
    public static final int ROLLBACK = 2;
    public static final int ABORT = 3;
    public static final int FAIL = 4;
    public static final int IGNORE = 5;

    private OnConflictStrategy() {
    }
}
