package unnamed

/** Gets a result. */
interface ResultConsumer<T> {
    fun accept(value: T)
}
