/*
 * Adapts four AnnotatedStringKt helpers to a three-argument function. The arguments are cast to a
 * String and two Integers and passed, with the stored LocaleList, to the helper picked by type.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.intl.LocaleList;

public final class AnnotatedStringFunction implements ComposableFunction3 {
    public final int type;
    public final LocaleList localeList;

    public AnnotatedStringFunction(int i, LocaleList localeList) {
        this.type = i;
        this.localeList = localeList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LocaleList localeList = this.localeList;
        String str = (String) obj;
        // The unboxing happens before the switch, so a null or non-Integer second or third
        // argument fails for every type.
        int intValue = ((Integer) obj2).intValue();
        int intValue2 = ((Integer) obj3).intValue();
        // Codes 0, 1 and 2 have their own cases; any other code uses the last helper.
        switch (this.type) {
            case 0:
                return AnnotatedStringKt.ᐡ(localeList, str, intValue, intValue2);
            case 1:
                return AnnotatedStringKt.難經本義(localeList, str, intValue, intValue2);
            case 2:
                return AnnotatedStringKt.ᐟ(localeList, str, intValue, intValue2);
            default:
                return AnnotatedStringKt.יִ(localeList, str, intValue, intValue2);
        }
    }
}
