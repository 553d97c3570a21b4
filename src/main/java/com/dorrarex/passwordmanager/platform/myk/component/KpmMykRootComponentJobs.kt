package com.dorrarex.passwordmanager.platform.myk.component

import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult
import kotlinx.coroutines.CoroutineScope

/** The auto-login check LifecycleAutoLoginObserver launches in appScope: collects the checker's args. */
internal class CheckAutoLoginArgs(
    private val rootComponent: KpmMykRootComponentImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        rootComponent.collectAutoLoginArgs()
    }
}

/** A sign-in result WizardResultHandler hands on in appScope: the Myk screen's completion handling. */
internal class ChildMykComponentAction(
    private val config: Config.Myk,
    private val self: KpmMykRootComponentImpl,
    private val result: MykNavWizardResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        config.handleMykCompletion(self, result)
    }
}
