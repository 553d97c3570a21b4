package unnamed

import android.app.Application
import android.content.Context

import org.kodein.di.DI
import org.kodein.di.DIContext
import org.kodein.di.direct
import org.kodein.type.erased
import org.kodein.type.generic

/**
 * The app's Kodein container: the platform connection modules' container, resolved in the
 * application's context, so bindings that take a Context get the Application.
 */
class ApplicationDiAware(
    private val applicationProvider: () -> Application,
    private val connectionDi: InstanceProvider
) : InstanceProvider {
    override val di: DI get() = connectionDi.di

    override val diContext: DIContext<*> get() = DIContext(generic<Context>(), applicationProvider())

    override fun getInstance(type: Class<*>): Any {
        @Suppress("UNCHECKED_CAST")
        return direct.Instance(erased(type as Class<Any>))
    }
}
