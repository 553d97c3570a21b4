/*
 * Adapts an upstream 難經本義 source into an EventHandler3 whose results pass through a mapper. The
 * constructor that is used fixes mode, and handle uses mode to pick the wrapper it passes
 * upstream.
 */
package unnamed

import ru.rustore.sdk.appupdate.Y
import ru.rustore.sdk.reactive.single.難經本義

class SingleMapOperator<T, R> : EventHandler3<R> {

    /**
     * Set only by the constructors: 1 for a plain lambda mapper and 0 for a Y mapper; handle
     * branches on it.
     */
    val mode: Int
    val upstream: 難經本義<out T>
    /**
     * Typed loosely so that either mapper form fits into one field.
     */
    val mapper: Function1<*, *>

    constructor(upstream: 難經本義<out T>, mapper: (T & Any) -> R) {
        this.mode = MODE_WATER
        this.upstream = upstream
        this.mapper = mapper
    }

    constructor(upstream: 難經本義<out T>, mapper: Y<out T & Any, out R>) {
        this.mode = MODE_EARTH
        this.upstream = upstream
        this.mapper = mapper
    }

    /**
     * Each call passes a fresh wrapper holding downstream and this operator to upstream.
     */
    override fun handle(downstream: ResultCallback<in R>) {
        when (mode) {
            MODE_EARTH -> {
                upstream.難經本義(
                    MultiTypeHolder(22, downstream, this)
                )
            }
            else -> {
                upstream.難經本義(
                    MapperObserver(downstream, this)
                )
            }
        }
    }

    companion object {
        private const val MODE_EARTH = 0
        private const val MODE_WATER = 1
    }
}
