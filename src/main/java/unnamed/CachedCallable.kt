package unnamed

import java.util.concurrent.Callable

class CachedCallable(
    @JvmField val viewModel: ResultViewModel,
    @JvmField val forceReload: Boolean,
) : Callable<Any?> {
    override fun call(): Any? {
        val obj: Any?
        val insecureDataRepository = viewModel.insecureDataRepository
        val value = insecureDataRepository.cache.peek() as CacheValue?
        if (!forceReload && value != null) {
            obj = ResultSource.just(value)
        } else {
            obj = insecureDataRepository.load()
        }
        return obj
    }
}
