/* Stand-in for Room 1.x runtime (android.arch.persistence.room.util): builds SQL with a variable number of arguments. */
package android.arch.persistence.room.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    /** Appends {@code count} comma separated {@code ?} placeholders. */
    public static void appendPlaceholders(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                builder.append(',');
            }
            builder.append('?');
        }
    }
}
