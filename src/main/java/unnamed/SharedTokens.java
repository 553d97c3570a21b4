/*
 * Two shared Kotlin Lazy values, each built by its FactoryFunction the first time the value is
 * read.
 */
package unnamed;

public abstract class SharedTokens {
    public static final Object PRIMARY = kotlin.LazyKt.lazy(new FactoryFunction(8));
    public static final Object SECONDARY = kotlin.LazyKt.lazy(new FactoryFunction(9));
}
