package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * The view model factory of a component: each view model class is built by the provider that
 * the component binds to it.
 */
open class ViewModelFactory(private val providers: Map<*, *>) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = providers[modelClass]
            ?: providers.entries.firstOrNull { (it.key as Class<*>).isAssignableFrom(modelClass) }?.value
            ?: throw IllegalArgumentException("No view model bound for $modelClass")
        @Suppress("UNCHECKED_CAST")
        return (provider as Provider<*>).get() as T
    }
}
