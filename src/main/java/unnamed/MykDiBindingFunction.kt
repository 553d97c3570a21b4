/*
 * Acts as one Kodein binding function shared between two bindings, with behaviour chosen by index.
 */
package unnamed

import com.dorrarex.platform.components.myk.auth.models.SignInContext
import java.io.File
import org.kodein.di.DirectDI

/**
 * For index 0 this returns the owner's existing wizardAnalyticsInteractor. Any other index builds
 * a new ComponentsMykCoreConfiguration on each call.
 */
internal class MykDiBindingFunction(
    val owner: AppDependencies2,
    val index: Int
) : Function1<Any, Any?> {

    /**
     * The creation context is cast only as a type check and is not otherwise used. A wrong type
     * fails with a ClassCastException.
     */
    override fun invoke(creationContext: Any): Any? {
        return when (index) {
            0 -> {
                creationContext as SignInContext
                this.owner.wizardAnalyticsInteractor
            }

            else -> {
                creationContext as DirectDI
                val dependencies: AppDependencies2 = this.owner
                // The data directory is taken from the directories provider, which must be a
                // UcpDirectoryProvider or the cast fails.
                val file: File = (dependencies.mykDirectoriesProvider as UcpDirectoryProvider).dataDir
                val localeFlow = dependencies.localeFlow
                ComponentsMykCoreConfiguration(
                    file,
                    localeFlow,
                    ModuleFactory(dependencies, 17) as () -> String,
                    ModuleFactory(dependencies, 18) as () -> SupportLink
                )
            }
        }
    }
}
