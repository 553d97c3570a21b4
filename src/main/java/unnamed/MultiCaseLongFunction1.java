/*
 * A single Kotlin function class serving as six lambdas that each capture one long, selected by
 * caseId. Most cases cast the argument and pass it with the captured long to a static helper. Case
 * 3 ignores its argument and returns the long boxed. Case 4 writes the long into the given
 * preferences under a fixed key.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class MultiCaseLongFunction1 implements Function1 {

    public final int caseId;
    public final long value;

    public MultiCaseLongFunction1(final long value, final int caseId) {
        this.caseId = caseId;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object) {
        switch (caseId) {
            case 0: {
                SupportSQLiteDatabase it = (SupportSQLiteDatabase) object;
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.ᐟ(value, it);
            }
            case 1: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) object;
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.ᴸ(value, db);
            }
            case 2: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) object;
                return CoreTextFieldKt.ᴶ(value, receiver);
            }
            // The argument is never cast, so any object, null included, yields the boxed value.
            case 3: {
                return Long.valueOf(value);
            }
            case 4: {
                MutablePreferences it = (MutablePreferences) object;
                it.set(PreferenceKeys.longValueKey, value);
                // The write changes the passed MutablePreferences in place; the caller gets
                // nothing back.
                return null;
            }
            // Any caseId other than 0 to 4 runs this branch.
            default: {
                SQLiteConnection it = (SQLiteConnection) object;
                return WorkSpecDao_Impl.ﯨ(value, it);
            }
        }
    }
}
