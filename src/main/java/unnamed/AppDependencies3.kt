package unnamed

import android.content.Context

class AppDependencies3(
    val applicationContext: Context,
    private val schedulersProvider: ThreadPools
) {
    /**
     * Built on first access with this instance and 12; Kotlin's default lazy is synchronized, so
     * it runs once.
     */
    private val lazyValue = lazy(DispatchingFunction02(this, 12))
}
