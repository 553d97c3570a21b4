package unnamed

/** Gets a result: RxJava's Consumer, as the app's callbacks are handed to subscribe(). */
interface ResultConsumer<T> : io.reactivex.functions.Consumer<T> {
    override fun accept(value: T)
}
