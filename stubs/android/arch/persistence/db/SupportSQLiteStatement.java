/* Stand-in for SupportSQLite (android.arch.persistence.db): a compiled statement that can be run repeatedly. */
package android.arch.persistence.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    void execute();

    /** Runs an UPDATE or DELETE and returns the number of rows changed. */
    int executeUpdateDelete();

    /** Runs an INSERT and returns the row id of the new row, or -1 on failure. */
    long executeInsert();
}
