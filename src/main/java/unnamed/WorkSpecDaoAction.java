/*
 * Function1 that runs a WorkSpecDao_Impl operation for one WorkSpec on the SQLiteConnection it is
 * invoked with. Type 0 calls יִ and any other type calls ː, each given the dao, the spec and the
 * connection, and that call's result is returned unchanged.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSpecDaoAction implements Function1
{
    public final WorkSpecDao_Impl dao;
    public final WorkSpec workSpec;
    public final int type;

    public WorkSpecDaoAction(WorkSpecDao_Impl workSpecDao_Impl, WorkSpec workSpec,
                             int i)
    {
        this.type = i;
        this.dao = workSpecDao_Impl;
        this.workSpec = workSpec;
    }

    @Override
    public final Object invoke(Object connection)
    {
        switch (this.type)
        {
            case 0:
            {
                WorkSpec workSpec = this.workSpec;
                // The argument must be a SQLiteConnection; anything else throws ClassCastException
                // here.
                SQLiteConnection sQLiteConnection = (SQLiteConnection) connection;
                return WorkSpecDao_Impl.יִ(this.dao, workSpec, sQLiteConnection);
            }
            default:
            {
                WorkSpec workSpec = this.workSpec;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) connection;
                return WorkSpecDao_Impl.ː(this.dao, workSpec, sQLiteConnection);
            }
        }
    }
}
