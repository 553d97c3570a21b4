/*
 * Adapts one of three static WorkSpecDao_Impl helpers to a Kotlin one-argument function that runs
 * against an SQLite connection. The query string, the list and the DAO are bound at construction,
 * and the connection arrives as the call's argument.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class WorkSpecTransactionFunction implements Function1 {
    public final int mode;
    public final WorkSpecDao_Impl dao;
    public final List items;
    public final String query;

    public WorkSpecTransactionFunction(String str, List list, WorkSpecDao_Impl workSpecDao_Impl, int i) {
        this.mode = i;
        this.query = str;
        this.items = list;
        this.dao = workSpecDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Modes 0 and 1 select their own helpers and any other value selects the third. Each
        // helper receives the query, the list, the DAO and the connection in that order.
        switch (this.mode) {
            case 0:
                WorkSpecDao_Impl workSpecDao_Impl = this.dao;
                // The argument must be an SQLiteConnection; any other type fails at this cast with
                // ClassCastException.
                SQLiteConnection it = (SQLiteConnection) obj;
                return WorkSpecDao_Impl.ﹸ(this.query, this.items, workSpecDao_Impl, it);
            case 1:
                WorkSpecDao_Impl workSpecDao_Impl2 = this.dao;
                SQLiteConnection it2 = (SQLiteConnection) obj;
                return WorkSpecDao_Impl.ﹾ(this.query, this.items, workSpecDao_Impl2, it2);
            default:
                WorkSpecDao_Impl workSpecDao_Impl3 = this.dao;
                SQLiteConnection it3 = (SQLiteConnection) obj;
                return WorkSpecDao_Impl.ɩ(this.query, this.items, workSpecDao_Impl3, it3);
        }
    }
}
