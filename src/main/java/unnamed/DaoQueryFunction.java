/*
 * Function1 that binds a string and an int and, when invoked, passes them with its argument to one
 * of five static helpers chosen by mode. Mode 0 expects a TextFieldBuffer and every other mode a
 * SQLiteConnection. Modes from 4 upward fall through to the default helper.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.SystemIdInfoDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class DaoQueryFunction implements Function1 {
    public final int mode;
    public final int number;
    public final String text;

    /**
     * The two-argument form always uses mode 3. Its (int, String) argument order differs from the
     * three-argument form.
     */
    public DaoQueryFunction(int i, String str) {
        this.mode = 3;
        this.number = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return ImeEditCommand_androidKt.ᐟ(this.text, this.number, (TextFieldBuffer) obj);
            case 1:
                return SystemIdInfoDao_Impl.難經本義(this.text, this.number, (SQLiteConnection) obj);
            case 2:
                return SystemIdInfoDao_Impl.ᐟ(this.text, this.number, (SQLiteConnection) obj);
            case 3:
                return WorkSpecDao_Impl.ᐪ(this.text, this.number, (SQLiteConnection) obj);
            default:
                return WorkSpecDao_Impl.ᒡ(this.text, this.number, (SQLiteConnection) obj);
        }
    }

    public DaoQueryFunction(String str, int i, int i2) {
        this.mode = i2;
        this.text = str;
        this.number = i;
    }
}
