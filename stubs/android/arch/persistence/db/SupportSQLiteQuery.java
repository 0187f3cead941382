/* Stand-in for SupportSQLite (android.arch.persistence.db): SQL text plus the arguments to bind to it. */
package android.arch.persistence.db;

public interface SupportSQLiteQuery {
    String getSql();

    /** Binds this query's arguments to the given program. */
    void bindTo(SupportSQLiteProgram statement);

    int getArgCount();
}
