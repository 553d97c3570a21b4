package unnamed

import android.content.Context
import android.content.SharedPreferences

class AppDependencies3(
    val applicationContext: Context,
    private val schedulersProvider: ThreadPools
) {
    /**
     * Built on first access (DispatchingFunction02's case 12: the services provider preferences);
     * Kotlin's default lazy is synchronized, so it runs once.
     */
    private val lazyValue = lazy { applicationContext.getSharedPreferences("services_provider_prefs", Context.MODE_PRIVATE) }

    /** The services-provider preferences file, opened on first read. */
    val prefs: SharedPreferences get() = lazyValue.value
}
