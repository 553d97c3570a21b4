package unnamed

import com.dorrarex.passwordmanager.shared.BaseKpmApplication

/** Kind 29 builds the main component over the Application's module of the startup graph. */
class ComponentInitializer(private val startup: StartupComponent, private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        AppComponent(AppComponent4(AnalyticsSetting(startup.contextModule.context as BaseKpmApplication)))
}
