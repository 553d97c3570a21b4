/*
 * Gives a single Modifier.Element the predicate, fold and chaining operations of a Modifier. With
 * only one element, each predicate is the function applied to that element and each fold is a
 * single call, and several methods just forward to another one here.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ModifierUtils {

    public static boolean testPredicate(Modifier.Element element, Function1 function1) {
        // The function must return a Boolean; any other type fails the cast, and null fails the
        // unboxing.
        return ((Boolean) function1.invoke(element)).booleanValue();
    }

    public static Modifier thenModifier(Modifier.Element element, Modifier modifier) {
        return ModifierCombinerKt.combine(element, modifier);
    }

    public static boolean all(Modifier.Element element, Function1 function1) {
        return ((Boolean) function1.invoke(element)).booleanValue();
    }

    /**
     * any and all give the same answer here, since both apply the function to the single element.
     */
    public static boolean any(Modifier.Element element, Function1 function1) {
        return testPredicate(element, function1);
    }

    public static boolean allDelegate(Modifier.Element element, Function1 function1) {
        return all(element, function1);
    }

    public static Object foldInDelegate(Modifier.Element element, Object obj, Function2 function2) {
        return foldIn(element, obj, function2);
    }

    public static Object foldOutDelegate(Modifier.Element element, Object obj, Function2 function2) {
        return foldOut(element, obj, function2);
    }

    /**
     * Accumulator first, element second: for a start value s the result is function2(s, element).
     */
    public static Object foldIn(Modifier.Element element, Object obj, Function2 function2) {
        return function2.invoke(obj, element);
    }

    /**
     * Element first and accumulator second, the reverse of foldIn. Swapping them breaks the
     * argument order that callers' Function2 expects.
     */
    public static Object foldOut(Modifier.Element element, Object obj, Function2 function2) {
        return function2.invoke(element, obj);
    }
}
