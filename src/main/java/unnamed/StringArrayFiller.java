/*
 * BiConsumer that writes each string into the caller's array at the index given as the second
 * argument.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class StringArrayFiller implements BiConsumer {
    public final String[] array;

    public StringArrayFiller(String[] strArr) {
        this.array = strArr;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        String str = (String) obj;
        int intValue = ((Integer) obj2).intValue();
        String[] strArr = this.array;
        // A repeated index overwrites: accept("a", 2) then accept("b", 2) leaves "b" in slot 2,
        // and an index out of range throws.
        strArr[intValue] = str;
    }

    @Override
    public BiConsumer andThen(BiConsumer biConsumer) {
        // Runs this consumer and then the given one.
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }
}
