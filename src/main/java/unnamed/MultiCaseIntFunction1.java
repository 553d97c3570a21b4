/*
 * One Kotlin single-argument function class that serves as ten different lambdas, each capturing
 * one int. The caseId fixed at construction decides, on every invoke, how the incoming object is
 * cast and which static helper gets it together with the captured int. Cases 3 and 7 call no
 * helper; they always throw an IndexOutOfBoundsException whose message includes that int.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResultKt;
import androidx.compose.material3.DatePickerKt;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class MultiCaseIntFunction1 implements Function1 {

    /**
     * Values 0 to 8 select their own branch; any other value falls to the default.
     */
    public final int caseId;
    public final int argument;

    /**
     * The captured value comes first and the case id second, the reverse of the field order.
     */
    public MultiCaseIntFunction1(final int argument, final int caseId) {
        this.caseId = caseId;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object object) {
        switch (caseId) {
            case 0: {
                SupportSQLiteDatabase obj = (SupportSQLiteDatabase) object;
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.ᵀ(argument, obj);
            }
            case 1: {
                SupportSQLiteDatabase obj = (SupportSQLiteDatabase) object;
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.ı(argument, obj);
            }
            case 2: {
                SupportSQLiteDatabase obj = (SupportSQLiteDatabase) object;
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.ǃ(argument, obj);
            }
            // The argument is only cast and unboxed. A non-Integer therefore fails with
            // ClassCastException, and a null with NullPointerException, before the intended
            // exception.
            case 3: {
                ((Integer) object).intValue();
                throw new IndexOutOfBoundsException(StringConcat.concat("Collection doesn't contain element at index ", argument, '.'));
            }
            case 4: {
                int dayInMonth = (Integer) object;
                return DatePickerKt.ı(argument, dayInMonth);
            }
            case 5: {
                int eventId = (Integer) object;
                return DatePickerKt.ˣ(argument, eventId);
            }
            case 6: {
                LazyStaggeredGridItemInfo it = (LazyStaggeredGridItemInfo) object;
                return LazyStaggeredGridMeasureResultKt.難經本義(argument, it);
            }
            // Same pattern as case 3, but the message names a sequence instead of a collection.
            case 7: {
                ((Integer) object).intValue();
                throw new IndexOutOfBoundsException(StringConcat.concat("Sequence doesn't contain element at index ", argument, '.'));
            }
            case 8: {
                SQLiteConnection it = (SQLiteConnection) object;
                return WorkSpecDao_Impl.ᒽ(argument, it);
            }
            // Every caseId outside 0 to 8, negatives included, runs this branch.
            default: {
                SQLiteConnection it = (SQLiteConnection) object;
                return WorkSpecDao_Impl.ᖮ(argument, it);
            }
        }
    }
}
