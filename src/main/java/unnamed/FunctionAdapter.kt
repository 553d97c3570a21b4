package unnamed

/**
 * Exposes a function [delegate] through the RxJava functional interfaces (R8's adapter over
 * Function1/Function2); [type] tells which concrete function the delegate is.
 */
class FunctionAdapter(
    private val delegate: Any,
    private val type: Int
) : ResultConsumer<Any?>,
    io.reactivex.functions.Predicate<Any?>,
    io.reactivex.functions.Function<Any?, Any?>,
    io.reactivex.functions.BiPredicate<Any?, Any?>,
    io.reactivex.functions.BiFunction<Any?, Any?, Any?>,
    io.reactivex.functions.BiConsumer<Any?, Any?> {
    /**
     * Every type code invokes the delegate as a two-argument function, so the branches differ only by label.
     */
    override fun apply(arg: Any, p: Any): Any = when (type) {
        0 -> (delegate as Function2<Any?, Any?, Any?>)(arg, p)
        5 -> (delegate as Function2<Any?, Any?, Any?>)(arg, p)
        else -> (delegate as Function2<Any?, Any?, Any?>)(arg, p)
    } as Any

    /**
     * The delegate is invoked as a one-argument function whatever the type code; a delegate that is
     * not one fails with ClassCastException.
     */
    override fun accept(p0: Any?) {
        when (type) {
            4 -> (delegate as Function1<Any?, Any?>)(p0)
            8 -> (delegate as Function1<Any?, Any?>)(p0)
            9 -> (delegate as Function1<Any?, Any?>)(p0)
            11 -> (delegate as Function1<Any?, Any?>)(p0)
            12 -> (delegate as Function1<Any?, Any?>)(p0)
            15 -> (delegate as Function1<Any?, Any?>)(p0)
            14 -> (delegate as Function1<Any?, Any?>)(p0)
            17 -> (delegate as Function1<Any?, Any?>)(p0)
            18 -> (delegate as Function1<Any?, Any?>)(p0)
            19 -> (delegate as Function1<Any?, Any?>)(p0)
            20 -> (delegate as Function1<Any?, Any?>)(p0)
            22 -> (delegate as Function1<Any?, Any?>)(p0)
            16 -> (delegate as Function1<Any?, Any?>)(p0)
            27 -> (delegate as Function1<Any?, Any?>)(p0)
            28 -> (delegate as Function1<Any?, Any?>)(p0)
            else -> (delegate as Function1<Any?, Any?>)(p0)
        }
    }

    /**
     * The type code is ignored here, and the delegate is always invoked as a two-argument function.
     */
    override fun accept(t: Any?, u: Any?) {
        when (type) {
            else -> (delegate as Function2<Any?, Any?, Any?>)(t, u)
        }
    }

    /**
     * Every type code invokes the delegate as a one-argument function.
     */
    override fun apply(p0: Any): Any = when (type) {
        2 -> (delegate as Function1<Any?, Any?>)(p0)
        3 -> (delegate as Function1<Any?, Any?>)(p0)
        7 -> (delegate as Function1<Any?, Any?>)(p0)
        13 -> (delegate as Function1<Any?, Any?>)(p0)
        21 -> (delegate as Function1<Any?, Any?>)(p0)
        23 -> (delegate as Function1<Any?, Any?>)(p0)
        else -> (delegate as Function1<Any?, Any?>)(p0)
    } as Any

    override fun test(arg: Any, p: Any): Boolean {
        // The delegate must return a Boolean. Null or any other value throws on the cast.
        return (delegate as Function2<Any?, Any?, Any?>)(arg, p) as Boolean
    }

    /**
     * Every type code invokes the delegate as a one-argument function, and its result must be a Boolean.
     */
    override fun test(p0: Any): Boolean {
        return when (type) {
            1 -> (delegate as Function1<Any?, Any?>)(p0) as Boolean
            else -> (delegate as Function1<Any?, Any?>)(p0) as Boolean
        }
    }
}
