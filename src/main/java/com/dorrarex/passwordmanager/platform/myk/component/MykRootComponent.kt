/*
 * Root navigation component of the MYK wizard: it keeps a saveable State, a child stack driven by
 * navigation whose first screen comes from the launch args, and the dependencies that children and
 * helpers read through its internal fields. When the launch args carry no auto-login args, it
 * resets the checker and registers a lifecycle observer that starts the check on create. A job
 * holder shared with the destroy handler lets that check be cancelled.
 */
package com.dorrarex.passwordmanager.platform.myk.component

import android.app.Application
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.arkivanov.essenty.lifecycle.doOnDestroy
import com.arkivanov.essenty.statekeeper.saveable
import com.dorrarex.passwordmanager.platform.myk.autologin.KpmMykAutoLoginChecker
import com.dorrarex.passwordmanager.platform.myk.model.KpmMykArgs
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.AutoActivationComponentFactory
import unnamed.ConfigProperties
import unnamed.StoreProvider as MykClipboardComponentFactory
import unnamed.MykConnectionInteractor
import unnamed.WrappersComponent as MykDirProvider
import unnamed.MykRootComponentFactory
import com.dorrarex.platform.components.myk.auth.dependencies.MykWizardAnalyticsInteractor as MykWizardAnalytics
import unnamed.PasswordStorage as ServicesProviderInteractor
import unnamed.ActivationFeature as TrialAutoActivationComponentFactory

/**
 * Класс рутового компонента
 */
internal class KpmMykRootComponentImpl(
    componentContext: ComponentContext,
    internal val args: KpmMykArgs?,
    internal val onFinishWizard: (MykNavWizardResult) -> Unit,
    internal val application: Application,
    internal val appScope: CoroutineScope,
    private val propertiesAppConfig: ConfigProperties,
    internal val autoLoginChecker: KpmMykAutoLoginChecker,
    internal val servicesProviderInteractor: ServicesProviderInteractor,
    internal val kpmMykAnalyticsInteractor: MykWizardAnalytics,
    mykDirProvider: MykDirProvider,
    mykConnectionInteractor: MykConnectionInteractor,
    internal val mykRootComponentFactory: MykRootComponentFactory,
    internal val autoActivationComponentFactory: AutoActivationComponentFactory,
    internal val trialAutoActivationComponentFactory: TrialAutoActivationComponentFactory,
    internal val mykClipboardComponentFactory: MykClipboardComponentFactory,
) : ComponentContext by componentContext, KpmMykRootComponent {

    /**
     * Saved through the state keeper and restored after recreation; only this class can assign it,
     * while helpers such as AutoLoginArgsFilter read handledAutoLoginArgs from it.
     */
    internal var state: State by saveable(serializer = State.serializer(), init = { State() })
        private set

    internal val navigation = StackNavigation<Config>()

    /**
     * With no launch args, the first screen is Config.Myk with null auto-login args and isFrw
     * true. Each configuration's child is built by child() (KpmMykRootComponentImpl.child.kt).
     */
    val stack = childStack(
        source = navigation,
        serializer = Config.serializer(),
        initialConfiguration = Config.Myk(args?.autoLoginArgs, args?.isFrw ?: true),
        handleBackButton = true,
        childFactory = { config, childComponentContext ->
            child(config, childComponentContext)
        },
    )

    /**
     * Bound to this component's lifecycle and created only on first access, unlike appScope, which
     * the auto-login check uses.
     */
    internal val coroutineScope: CoroutineScope by lazy { coroutineScope() }

    init {
        // Without auto-login args in the launch arguments, watch for them while the component is alive
        if (args?.autoLoginArgs == null) {
            // reset() is called before subscribing, so it always precedes the check launched in
            // onCreate.
            autoLoginChecker.reset()
            val checkJobRef = Ref.ObjectRef<Job?>()
            val lifecycle = componentContext.lifecycle
            lifecycle.subscribe(LifecycleAutoLoginObserver(lifecycle, checkJobRef, this))
            // The check runs on appScope, so it has to be cancelled here; the ?. skips cancelling
            // when destroy comes before onCreate has stored a job.
            componentContext.lifecycle.doOnDestroy { checkJobRef.element?.cancel() }
        }
    }
}
