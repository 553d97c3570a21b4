/*
 * Builds a component context from a lifecycle, an optional state keeper, an optional navigation
 * and an optional back handler, and fills in defaults for the last two. When no navigation is
 * passed, init creates one and ties it to the given lifecycle through LifecycleDelegate3. The
 * getters only return what init stored, and the context factory is always the shared
 * ContextFactory.INSTANCE.
 */
package unnamed

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.statekeeper.u141f

class DefaultComponentContext(
    lifecycle: Lifecycle2,
    stateKeeper: u141f?,
    slotNavigation: AbstractSink?,
    backHandler: WizardStepCallback?,
) : ComponentContext {

    private val lifecycle: Lifecycle2 = lifecycle
    private val stateKeeper: u141f? = stateKeeper
    private val dialogNavigation: AbstractSink
    private val backHandler: WizardStepCallback
    private val contextFactory: ContextFactory

    init {
        var navigation = slotNavigation
        if (navigation == null) {
            // A navigation created here is bound to the lifecycle and destroyed with it
            navigation = AbstractSink(3, false)
            // If the lifecycle is already DESTROYED, the new navigation is destroyed at once and
            // no subscription is made.
            if (lifecycle.state == Lifecycle.State.DESTROYED) {
                navigation.destroy()
            } else {
                lifecycle.subscribe(LifecycleDelegate3(navigation, 2))
            }
        }
        // A navigation passed in by the caller is used as is and never subscribed here, so the
        // caller stays responsible for destroying it.
        dialogNavigation = navigation
        // With no back handler given, each context gets its own new BackCallbackDispatcher.
        this.backHandler = backHandler ?: BackCallbackDispatcher()
        contextFactory = ContextFactory.INSTANCE
    }

    override fun getLifecycle(): Lifecycle2 {
        return lifecycle
    }

    override fun getStateKeeper(): u141f? {
        return stateKeeper
    }

    override fun getDialogNavigation(): AbstractSink {
        return dialogNavigation
    }

    override fun getBackHandler(): WizardStepCallback {
        return backHandler
    }

    override fun getContextFactory(): ContextFactory {
        return contextFactory
    }
}
