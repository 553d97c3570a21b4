package unnamed

/**
 * Exposes a function [delegate] through several callback interfaces;
 * [type] tells which concrete function the delegate is.
 */
class FunctionAdapter(
    private val delegate: DispatchFunctionBase,
    private val type: Int
) : ResultConsumer<Any?>,
    ResultPredicate<Any?>,
    ResultMapper<Any?, Any?>,
    PairPredicate<Any?, Any?>,
    PairMapper<Any?, Any?, Any?>,
    PairConsumer<Any?, Any?> {
    /**
     * Every type code routes to BiDispatcher, so the branches differ only by label.
     */
    override fun apply(arg: Any?, p: Any?): Any? = when (type) {
        0 -> (delegate as BiDispatcher)(arg, p)
        5 -> (delegate as BiDispatcher)(arg, p)
        else -> (delegate as BiDispatcher)(arg, p)
    }

    /**
     * The type code selects the delegate's concrete class. A code that does not match the delegate
     * fails with ClassCastException.
     */
    override fun accept(p0: Any?) {
        when (type) {
            4 -> (delegate as OtpResultFunction).invoke(p0)
            8 -> (delegate as OtpValidationHandler).invoke(p0)
            9 -> (delegate as OtpValidationHandler).invoke(p0)
            11 -> (delegate as OtpValidationHandler).invoke(p0)
            12 -> (delegate as OtpResultFunction).invoke(p0)
            15 -> (delegate as OtpEventHandler).invoke(p0)
            14 -> (delegate as OtpEventHandler).invoke(p0)
            17 -> (delegate as OtpEventHandler).invoke(p0)
            18 -> (delegate as OtpEventHandler).invoke(p0)
            19 -> (delegate as OtpEventHandler).invoke(p0)
            20 -> (delegate as OtpEventHandler).invoke(p0)
            22 -> (delegate as OtpRefreshFunction).invoke(p0)
            16 -> (delegate as DispatchFunction12).invoke(p0)
            27 -> (delegate as ResultDispatcher).invoke(p0)
            28 -> (delegate as ResultDispatcher).invoke(p0)
            else -> (delegate as ResultDispatcher).invoke(p0)
        }
    }

    /**
     * The type code is ignored here, and the delegate is always invoked as UiLambda.
     */
    override fun accept(t: Any?, u: Any?) {
        when (type) {
            else -> (delegate as UiLambda).invoke(t, u)
        }
    }

    /**
     * Type codes not listed here fall back to OtpRefreshFunction.
     */
    override fun apply(p0: Any?): Any? = when (type) {
        2 -> (delegate as DispatchingFunction13)(p0)
        3 -> (delegate as DispatchingFunction13)(p0)
        7 -> (delegate as DispatchingFunction13)(p0)
        13 -> (delegate as SwitchLambda)(p0)
        21 -> (delegate as SwitchLambda)(p0)
        23 -> (delegate as DispatchingFunction13)(p0)
        else -> (delegate as OtpRefreshFunction)(p0)
    }

    override fun test(arg: Any?, p: Any?): Boolean {
        // The delegate must return a Boolean. Null or any other value throws on the cast.
        return (delegate as BiDispatcher)(arg, p) as Boolean
    }

    /**
     * Every type code invokes DispatchingFunction13, and its result must be a Boolean.
     */
    override fun test(p0: Any?): Boolean {
        return when (type) {
            1 -> (delegate as DispatchingFunction13).invoke(p0) as Boolean
            else -> (delegate as DispatchingFunction13).invoke(p0) as Boolean
        }
    }
}
