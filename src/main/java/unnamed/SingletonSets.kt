package unnamed

import java.util.Collections

open class SingletonSets() {

    constructor(ignored: Int) : this()

    companion object {
        /**
         * Returns a set containing only the specified object.
         */
        @JvmStatic
        fun <T> singletonSetOf(element: T): Set<T> = Collections.singleton(element)
    }
}
