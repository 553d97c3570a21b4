package unnamed

/** Tests a value: RxJava's Predicate, as the app's filters are handed to filter(). */
interface ItemPredicate<T> : io.reactivex.functions.Predicate<T>
