/*
 * Wraps one of two static WorkSpecDao_Impl helpers as a Function1, binding the DAO and a
 * SQLiteConnection so each call only supplies the ArrayMap; kind 0 picks the first helper, any
 * other kind the second.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSpecMapFunction implements Function1 {
    public final int kind;
    public final WorkSpecDao_Impl dao;
    /**
     * Every invoke reuses this one connection.
     */
    public final SQLiteConnection connection;

    public WorkSpecMapFunction(WorkSpecDao_Impl workSpecDao_Impl, SQLiteConnection sQLiteConnection, int i) {
        this.kind = i;
        this.dao = workSpecDao_Impl;
        this.connection = sQLiteConnection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WorkSpecDao_Impl.ı(this.dao, this.connection, (ArrayMap) obj);
            default:
                return WorkSpecDao_Impl.ᵋ(this.dao, this.connection, (ArrayMap) obj);
        }
    }
}
