package unnamed

/** Maps a value to another: RxJava's Function, as the app's mappers are handed to map(). */
interface KeySelector<T, R> : io.reactivex.functions.Function<T, R>
