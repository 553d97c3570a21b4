package unnamed

import com.dorrarex.platform.components.common.service.bindCommonServiceSingleton as bindServiceSingleton
import org.kodein.di.DI
import org.kodein.di.DirectDI

/**
 * Subclasses add their bindings in buildModule. The module is named after the concrete class.
 */
abstract class DiModuleBase {

    val allowOverride: Boolean = DEFAULT_ALLOW_OVERRIDE

    val module: DI.Module = DI.Module(
        name = javaClass.name,
        allowSilentOverride = false,
        init = { buildModule() }
    )

    abstract fun DI.Builder.buildModule()

    /**
     * A null module is skipped. importOnce ignores a module already imported into this builder.
     */
    fun DI.Builder.importOnce(moduleBase: DiModuleBase?) {
        moduleBase?.let { importOnce(it.module, it.allowOverride) }
    }

    /** importOnce as the connection modules call it, with the builder passed in. */
    @JvmName("importOnceInto")
    fun importOnce(builder: DI.Builder, moduleBase: DiModuleBase?) = builder.importOnce(moduleBase)

    /** The common service binding, as the modules outside common.service call it. */
    inline fun <reified T : OnceTask> DI.Builder.bindCommonServiceSingleton(noinline creator: DirectDI.() -> T) =
        bindServiceSingleton(creator)

    companion object {
        private const val DEFAULT_ALLOW_OVERRIDE = false
    }
}
