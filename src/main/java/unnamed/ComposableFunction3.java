/*
 * Narrows Kotlin's Function3 to an invoke over three plain Objects, the type CardLambda uses for
 * its card content.
 */
package unnamed;

public interface ComposableFunction3 extends kotlin.jvm.functions.Function3 {
    Object invoke(Object first, Object second, Object third);
}
