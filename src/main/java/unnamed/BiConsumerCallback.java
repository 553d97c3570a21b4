/*
 * RxJava BiConsumer whose two arguments are both plain Objects.
 */
package unnamed;

/**
 * Accepts two values.
 */
public interface BiConsumerCallback extends io.reactivex.functions.BiConsumer<Object, Object> {

    void accept(Object a, Object b);
}
