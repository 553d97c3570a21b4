/*
 * BiConsumer that holds a locale, a sorted key set and a map. It passes them, together with each
 * (String, Integer) pair it receives, to a static FastDateParser helper.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.HashMap;
import java.util.Locale;
import java.util.TreeSet;
import java.util.function.BiConsumer;

import org.apache.commons.lang3.time.FastDateParser;

public final class StrategyAdder implements BiConsumer {
    public final Locale locale;
    public final TreeSet sortedKeys;
    public final HashMap strategyMap;

    public StrategyAdder(Locale locale, TreeSet treeSet, HashMap map) {
        this.locale = locale;
        this.sortedKeys = treeSet;
        this.strategyMap = map;
    }

    /**
     * Delegates to the desugared default andThen, which runs this consumer and then the given one.
     */
    @Override // java.util.function.BiConsumer
    public final BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer$_CC.$default$andThen(this, biConsumer);
    }

    /**
     * Keys must be Strings and values Integers, or the casts throw ClassCastException.
     */
    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        String str = (String) obj;
        Integer num = (Integer) obj2;
        FastDateParser.יִ(this.locale, this.sortedKeys, this.strategyMap, str, num);
    }
}
