/*
 * Stand-in for Room 1.x runtime (android.arch.persistence.room): a query and its recorded bind
 * arguments, applied to the real program when it runs. Not pooled: acquire() makes a new instance.
 */
package android.arch.persistence.room;

import android.arch.persistence.db.SupportSQLiteProgram;
import android.arch.persistence.db.SupportSQLiteQuery;

import java.util.Arrays;

public class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private final String mSql;
    private final int mArgCount;
    /** Index i holds argument i (1-based): null, Long, Double, String or byte[]. */
    private final Object[] mArgs;

    private RoomSQLiteQuery(String sql, int argCount) {
        mSql = sql;
        mArgCount = argCount;
        mArgs = new Object[argCount + 1];
    }

    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        return new RoomSQLiteQuery(sql, argumentCount);
    }

    /** Nothing to give back without pooling; the recorded arguments are dropped. */
    public void release() {
        clearBindings();
    }

    @Override
    public String getSql() {
        return mSql;
    }

    @Override
    public int getArgCount() {
        return mArgCount;
    }

    @Override
    public void bindTo(SupportSQLiteProgram program) {
        for (int i = 1; i <= mArgCount; i++) {
            Object value = mArgs[i];
            if (value == null) {
                program.bindNull(i);
            } else if (value instanceof Long) {
                program.bindLong(i, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(i, (Double) value);
            } else if (value instanceof String) {
                program.bindString(i, (String) value);
            } else {
                program.bindBlob(i, (byte[]) value);
            }
        }
    }

    @Override
    public void bindNull(int index) {
        set(index, null);
    }

    @Override
    public void bindLong(int index, long value) {
        set(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        set(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        set(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        set(index, value);
    }

    @Override
    public void clearBindings() {
        Arrays.fill(mArgs, null);
    }

    @Override
    public void close() {
    }

    private void set(int index, Object value) {
        if (index < 1 || index > mArgCount) {
            throw new IllegalArgumentException("Bind index " + index + " is out of range 1.."
                    + mArgCount + " for: " + mSql);
        }
        mArgs[index] = value;
    }
}
