/*
 * SQLiteDatabase cursor factory that picks one of two FrameworkSQLiteDatabase helpers by an
 * integer kind fixed at construction. Kind 0 casts target to SupportSQLiteQuery and any other kind
 * casts it to ComposeLambdaDispatcher3; the database, cursor driver, edit table name and query are
 * passed through unchanged.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class CursorFactoryDelegate implements SQLiteDatabase.CursorFactory {
    public final int kind;
    /**
     * Its runtime type must match kind; a mismatch is not caught here and surfaces as a
     * ClassCastException only when newCursor runs.
     */
    public final Object target;

    public CursorFactoryDelegate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    private Cursor createQueryCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        return FrameworkSQLiteDatabase.ᐟ((SupportSQLiteQuery) this.target, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
    }

    private Cursor createDispatcherCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        return FrameworkSQLiteDatabase.יּ((ComposeLambdaDispatcher3) this.target, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
    }

    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        // Only 0 selects the query path; kinds 1, 2 or -1 all take the dispatcher path.
        switch (this.kind) {
            case 0:
                return createQueryCursor(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
            default:
                return createDispatcherCursor(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}
