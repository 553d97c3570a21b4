/*
 * Function object that runs one of three static RawWorkInfoDao_Impl helpers against the
 * SQLiteConnection it is given, passing along the captured SQL string, raw query and DAO. The
 * index chooses the helper, and the helper's result is returned unchanged.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.RawWorkInfoDao_Impl;

import kotlin.jvm.functions.Function1;

public final class RawWorkInfoInvoker implements Function1 {
    public final int index;
    public final String sql;
    public final RoomRawQuery rawQuery;
    public final RawWorkInfoDao_Impl dao;

    /**
     * The int passed last becomes index: 0 and 1 pick the first two helpers, and any other value
     * picks the third.
     */
    public RawWorkInfoInvoker(String str, RoomRawQuery roomRawQuery, RawWorkInfoDao_Impl rawWorkInfoDao_Impl, int i) {
        this.index = i;
        this.sql = str;
        this.rawQuery = roomRawQuery;
        this.dao = rawWorkInfoDao_Impl;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        int i = this.index;
        // A non-SQLiteConnection argument throws ClassCastException before any helper runs.
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                RawWorkInfoDao_Impl rawWorkInfoDao_Impl = this.dao;
                result = RawWorkInfoDao_Impl.ᐟ(this.sql, this.rawQuery, rawWorkInfoDao_Impl, connection);
                break;
            case 1:
                RawWorkInfoDao_Impl rawWorkInfoDao_Impl2 = this.dao;
                result = RawWorkInfoDao_Impl.יִ(this.sql, this.rawQuery, rawWorkInfoDao_Impl2, connection);
                break;
            default:
                RawWorkInfoDao_Impl rawWorkInfoDao_Impl3 = this.dao;
                result = RawWorkInfoDao_Impl.יּ(this.sql, this.rawQuery, rawWorkInfoDao_Impl3, connection);
                break;
        }
        return result;
    }
}
