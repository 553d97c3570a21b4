package unnamed

import android.app.Application
import android.content.Context

import com.dorrarex.passwordmanager.domain.platform.CdnDefaultsProvider

/**
 * The application-level values that the graph hands on as functions, chosen by kind: 12 opens the
 * remote configuration's defaults, 13 and 14 give the Application.
 */
class AppDependencyProvider<T>(private val context: Context, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        12 -> CdnDefaultsProvider(context).invoke()
        else -> context.applicationContext as Application
    } as T
}
