/*
 * A Function1 applied to an SQLiteConnection. It passes the stored key, the DAO and the connection
 * to one of seven static WorkSpecDao_Impl helpers chosen by index, and returns that helper's
 * result unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSpecDaoFunction implements Function1 {
    public final int index;
    public final String key;
    public final WorkSpecDao_Impl dao;

    public WorkSpecDaoFunction(String str, WorkSpecDao_Impl workSpecDao_Impl, int i) {
        this.index = i;
        this.key = str;
        this.dao = workSpecDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = this.key;
        WorkSpecDao_Impl workSpecDao_Impl = this.dao;
        // The argument is cast before the switch, so a value that is not an SQLiteConnection
        // throws ClassCastException whatever the index.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        switch (this.index) {
            case 0:
                return WorkSpecDao_Impl.ʵ(str, workSpecDao_Impl, sQLiteConnection);
            case 1:
                return WorkSpecDao_Impl.ᵛ(str, workSpecDao_Impl, sQLiteConnection);
            case 2:
                return WorkSpecDao_Impl.ˁ(str, workSpecDao_Impl, sQLiteConnection);
            case 3:
                return WorkSpecDao_Impl.ˀ(str, workSpecDao_Impl, sQLiteConnection);
            case 4:
                return WorkSpecDao_Impl.ﹴ(str, workSpecDao_Impl, sQLiteConnection);
            case 5:
                return WorkSpecDao_Impl.ᵀ(str, workSpecDao_Impl, sQLiteConnection);
            // Index 6, and any value outside 0 to 5 such as 9 or -1, reaches this last helper.
            default:
                return WorkSpecDao_Impl.ˤ(str, workSpecDao_Impl, sQLiteConnection);
        }
    }
}
