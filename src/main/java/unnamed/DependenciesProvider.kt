package unnamed

/** Hands out the dependencies a feature's graph is attached with, when the feature first needs them. */
fun interface DependenciesProvider<T> {
    fun get(): T
}
