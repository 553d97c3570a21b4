/*
 * Wraps one function as three interfaces. accept drops the result, apply returns it, and test
 * casts it to Boolean.
 */
package unnamed

public class LambdaAdapter(val function: (value: Any?) -> Any?, val category: Int) :
    KeySelector<Any, Any?>,
    ResultConsumer<Any?>,
    ItemPredicate<Any> {
    override fun accept(p0: Any?) {
        function(p0)
    }

    override fun apply(p0: Any): Any? {
        return function.invoke(p0)
    }

    override fun test(p0: Any): Boolean {
        return function.invoke(p0) as Boolean
    }

}
